/*
 * Produces DocumentSigningNetworkDataSource for Dagger. get() resolves a DocumentSignerApi from
 * the provider and passes it through newInstance to the data source's constructor.
 */
package com.galvedex.zdocs.document.signer.repository.signing.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentSigningNetworkDataSource_Factory implements Factory<DocumentSigningNetworkDataSource> {
  private final Provider<DocumentSignerApi> signerApiProvider;

  public DocumentSigningNetworkDataSource_Factory(Provider<DocumentSignerApi> signerApiProvider) {
    this.signerApiProvider = signerApiProvider;
  }

  @Override
  public DocumentSigningNetworkDataSource get() {
    // The api is looked up on every call, so whether data sources share one DocumentSignerApi
    // depends on that provider's binding.
    return newInstance(signerApiProvider.get());
  }

  public static DocumentSigningNetworkDataSource_Factory create(
      Provider<DocumentSignerApi> signerApiProvider) {
    return new DocumentSigningNetworkDataSource_Factory(signerApiProvider);
  }

  public static DocumentSigningNetworkDataSource newInstance(DocumentSignerApi signerApi) {
    return new DocumentSigningNetworkDataSource(signerApi);
  }
}

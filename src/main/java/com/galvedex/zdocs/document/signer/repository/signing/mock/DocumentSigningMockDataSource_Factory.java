/*
 * Builds DocumentSigningMockDataSource objects for dependency injection. Each get call takes the
 * Moshi that the stored provider returns at that moment and passes it to newInstance, which
 * constructs a new data source every time.
 */
package com.galvedex.zdocs.document.signer.repository.signing.mock;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentSigningMockDataSource_Factory implements Factory<DocumentSigningMockDataSource> {
  private final Provider<Moshi> moshiProvider;

  public DocumentSigningMockDataSource_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public DocumentSigningMockDataSource get() {
    return newInstance(moshiProvider.get());
  }

  public static DocumentSigningMockDataSource_Factory create(Provider<Moshi> moshiProvider) {
    return new DocumentSigningMockDataSource_Factory(moshiProvider);
  }

  public static DocumentSigningMockDataSource newInstance(Moshi moshi) {
    return new DocumentSigningMockDataSource(moshi);
  }
}

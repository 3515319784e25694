/*
 * Supplies DocumentNetworkDataSource for Dagger, pairing the DocumentViewerApi with a second
 * source typed only as the DocumentDataSource interface. get() resolves the API provider and then
 * the data-source provider, in that order. It passes both to newInstance, which calls the
 * constructor.
 */
package com.galvedex.zdocs.document.viewer.repository.document.api;

import com.galvedex.zdocs.document.viewer.repository.document.DocumentDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentNetworkDataSource_Factory implements Factory<DocumentNetworkDataSource> {
  private final Provider<DocumentViewerApi> apiProvider;

  /**
   * Because this is declared as the interface, the concrete object received here depends on
   * whatever binding the graph has for DocumentDataSource.
   */
  private final Provider<DocumentDataSource> databaseSourceProvider;

  public DocumentNetworkDataSource_Factory(Provider<DocumentViewerApi> apiProvider,
      Provider<DocumentDataSource> databaseSourceProvider) {
    this.apiProvider = apiProvider;
    this.databaseSourceProvider = databaseSourceProvider;
  }

  @Override
  public DocumentNetworkDataSource get() {
    return newInstance(apiProvider.get(), databaseSourceProvider.get());
  }

  public static DocumentNetworkDataSource_Factory create(Provider<DocumentViewerApi> apiProvider,
      Provider<DocumentDataSource> databaseSourceProvider) {
    return new DocumentNetworkDataSource_Factory(apiProvider, databaseSourceProvider);
  }

  public static DocumentNetworkDataSource newInstance(DocumentViewerApi api,
      DocumentDataSource databaseSource) {
    return new DocumentNetworkDataSource(api, databaseSource);
  }
}

/*
 * Supplies NetworkPageImageRefresher for Dagger from the DocumentViewerApi and the
 * DocumentViewerDao. The constructor and create only store the two providers. Each get() call
 * queries the API provider first and the DAO provider second, then builds a new refresher through
 * newInstance.
 */
package com.galvedex.zdocs.document.viewer.repository.document.api;

import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentViewerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkPageImageRefresher_Factory implements Factory<NetworkPageImageRefresher> {
  private final Provider<DocumentViewerApi> apiProvider;

  private final Provider<DocumentViewerDao> daoProvider;

  public NetworkPageImageRefresher_Factory(Provider<DocumentViewerApi> apiProvider,
      Provider<DocumentViewerDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public NetworkPageImageRefresher get() {
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  public static NetworkPageImageRefresher_Factory create(Provider<DocumentViewerApi> apiProvider,
      Provider<DocumentViewerDao> daoProvider) {
    return new NetworkPageImageRefresher_Factory(apiProvider, daoProvider);
  }

  /**
   * Callers that already hold both dependencies can use this static path and skip the providers
   * entirely.
   */
  public static NetworkPageImageRefresher newInstance(DocumentViewerApi api,
      DocumentViewerDao dao) {
    return new NetworkPageImageRefresher(api, dao);
  }
}

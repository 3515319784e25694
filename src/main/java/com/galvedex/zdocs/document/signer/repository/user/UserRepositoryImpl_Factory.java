/*
 * Supplies UserRepositoryImpl for dependency injection from a provider of a set of UserDataSource
 * values. get resolves that set and passes it whole to the repository constructor, creating a new
 * repository on each call.
 */
package com.galvedex.zdocs.document.signer.repository.user;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<Set<UserDataSource>> dataSourcesProvider;

  public UserRepositoryImpl_Factory(Provider<Set<UserDataSource>> dataSourcesProvider) {
    this.dataSourcesProvider = dataSourcesProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(dataSourcesProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<Set<UserDataSource>> dataSourcesProvider) {
    return new UserRepositoryImpl_Factory(dataSourcesProvider);
  }

  /**
   * Static route that bypasses the provider, for callers that already hold the resolved set; the
   * set goes to the constructor as given, empty or not.
   */
  public static UserRepositoryImpl newInstance(Set<UserDataSource> dataSources) {
    return new UserRepositoryImpl(dataSources);
  }
}

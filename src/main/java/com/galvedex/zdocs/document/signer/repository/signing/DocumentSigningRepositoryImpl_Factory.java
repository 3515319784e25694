/*
 * Builds DocumentSigningRepositoryImpl for Dagger from a Set of DocumentSigningDataSource values
 * that the provider resolves on each get(). The set goes straight to the repository's constructor
 * without filtering or ordering, so the bindings decide which sources it holds and whether it may
 * be empty.
 */
package com.galvedex.zdocs.document.signer.repository.signing;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class DocumentSigningRepositoryImpl_Factory implements Factory<DocumentSigningRepositoryImpl> {
  private final Provider<Set<DocumentSigningDataSource>> dataSourcesProvider;

  public DocumentSigningRepositoryImpl_Factory(
      Provider<Set<DocumentSigningDataSource>> dataSourcesProvider) {
    this.dataSourcesProvider = dataSourcesProvider;
  }

  @Override
  public DocumentSigningRepositoryImpl get() {
    // Each call resolves the set again and constructs a distinct repository from it.
    return newInstance(dataSourcesProvider.get());
  }

  public static DocumentSigningRepositoryImpl_Factory create(
      Provider<Set<DocumentSigningDataSource>> dataSourcesProvider) {
    return new DocumentSigningRepositoryImpl_Factory(dataSourcesProvider);
  }

  /**
   * Shared by get() and by callers that already hold a set of data sources.
   */
  public static DocumentSigningRepositoryImpl newInstance(
      Set<DocumentSigningDataSource> dataSources) {
    return new DocumentSigningRepositoryImpl(dataSources);
  }
}

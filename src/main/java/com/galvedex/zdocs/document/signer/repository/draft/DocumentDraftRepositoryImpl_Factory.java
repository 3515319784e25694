/*
 * Builds DocumentDraftRepositoryImpl for Dagger from a Set of DocumentDraftDataSource values that
 * is resolved at each get(). The factory does no filtering or ordering of that set, so its
 * members, and what happens when it is empty, are decided by the bindings and by the repository.
 */
package com.galvedex.zdocs.document.signer.repository.draft;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class DocumentDraftRepositoryImpl_Factory implements Factory<DocumentDraftRepositoryImpl> {
  private final Provider<Set<DocumentDraftDataSource>> dataSourcesProvider;

  public DocumentDraftRepositoryImpl_Factory(
      Provider<Set<DocumentDraftDataSource>> dataSourcesProvider) {
    this.dataSourcesProvider = dataSourcesProvider;
  }

  @Override
  public DocumentDraftRepositoryImpl get() {
    // A new repository is made on every get(), using whatever set the provider returns at that
    // moment.
    return newInstance(dataSourcesProvider.get());
  }

  public static DocumentDraftRepositoryImpl_Factory create(
      Provider<Set<DocumentDraftDataSource>> dataSourcesProvider) {
    return new DocumentDraftRepositoryImpl_Factory(dataSourcesProvider);
  }

  public static DocumentDraftRepositoryImpl newInstance(Set<DocumentDraftDataSource> dataSources) {
    return new DocumentDraftRepositoryImpl(dataSources);
  }
}

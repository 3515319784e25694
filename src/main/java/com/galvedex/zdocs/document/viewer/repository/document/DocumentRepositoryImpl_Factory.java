/*
 * Supplies DocumentRepositoryImpl for Dagger from a set of DocumentDataSource objects. get()
 * fetches the whole set in one provider call and passes that set object to the constructor through
 * newInstance. As a result, an empty set, or a set with any number of sources, reaches the
 * repository as delivered.
 */
package com.galvedex.zdocs.document.viewer.repository.document;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class DocumentRepositoryImpl_Factory implements Factory<DocumentRepositoryImpl> {
  private final Provider<Set<DocumentDataSource>> dataSourcesProvider;

  public DocumentRepositoryImpl_Factory(Provider<Set<DocumentDataSource>> dataSourcesProvider) {
    this.dataSourcesProvider = dataSourcesProvider;
  }

  @Override
  public DocumentRepositoryImpl get() {
    return newInstance(dataSourcesProvider.get());
  }

  public static DocumentRepositoryImpl_Factory create(
      Provider<Set<DocumentDataSource>> dataSourcesProvider) {
    return new DocumentRepositoryImpl_Factory(dataSourcesProvider);
  }

  public static DocumentRepositoryImpl newInstance(Set<DocumentDataSource> dataSources) {
    return new DocumentRepositoryImpl(dataSources);
  }
}

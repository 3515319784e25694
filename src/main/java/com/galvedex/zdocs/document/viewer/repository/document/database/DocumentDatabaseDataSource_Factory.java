/*
 * Supplies DocumentDatabaseDataSource for Dagger from a DocumentViewerDao and a
 * PageImageRefresher. Both providers are held untouched until get() runs. get() resolves the DAO
 * first and the refresher second, then passes them to newInstance, the only caller of the data
 * source's constructor.
 */
package com.galvedex.zdocs.document.viewer.repository.document.database;

import com.galvedex.zdocs.document.viewer.repository.document.PageImageRefresher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentDatabaseDataSource_Factory implements Factory<DocumentDatabaseDataSource> {
  private final Provider<DocumentViewerDao> daoProvider;

  /**
   * Because this is typed as the PageImageRefresher interface, the implementation received depends
   * on the binding in the graph, not on this class.
   */
  private final Provider<PageImageRefresher> pageImageRefresherProvider;

  public DocumentDatabaseDataSource_Factory(Provider<DocumentViewerDao> daoProvider,
      Provider<PageImageRefresher> pageImageRefresherProvider) {
    this.daoProvider = daoProvider;
    this.pageImageRefresherProvider = pageImageRefresherProvider;
  }

  @Override
  public DocumentDatabaseDataSource get() {
    return newInstance(daoProvider.get(), pageImageRefresherProvider.get());
  }

  public static DocumentDatabaseDataSource_Factory create(Provider<DocumentViewerDao> daoProvider,
      Provider<PageImageRefresher> pageImageRefresherProvider) {
    return new DocumentDatabaseDataSource_Factory(daoProvider, pageImageRefresherProvider);
  }

  public static DocumentDatabaseDataSource newInstance(DocumentViewerDao dao,
      PageImageRefresher pageImageRefresher) {
    return new DocumentDatabaseDataSource(dao, pageImageRefresher);
  }
}

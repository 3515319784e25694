/*
 * Creates DocumentDraftDatabaseDataSource for Dagger by combining a DocumentDraftDao and a
 * PageImageRefresher, both resolved from their providers at each get(). newInstance fixes the
 * constructor order, dao first and refresher second. create, get and direct callers therefore all
 * build the data source the same way.
 */
package com.galvedex.zdocs.document.signer.repository.draft.database;

import com.galvedex.zdocs.document.viewer.repository.document.PageImageRefresher;
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentDraftDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentDraftDatabaseDataSource_Factory implements Factory<DocumentDraftDatabaseDataSource> {
  private final Provider<DocumentDraftDao> daoProvider;

  private final Provider<PageImageRefresher> pageImageRefresherProvider;

  public DocumentDraftDatabaseDataSource_Factory(Provider<DocumentDraftDao> daoProvider,
      Provider<PageImageRefresher> pageImageRefresherProvider) {
    this.daoProvider = daoProvider;
    this.pageImageRefresherProvider = pageImageRefresherProvider;
  }

  @Override
  public DocumentDraftDatabaseDataSource get() {
    // Both providers are read on every call, so two get() calls produce two data sources, each
    // holding whatever dao and refresher the providers return at that time.
    return newInstance(daoProvider.get(), pageImageRefresherProvider.get());
  }

  public static DocumentDraftDatabaseDataSource_Factory create(
      Provider<DocumentDraftDao> daoProvider,
      Provider<PageImageRefresher> pageImageRefresherProvider) {
    return new DocumentDraftDatabaseDataSource_Factory(daoProvider, pageImageRefresherProvider);
  }

  /**
   * Callers that already hold both dependencies can use newInstance to build the data source
   * without any providers.
   */
  public static DocumentDraftDatabaseDataSource newInstance(DocumentDraftDao dao,
      PageImageRefresher pageImageRefresher) {
    return new DocumentDraftDatabaseDataSource(dao, pageImageRefresher);
  }
}

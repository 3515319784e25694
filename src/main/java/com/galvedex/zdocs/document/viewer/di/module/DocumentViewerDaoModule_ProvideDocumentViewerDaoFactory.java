/*
 * Hands out the DocumentViewerDao taken from the DocumentViewerDatabase. get() asks its provider
 * for the database and passes it to the static DocumentViewerDaoModule.provideDocumentViewerDao.
 * Nothing is kept between calls, so each get() repeats both steps.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import com.galvedex.zdocs.document.viewer.database.DocumentViewerDatabase;
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentViewerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentViewerDaoModule_ProvideDocumentViewerDaoFactory implements Factory<DocumentViewerDao> {
  private final Provider<DocumentViewerDatabase> databaseProvider;

  public DocumentViewerDaoModule_ProvideDocumentViewerDaoFactory(
      Provider<DocumentViewerDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DocumentViewerDao get() {
    return provideDocumentViewerDao(databaseProvider.get());
  }

  public static DocumentViewerDaoModule_ProvideDocumentViewerDaoFactory create(
      Provider<DocumentViewerDatabase> databaseProvider) {
    return new DocumentViewerDaoModule_ProvideDocumentViewerDaoFactory(databaseProvider);
  }

  public static DocumentViewerDao provideDocumentViewerDao(DocumentViewerDatabase database) {
    // If the module returns null, checkNotNull throws NullPointerException rather than handing out
    // a null DAO.
    return Preconditions.checkNotNull(DocumentViewerDaoModule.provideDocumentViewerDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}

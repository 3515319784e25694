/*
 * Hands out the DocumentDraftDao taken from the DocumentViewerDatabase. get() obtains the database
 * from its provider and passes it to the static DocumentViewerDaoModule.provideDocumentDraftDao.
 * The factory holds no database of its own, so each get() asks the provider again.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import com.galvedex.zdocs.document.viewer.database.DocumentViewerDatabase;
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentDraftDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentViewerDaoModule_ProvideDocumentDraftDaoFactory implements Factory<DocumentDraftDao> {
  private final Provider<DocumentViewerDatabase> databaseProvider;

  public DocumentViewerDaoModule_ProvideDocumentDraftDaoFactory(
      Provider<DocumentViewerDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DocumentDraftDao get() {
    return provideDocumentDraftDao(databaseProvider.get());
  }

  public static DocumentViewerDaoModule_ProvideDocumentDraftDaoFactory create(
      Provider<DocumentViewerDatabase> databaseProvider) {
    return new DocumentViewerDaoModule_ProvideDocumentDraftDaoFactory(databaseProvider);
  }

  public static DocumentDraftDao provideDocumentDraftDao(DocumentViewerDatabase database) {
    // A null from the module becomes a NullPointerException with this message, so no injected
    // class receives a null DAO.
    return Preconditions.checkNotNull(DocumentViewerDaoModule.provideDocumentDraftDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}

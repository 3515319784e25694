/*
 * Provides the DocumentViewerDatabase by passing a Context from its provider to the static
 * DocumentViewerDatabaseModule.provideDatabase. Nothing is cached here, so each get() calls the
 * module again. Any single-instance behaviour depends on how the component wraps this factory.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import android.content.Context;

import com.galvedex.zdocs.document.viewer.database.DocumentViewerDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentViewerDatabaseModule_ProvideDatabaseFactory implements Factory<DocumentViewerDatabase> {
  private final Provider<Context> contextProvider;

  public DocumentViewerDatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentViewerDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static DocumentViewerDatabaseModule_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DocumentViewerDatabaseModule_ProvideDatabaseFactory(contextProvider);
  }

  public static DocumentViewerDatabase provideDatabase(Context context) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNull(DocumentViewerDatabaseModule.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Derives a Context from the DocumentViewerFragment. get() takes the fragment from its provider
 * and passes it to the static DocumentViewerFragmentModule.provideActivityContext. Each call reads
 * the fragment anew and asks the module again, because the factory stores only the provider.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import android.content.Context;

import com.galvedex.zdocs.document.viewer.DocumentViewerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentViewerFragmentModule_ProvideActivityContextFactory implements Factory<Context> {
  private final Provider<DocumentViewerFragment> fragmentProvider;

  public DocumentViewerFragmentModule_ProvideActivityContextFactory(
      Provider<DocumentViewerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideActivityContext(fragmentProvider.get());
  }

  public static DocumentViewerFragmentModule_ProvideActivityContextFactory create(
      Provider<DocumentViewerFragment> fragmentProvider) {
    return new DocumentViewerFragmentModule_ProvideActivityContextFactory(fragmentProvider);
  }

  public static Context provideActivityContext(DocumentViewerFragment fragment) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(DocumentViewerFragmentModule.provideActivityContext(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

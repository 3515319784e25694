/*
 * Returns the DocumentViewerFragment typed as the plain androidx Fragment. get() reads the
 * fragment provider and passes the result through the static
 * DocumentViewerFragmentModule.provideFragment. Only the provider is stored, so each call asks it
 * again.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import androidx.fragment.app.Fragment;

import com.galvedex.zdocs.document.viewer.DocumentViewerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentViewerFragmentModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final Provider<DocumentViewerFragment> fragmentProvider;

  public DocumentViewerFragmentModule_ProvideFragmentFactory(
      Provider<DocumentViewerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Fragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static DocumentViewerFragmentModule_ProvideFragmentFactory create(
      Provider<DocumentViewerFragment> fragmentProvider) {
    return new DocumentViewerFragmentModule_ProvideFragmentFactory(fragmentProvider);
  }

  public static Fragment provideFragment(DocumentViewerFragment fragment) {
    // A null fragment from the module throws NullPointerException here.
    return Preconditions.checkNotNull(DocumentViewerFragmentModule.provideFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

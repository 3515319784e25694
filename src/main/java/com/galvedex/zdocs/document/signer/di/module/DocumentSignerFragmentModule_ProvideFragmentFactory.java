/*
 * Exposes the DocumentSignerFragment as a plain androidx Fragment binding, so dependencies that
 * only need a Fragment can be injected without naming the concrete class.
 */
package com.galvedex.zdocs.document.signer.di.module;

import androidx.fragment.app.Fragment;

import com.galvedex.zdocs.document.signer.DocumentSignerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentSignerFragmentModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final Provider<DocumentSignerFragment> fragmentProvider;

  public DocumentSignerFragmentModule_ProvideFragmentFactory(
      Provider<DocumentSignerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Fragment get() {
    // The fragment is resolved from the provider on each call, not stored at construction.
    return provideFragment(fragmentProvider.get());
  }

  public static DocumentSignerFragmentModule_ProvideFragmentFactory create(
      Provider<DocumentSignerFragment> fragmentProvider) {
    return new DocumentSignerFragmentModule_ProvideFragmentFactory(fragmentProvider);
  }

  public static Fragment provideFragment(DocumentSignerFragment fragment) {
    // Delegates to the static module method. A null Fragment fails here with this message.
    return Preconditions.checkNotNull(DocumentSignerFragmentModule.provideFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

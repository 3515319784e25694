/*
 * Supplies an Android Context to the document-signer fragment's graph by passing the
 * DocumentSignerFragment from its provider to DocumentSignerFragmentModule.provideActivityContext.
 */
package com.galvedex.zdocs.document.signer.di.module;

import android.content.Context;

import com.galvedex.zdocs.document.signer.DocumentSignerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentSignerFragmentModule_ProvideActivityContextFactory implements Factory<Context> {
  private final Provider<DocumentSignerFragment> fragmentProvider;

  public DocumentSignerFragmentModule_ProvideActivityContextFactory(
      Provider<DocumentSignerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is requested on each get, so the Context comes from whichever fragment the
    // provider returns at that moment.
    return provideActivityContext(fragmentProvider.get());
  }

  public static DocumentSignerFragmentModule_ProvideActivityContextFactory create(
      Provider<DocumentSignerFragment> fragmentProvider) {
    return new DocumentSignerFragmentModule_ProvideActivityContextFactory(fragmentProvider);
  }

  public static Context provideActivityContext(DocumentSignerFragment fragment) {
    // The module method is static, so no module instance is kept. A null Context is rejected right
    // away with this message.
    return Preconditions.checkNotNull(DocumentSignerFragmentModule.provideActivityContext(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

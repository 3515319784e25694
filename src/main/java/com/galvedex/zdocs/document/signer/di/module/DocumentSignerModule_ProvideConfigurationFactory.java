/*
 * Provides the DocumentViewerConfiguration by taking a ZDocsSigner from its provider and passing
 * it to DocumentSignerModule.provideConfiguration. The viewer's configuration is therefore derived
 * from the signer object.
 */
package com.galvedex.zdocs.document.signer.di.module;

import com.galvedex.zdocs.document.signer.ZDocsSigner;
import com.galvedex.zdocs.document.viewer.DocumentViewerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentSignerModule_ProvideConfigurationFactory implements Factory<DocumentViewerConfiguration> {
  private final Provider<ZDocsSigner> zDocsSignerProvider;

  public DocumentSignerModule_ProvideConfigurationFactory(
      Provider<ZDocsSigner> zDocsSignerProvider) {
    this.zDocsSignerProvider = zDocsSignerProvider;
  }

  @Override
  public DocumentViewerConfiguration get() {
    // The ZDocsSigner is requested on each get, so the result follows whatever signer the provider
    // holds at that time.
    return provideConfiguration(zDocsSignerProvider.get());
  }

  public static DocumentSignerModule_ProvideConfigurationFactory create(
      Provider<ZDocsSigner> zDocsSignerProvider) {
    return new DocumentSignerModule_ProvideConfigurationFactory(zDocsSignerProvider);
  }

  public static DocumentViewerConfiguration provideConfiguration(ZDocsSigner zDocsSigner) {
    // No module instance is needed because the method is static. A null configuration throws here
    // with this message.
    return Preconditions.checkNotNull(DocumentSignerModule.provideConfiguration(zDocsSigner), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Yields the DocumentAccessTokenProvider built from the DocumentViewerConfiguration. get() reads
 * the configuration provider, then calls provideDocumentTokenProvider on
 * DocumentAccessTokenModule.INSTANCE. That is one shared module object, not a module passed into
 * this factory. Only the provider is stored, so every get() repeats these steps.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider;
import com.galvedex.zdocs.document.viewer.DocumentViewerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentAccessTokenModule_ProvideDocumentTokenProviderFactory implements Factory<DocumentAccessTokenProvider> {
  private final Provider<DocumentViewerConfiguration> configurationProvider;

  public DocumentAccessTokenModule_ProvideDocumentTokenProviderFactory(
      Provider<DocumentViewerConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DocumentAccessTokenProvider get() {
    return provideDocumentTokenProvider(configurationProvider.get());
  }

  public static DocumentAccessTokenModule_ProvideDocumentTokenProviderFactory create(
      Provider<DocumentViewerConfiguration> configurationProvider) {
    return new DocumentAccessTokenModule_ProvideDocumentTokenProviderFactory(configurationProvider);
  }

  public static DocumentAccessTokenProvider provideDocumentTokenProvider(
      DocumentViewerConfiguration configuration) {
    // A null token provider from the module stops here with a NullPointerException that carries
    // this message.
    return Preconditions.checkNotNull(DocumentAccessTokenModule.INSTANCE.provideDocumentTokenProvider(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}

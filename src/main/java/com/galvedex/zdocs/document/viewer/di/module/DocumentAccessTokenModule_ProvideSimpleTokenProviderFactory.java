/*
 * Creates the TokenProvider from the DocumentViewerConfiguration through the shared
 * DocumentAccessTokenModule.INSTANCE. It uses the same module and input as the
 * DocumentAccessTokenProvider factory, but calls a different method. Each get() fetches the
 * configuration and calls the module again.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import com.galvedex.zdocs.common.network.TokenProvider;
import com.galvedex.zdocs.document.viewer.DocumentViewerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentAccessTokenModule_ProvideSimpleTokenProviderFactory implements Factory<TokenProvider> {
  private final Provider<DocumentViewerConfiguration> configurationProvider;

  public DocumentAccessTokenModule_ProvideSimpleTokenProviderFactory(
      Provider<DocumentViewerConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TokenProvider get() {
    return provideSimpleTokenProvider(configurationProvider.get());
  }

  public static DocumentAccessTokenModule_ProvideSimpleTokenProviderFactory create(
      Provider<DocumentViewerConfiguration> configurationProvider) {
    return new DocumentAccessTokenModule_ProvideSimpleTokenProviderFactory(configurationProvider);
  }

  /**
   * This static form accepts a configuration the caller already holds, with no provider involved.
   */
  public static TokenProvider provideSimpleTokenProvider(DocumentViewerConfiguration configuration) {
    // checkNotNull turns a null result into a NullPointerException with the given message.
    return Preconditions.checkNotNull(DocumentAccessTokenModule.INSTANCE.provideSimpleTokenProvider(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the upload TokenProvider from an UploadConfiguration through
 * UploadAccessTokenModule.INSTANCE. Each get() fetches the configuration from its provider first,
 * then asks the module for the token provider. A null result is turned into a
 * NullPointerException.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.common.network.TokenProvider;
import com.galvedex.zdocs.upload.UploadConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadAccessTokenModule_ProvideUploadTokenProviderFactory implements Factory<TokenProvider> {
  private final Provider<UploadConfiguration> configurationProvider;

  public UploadAccessTokenModule_ProvideUploadTokenProviderFactory(
      Provider<UploadConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TokenProvider get() {
    return provideUploadTokenProvider(configurationProvider.get());
  }

  public static UploadAccessTokenModule_ProvideUploadTokenProviderFactory create(
      Provider<UploadConfiguration> configurationProvider) {
    return new UploadAccessTokenModule_ProvideUploadTokenProviderFactory(configurationProvider);
  }

  /**
   * Unlike the document and message variants, this one returns the general TokenProvider type. Any
   * consumer asking for TokenProvider in this graph is fed by this method.
   */
  public static TokenProvider provideUploadTokenProvider(UploadConfiguration configuration) {
    return Preconditions.checkNotNull(UploadAccessTokenModule.INSTANCE.provideUploadTokenProvider(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}

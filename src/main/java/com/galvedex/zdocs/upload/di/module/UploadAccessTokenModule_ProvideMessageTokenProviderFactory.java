/*
 * Turns an UploadConfiguration into a MessageAccessTokenProvider by calling
 * provideMessageTokenProvider on UploadAccessTokenModule.INSTANCE. The configuration is read from
 * its provider again on every get(). Nothing is cached here, and a null from the module becomes a
 * NullPointerException.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.common.network.MessageAccessTokenProvider;
import com.galvedex.zdocs.upload.UploadConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadAccessTokenModule_ProvideMessageTokenProviderFactory implements Factory<MessageAccessTokenProvider> {
  private final Provider<UploadConfiguration> configurationProvider;

  public UploadAccessTokenModule_ProvideMessageTokenProviderFactory(
      Provider<UploadConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public MessageAccessTokenProvider get() {
    return provideMessageTokenProvider(configurationProvider.get());
  }

  public static UploadAccessTokenModule_ProvideMessageTokenProviderFactory create(
      Provider<UploadConfiguration> configurationProvider) {
    return new UploadAccessTokenModule_ProvideMessageTokenProviderFactory(configurationProvider);
  }

  /**
   * The static entry point lets callers that already hold a configuration skip the provider. It
   * still goes through the same null check.
   */
  public static MessageAccessTokenProvider provideMessageTokenProvider(
      UploadConfiguration configuration) {
    return Preconditions.checkNotNull(UploadAccessTokenModule.INSTANCE.provideMessageTokenProvider(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}

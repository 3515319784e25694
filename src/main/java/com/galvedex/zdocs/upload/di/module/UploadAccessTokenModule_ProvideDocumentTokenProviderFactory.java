/*
 * Turns an UploadConfiguration into a DocumentAccessTokenProvider. It passes the configuration to
 * provideDocumentTokenProvider on the shared UploadAccessTokenModule.INSTANCE. The configuration
 * is fetched from its provider at every get(), so each call works from whatever that provider
 * returns at the moment. A null result throws a NullPointerException with a fixed message.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider;
import com.galvedex.zdocs.upload.UploadConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadAccessTokenModule_ProvideDocumentTokenProviderFactory implements Factory<DocumentAccessTokenProvider> {
  private final Provider<UploadConfiguration> configurationProvider;

  public UploadAccessTokenModule_ProvideDocumentTokenProviderFactory(
      Provider<UploadConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DocumentAccessTokenProvider get() {
    return provideDocumentTokenProvider(configurationProvider.get());
  }

  public static UploadAccessTokenModule_ProvideDocumentTokenProviderFactory create(
      Provider<UploadConfiguration> configurationProvider) {
    return new UploadAccessTokenModule_ProvideDocumentTokenProviderFactory(configurationProvider);
  }

  public static DocumentAccessTokenProvider provideDocumentTokenProvider(
      UploadConfiguration configuration) {
    // The module is reached through its INSTANCE field rather than a static method. Its provide
    // methods are instance members of a single shared object, so no module needs to be passed in.
    return Preconditions.checkNotNull(UploadAccessTokenModule.INSTANCE.provideDocumentTokenProvider(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}

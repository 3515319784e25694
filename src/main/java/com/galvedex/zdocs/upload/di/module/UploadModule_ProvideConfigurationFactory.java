/*
 * Derives the UploadConfiguration from the ZDocsUpload object. Each get() fetches ZDocsUpload from
 * its provider and passes it to the static UploadModule.provideConfiguration. A null configuration
 * throws a NullPointerException. The token provider factories depend on this configuration, so
 * they are fed through this path.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.upload.UploadConfiguration;
import com.galvedex.zdocs.upload.ZDocsUpload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadModule_ProvideConfigurationFactory implements Factory<UploadConfiguration> {
  private final Provider<ZDocsUpload> zDocsUploadProvider;

  public UploadModule_ProvideConfigurationFactory(Provider<ZDocsUpload> zDocsUploadProvider) {
    this.zDocsUploadProvider = zDocsUploadProvider;
  }

  @Override
  public UploadConfiguration get() {
    return provideConfiguration(zDocsUploadProvider.get());
  }

  public static UploadModule_ProvideConfigurationFactory create(
      Provider<ZDocsUpload> zDocsUploadProvider) {
    return new UploadModule_ProvideConfigurationFactory(zDocsUploadProvider);
  }

  /**
   * The upload argument is passed through unchanged. Any check on it happens inside
   * UploadModule.provideConfiguration.
   */
  public static UploadConfiguration provideConfiguration(ZDocsUpload upload) {
    return Preconditions.checkNotNull(UploadModule.provideConfiguration(upload), "Cannot return null from a non-@Nullable @Provides method");
  }
}

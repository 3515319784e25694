/*
 * Yields a theme id as a boxed Integer. It calls UploadModule.provideThemeId with the
 * BaseConfiguration taken from its provider at each get().
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.common.auth.BaseConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadModule_ProvideThemeIdFactory implements Factory<Integer> {
  private final Provider<BaseConfiguration> configurationProvider;

  public UploadModule_ProvideThemeIdFactory(Provider<BaseConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Integer get() {
    return provideThemeId(configurationProvider.get());
  }

  public static UploadModule_ProvideThemeIdFactory create(
      Provider<BaseConfiguration> configurationProvider) {
    return new UploadModule_ProvideThemeIdFactory(configurationProvider);
  }

  /**
   * This provide method has no checkNotNull around it. A null from UploadModule.provideThemeId
   * reaches the caller as is, and any consumer that unboxes it to int gets a NullPointerException.
   */
  public static Integer provideThemeId(BaseConfiguration configuration) {
    return UploadModule.provideThemeId(configuration);
  }
}

/*
 * Derives the theme id as a boxed Integer. Each get() reads the capture configuration from its
 * provider and passes it to CaptureModule.provideThemeId.
 */
package com.galvedex.zdocs.capture.di.module;

import com.galvedex.zdocs.capture.CaptureConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptureModule_ProvideThemeIdFactory implements Factory<Integer> {
  private final Provider<CaptureConfiguration> configurationProvider;

  public CaptureModule_ProvideThemeIdFactory(
      Provider<CaptureConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Integer get() {
    return provideThemeId(configurationProvider.get());
  }

  public static CaptureModule_ProvideThemeIdFactory create(
      Provider<CaptureConfiguration> configurationProvider) {
    return new CaptureModule_ProvideThemeIdFactory(configurationProvider);
  }

  public static Integer provideThemeId(CaptureConfiguration configuration) {
    // Unlike the other provider methods here, this result is returned with no null check applied.
    return CaptureModule.provideThemeId(configuration);
  }
}

/*
 * Turns a ZDocsCapture, taken fresh from its provider on each get(), into a CaptureConfiguration
 * by delegating to CaptureModule.provideConfiguration. CaptureConfiguration is the input type that
 * the theme-id and navigation-action factories take.
 */
package com.galvedex.zdocs.capture.di.module;

import com.galvedex.zdocs.capture.CaptureConfiguration;
import com.galvedex.zdocs.capture.ZDocsCapture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CaptureModule_ProvideConfigurationFactory implements Factory<CaptureConfiguration> {
  private final Provider<ZDocsCapture> zDocsCaptureProvider;

  public CaptureModule_ProvideConfigurationFactory(Provider<ZDocsCapture> zDocsCaptureProvider) {
    this.zDocsCaptureProvider = zDocsCaptureProvider;
  }

  @Override
  public CaptureConfiguration get() {
    return provideConfiguration(zDocsCaptureProvider.get());
  }

  public static CaptureModule_ProvideConfigurationFactory create(
      Provider<ZDocsCapture> zDocsCaptureProvider) {
    return new CaptureModule_ProvideConfigurationFactory(zDocsCaptureProvider);
  }

  public static CaptureConfiguration provideConfiguration(ZDocsCapture zDocsCapture) {
    // Rejects a null configuration with NullPointerException, so code that receives one can assume
    // it exists.
    return Preconditions.checkNotNull(CaptureModule.provideConfiguration(zDocsCapture), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the NavDirections for the camera step. get() pulls a CaptureConfiguration from the
 * provider on each call and forwards it to CameraFragmentModule.provideReviewAction. Output always
 * goes through the static provideReviewAction, which lets callers holding a configuration skip the
 * factory instance.
 */
package com.galvedex.zdocs.capture.di.module;

import androidx.navigation.NavDirections;

import com.galvedex.zdocs.capture.CaptureConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraFragmentModule_ProvideReviewActionFactory implements Factory<NavDirections> {
  private final Provider<CaptureConfiguration> configurationProvider;

  public CameraFragmentModule_ProvideReviewActionFactory(
      Provider<CaptureConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public NavDirections get() {
    return provideReviewAction(configurationProvider.get());
  }

  public static CameraFragmentModule_ProvideReviewActionFactory create(
      Provider<CaptureConfiguration> configurationProvider) {
    return new CameraFragmentModule_ProvideReviewActionFactory(configurationProvider);
  }

  public static NavDirections provideReviewAction(CaptureConfiguration configuration) {
    // The binding is not marked nullable, so a null from the module method fails here with
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        CameraFragmentModule.provideReviewAction(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}

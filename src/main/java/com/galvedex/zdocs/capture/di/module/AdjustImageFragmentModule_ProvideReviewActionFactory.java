/*
 * Supplies the NavDirections for the adjust-image step. get() reads a CaptureConfiguration from
 * the injected provider and passes it to AdjustImageFragmentModule.provideReviewAction. The
 * provider is asked again on every call, so whether the configuration is reused depends on how
 * that provider is scoped. The static create and provideReviewAction let callers build the factory
 * or the value without an instance.
 */
package com.galvedex.zdocs.capture.di.module;

import androidx.navigation.NavDirections;

import com.galvedex.zdocs.capture.CaptureConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdjustImageFragmentModule_ProvideReviewActionFactory implements Factory<NavDirections> {
  private final Provider<CaptureConfiguration> configurationProvider;

  public AdjustImageFragmentModule_ProvideReviewActionFactory(
      Provider<CaptureConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public NavDirections get() {
    return provideReviewAction(configurationProvider.get());
  }

  public static AdjustImageFragmentModule_ProvideReviewActionFactory create(
      Provider<CaptureConfiguration> configurationProvider) {
    return new AdjustImageFragmentModule_ProvideReviewActionFactory(configurationProvider);
  }

  public static NavDirections provideReviewAction(CaptureConfiguration configuration) {
    // A null result throws NullPointerException with this message, so no injection site receives a
    // null action.
    return Preconditions.checkNotNull(
        AdjustImageFragmentModule.provideReviewAction(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}

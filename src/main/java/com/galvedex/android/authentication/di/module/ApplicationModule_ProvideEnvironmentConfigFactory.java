/*
 * Exposes ApplicationModule.provideEnvironmentConfig as a Factory with no inputs of its own: get()
 * forwards to the static method, which calls the module and throws a NullPointerException if it
 * returns null.
 */
package com.galvedex.android.authentication.di.module;

import com.callano.networking.commonModule.config.EnvironmentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideEnvironmentConfigFactory implements Factory<EnvironmentConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideEnvironmentConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public EnvironmentConfig get() {
    return provideEnvironmentConfig(module);
  }

  public static ApplicationModule_ProvideEnvironmentConfigFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideEnvironmentConfigFactory(module);
  }

  /**
   * Each call goes back to the module, so whether callers share one config object depends on the
   * module method.
   */
  public static EnvironmentConfig provideEnvironmentConfig(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideEnvironmentConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

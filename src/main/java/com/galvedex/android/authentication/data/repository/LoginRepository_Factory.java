/*
 * Builds LoginRepository objects for the dependency graph. get() pulls one API service and one
 * EnvironmentConfig from the two stored providers and passes them to the LoginRepository
 * constructor through newInstance. The factory keeps the providers, not their values, so it asks
 * them again on every get(). Any sharing of instances depends on how the caller wrapped those
 * providers.
 */
package com.galvedex.android.authentication.data.repository;

import com.galvedex.android.authentication.data.api.ZillowApiService;
import com.callano.networking.commonModule.config.EnvironmentConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<ZillowApiService> zillowApiServiceProvider;

  private final Provider<EnvironmentConfig> configProvider;

  public LoginRepository_Factory(Provider<ZillowApiService> zillowApiServiceProvider,
      Provider<EnvironmentConfig> configProvider) {
    this.zillowApiServiceProvider = zillowApiServiceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LoginRepository get() {
    // DaggerApplicationComponent wraps this factory in DoubleCheck, so there this runs only once
    // per component.
    return newInstance(zillowApiServiceProvider.get(), configProvider.get());
  }

  public static LoginRepository_Factory create(
      Provider<ZillowApiService> zillowApiServiceProvider,
      Provider<EnvironmentConfig> configProvider) {
    return new LoginRepository_Factory(zillowApiServiceProvider, configProvider);
  }

  public static LoginRepository newInstance(ZillowApiService zillowApiService,
      EnvironmentConfig config) {
    return new LoginRepository(zillowApiService, config);
  }
}

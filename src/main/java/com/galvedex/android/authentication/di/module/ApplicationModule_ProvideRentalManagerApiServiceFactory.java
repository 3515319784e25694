/*
 * Produces a RentalManagerApiService from an OkHttpClient and an EnvironmentConfig, the type that
 * ApplicationModule_ProvideEnvironmentConfigFactory exposes. get() pulls the client and then the
 * config from their providers. The static provideRentalManagerApiService hands both to the module
 * and throws a NullPointerException if the module returns null.
 */
package com.galvedex.android.authentication.di.module;

import com.galvedex.android.authentication.data.api.RentalManagerApiService;
import com.callano.networking.commonModule.config.EnvironmentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideRentalManagerApiServiceFactory implements Factory<RentalManagerApiService> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<EnvironmentConfig> configProvider;

  public ApplicationModule_ProvideRentalManagerApiServiceFactory(ApplicationModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<EnvironmentConfig> configProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RentalManagerApiService get() {
    // Both inputs are resolved on every get(), so each call asks the module for a service built
    // from whatever the two providers return at that moment; a throwing client provider stops the
    // config from being fetched.
    return provideRentalManagerApiService(module, httpClientProvider.get(), configProvider.get());
  }

  public static ApplicationModule_ProvideRentalManagerApiServiceFactory create(
      ApplicationModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<EnvironmentConfig> configProvider) {
    return new ApplicationModule_ProvideRentalManagerApiServiceFactory(module, httpClientProvider, configProvider);
  }

  /**
   * Usable directly by code that already holds a client and a config.
   */
  public static RentalManagerApiService provideRentalManagerApiService(ApplicationModule instance,
      OkHttpClient httpClient, EnvironmentConfig config) {
    return Preconditions.checkNotNull(instance.provideRentalManagerApiService(httpClient, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}

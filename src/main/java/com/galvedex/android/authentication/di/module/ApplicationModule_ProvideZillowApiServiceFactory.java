/*
 * Builds the API service named in this class's Factory type from an OkHttpClient and an
 * EnvironmentConfig, with the same shape as the RentalManagerApiService factory. get() resolves
 * the client and then the config. The static provide method passes both to the module and throws a
 * NullPointerException if the module returns null.
 */
package com.galvedex.android.authentication.di.module;

import com.galvedex.android.authentication.data.api.ZillowApiService;
import com.callano.networking.commonModule.config.EnvironmentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideZillowApiServiceFactory implements Factory<ZillowApiService> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<EnvironmentConfig> configProvider;

  public ApplicationModule_ProvideZillowApiServiceFactory(ApplicationModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<EnvironmentConfig> configProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ZillowApiService get() {
    // Both providers are queried again on each call; if the client provider throws, the config is
    // never requested and no service is built.
    return provideZillowApiService(module, httpClientProvider.get(), configProvider.get());
  }

  public static ApplicationModule_ProvideZillowApiServiceFactory create(ApplicationModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<EnvironmentConfig> configProvider) {
    return new ApplicationModule_ProvideZillowApiServiceFactory(module, httpClientProvider, configProvider);
  }

  /**
   * Callers that already hold a client and config can call this directly and still get the null
   * check.
   */
  public static ZillowApiService provideZillowApiService(ApplicationModule instance,
      OkHttpClient httpClient, EnvironmentConfig config) {
    return Preconditions.checkNotNull(instance.provideZillowApiService(httpClient, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}

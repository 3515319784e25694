/*
 * Supplies the message JSON API Retrofit. get() fetches a base Retrofit now, wraps the client
 * provider in a Lazy, and returns the non-null result of
 * ZDocsCoreNetworkModule.provideMessageJsonApiRetrofit.
 */
package com.galvedex.zdocs.common.di.module;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ZDocsCoreNetworkModule_ProvideMessageJsonApiRetrofitFactory implements Factory<Retrofit> {
  private final ZDocsCoreNetworkModule module;

  private final Provider<Retrofit> baseRetrofitProvider;

  /**
   * Used only to back the Lazy made in get().
   */
  private final Provider<OkHttpClient> clientProvider;

  public ZDocsCoreNetworkModule_ProvideMessageJsonApiRetrofitFactory(ZDocsCoreNetworkModule module,
      Provider<Retrofit> baseRetrofitProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is not requested here. It is produced only if and when the module calls get() on
    // the Lazy, and DoubleCheck then returns that same client on later get() calls to that Lazy.
    return provideMessageJsonApiRetrofit(module, baseRetrofitProvider.get(), DoubleCheck.lazy(clientProvider));
  }

  public static ZDocsCoreNetworkModule_ProvideMessageJsonApiRetrofitFactory create(
      ZDocsCoreNetworkModule module, Provider<Retrofit> baseRetrofitProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ZDocsCoreNetworkModule_ProvideMessageJsonApiRetrofitFactory(module, baseRetrofitProvider, clientProvider);
  }

  public static Retrofit provideMessageJsonApiRetrofit(ZDocsCoreNetworkModule instance,
      Retrofit baseRetrofit, Lazy<OkHttpClient> client) {
    return Preconditions.checkNotNull(instance.provideMessageJsonApiRetrofit(baseRetrofit, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}

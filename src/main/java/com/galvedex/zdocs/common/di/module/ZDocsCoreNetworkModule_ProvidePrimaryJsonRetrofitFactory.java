/*
 * Supplies the primary JSON Retrofit by passing a base Retrofit and a Lazy OkHttpClient to
 * ZDocsCoreNetworkModule.providePrimaryJsonRetrofit and returning its non-null result.
 */
package com.galvedex.zdocs.common.di.module;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ZDocsCoreNetworkModule_ProvidePrimaryJsonRetrofitFactory implements Factory<Retrofit> {
  private final ZDocsCoreNetworkModule module;

  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ZDocsCoreNetworkModule_ProvidePrimaryJsonRetrofitFactory(
      ZDocsCoreNetworkModule module, Provider<Retrofit> baseRetrofitProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The base Retrofit is obtained eagerly on every call. The client provider is wrapped so it
    // runs at most once per Lazy, and only if the module asks for it; each call makes a new Lazy.
    return providePrimaryJsonRetrofit(module, baseRetrofitProvider.get(), DoubleCheck.lazy(clientProvider));
  }

  public static ZDocsCoreNetworkModule_ProvidePrimaryJsonRetrofitFactory create(
      ZDocsCoreNetworkModule module, Provider<Retrofit> baseRetrofitProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ZDocsCoreNetworkModule_ProvidePrimaryJsonRetrofitFactory(module, baseRetrofitProvider, clientProvider);
  }

  public static Retrofit providePrimaryJsonRetrofit(ZDocsCoreNetworkModule instance,
      Retrofit baseRetrofit, Lazy<OkHttpClient> client) {
    // A null Retrofit from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePrimaryJsonRetrofit(baseRetrofit, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}

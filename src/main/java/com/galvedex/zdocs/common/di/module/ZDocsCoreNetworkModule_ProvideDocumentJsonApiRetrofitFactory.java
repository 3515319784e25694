/*
 * Supplies the Retrofit instance for the document JSON API. get() takes a base Retrofit eagerly,
 * wraps the client provider in a Lazy, and lets
 * ZDocsCoreNetworkModule.provideDocumentJsonApiRetrofit combine them, failing on a null result.
 */
package com.galvedex.zdocs.common.di.module;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ZDocsCoreNetworkModule_ProvideDocumentJsonApiRetrofitFactory implements Factory<Retrofit> {
  private final ZDocsCoreNetworkModule module;

  /**
   * Read on every get() before the module method runs, unlike the client provider.
   */
  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ZDocsCoreNetworkModule_ProvideDocumentJsonApiRetrofitFactory(
      ZDocsCoreNetworkModule module, Provider<Retrofit> baseRetrofitProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // DoubleCheck.lazy defers obtaining the OkHttpClient until the module calls Lazy.get(), then
    // returns that same client on later calls. A fresh Lazy is made on each get(), so that caching
    // covers only this one Retrofit.
    return provideDocumentJsonApiRetrofit(module, baseRetrofitProvider.get(), DoubleCheck.lazy(clientProvider));
  }

  public static ZDocsCoreNetworkModule_ProvideDocumentJsonApiRetrofitFactory create(
      ZDocsCoreNetworkModule module, Provider<Retrofit> baseRetrofitProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ZDocsCoreNetworkModule_ProvideDocumentJsonApiRetrofitFactory(module, baseRetrofitProvider, clientProvider);
  }

  public static Retrofit provideDocumentJsonApiRetrofit(ZDocsCoreNetworkModule instance,
      Retrofit baseRetrofit, Lazy<OkHttpClient> client) {
    return Preconditions.checkNotNull(instance.provideDocumentJsonApiRetrofit(baseRetrofit, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}

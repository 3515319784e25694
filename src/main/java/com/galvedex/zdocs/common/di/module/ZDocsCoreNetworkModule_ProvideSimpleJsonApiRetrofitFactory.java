/*
 * Produces the Retrofit returned by the module's provideSimpleJsonApiRetrofit from a base Retrofit
 * and an OkHttpClient. The base Retrofit is fetched eagerly on each get(). The client is handed
 * over wrapped in a Lazy, so the module decides whether and when the client is built. The static
 * helper null-checks the module's result.
 */
package com.galvedex.zdocs.common.di.module;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ZDocsCoreNetworkModule_ProvideSimpleJsonApiRetrofitFactory
    implements Factory<Retrofit> {
  private final ZDocsCoreNetworkModule module;

  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ZDocsCoreNetworkModule_ProvideSimpleJsonApiRetrofitFactory(
      ZDocsCoreNetworkModule module,
      Provider<Retrofit> baseRetrofitProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // DoubleCheck.lazy makes the first get() on the Lazy build the client and later calls reuse
    // it. A new Lazy is made on each call, so that reuse holds only within one Retrofit build.
    return provideSimpleJsonApiRetrofit(
        module, baseRetrofitProvider.get(), DoubleCheck.lazy(clientProvider));
  }

  public static ZDocsCoreNetworkModule_ProvideSimpleJsonApiRetrofitFactory create(
      ZDocsCoreNetworkModule module,
      Provider<Retrofit> baseRetrofitProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ZDocsCoreNetworkModule_ProvideSimpleJsonApiRetrofitFactory(
        module, baseRetrofitProvider, clientProvider);
  }

  public static Retrofit provideSimpleJsonApiRetrofit(
      ZDocsCoreNetworkModule instance,
      Retrofit baseRetrofit,
      Lazy<OkHttpClient> clientLazy) {
    return Preconditions.checkNotNull(
        instance.provideSimpleJsonApiRetrofit(baseRetrofit, clientLazy),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

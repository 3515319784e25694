/*
 * Builds the Retrofit instance for file calls from a base Retrofit and an OkHttpClient, delegating
 * to UploadNetworkModule.provideFileRetrofit and rejecting a null result with
 * Preconditions.checkNotNull. The base Retrofit is fetched eagerly on each get(), while the client
 * is handed over as a Lazy.
 */
package com.galvedex.zdocs.upload.di.module;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UploadNetworkModule_ProvideFileRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<OkHttpClient> clientProvider;

  public UploadNetworkModule_ProvideFileRetrofitFactory(
      Provider<Retrofit> baseRetrofitProvider, Provider<OkHttpClient> clientProvider) {
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // DoubleCheck.lazy wraps clientProvider so the client is created only when the module first
    // calls client.get(), and later calls on that same Lazy return the same instance; each get()
    // here makes a new Lazy.
    return provideFileRetrofit(baseRetrofitProvider.get(), DoubleCheck.lazy(clientProvider));
  }

  public static UploadNetworkModule_ProvideFileRetrofitFactory create(
      Provider<Retrofit> baseRetrofitProvider, Provider<OkHttpClient> clientProvider) {
    return new UploadNetworkModule_ProvideFileRetrofitFactory(baseRetrofitProvider, clientProvider);
  }

  public static Retrofit provideFileRetrofit(Retrofit baseRetrofit, Lazy<OkHttpClient> client) {
    return Preconditions.checkNotNull(UploadNetworkModule.provideFileRetrofit(baseRetrofit, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}

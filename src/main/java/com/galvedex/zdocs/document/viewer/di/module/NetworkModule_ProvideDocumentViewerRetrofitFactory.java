/*
 * Supplies the document viewer's Retrofit by passing a base Retrofit and a Moshi, each taken from
 * its provider, to NetworkModule.provideDocumentViewerRetrofit. create stores the two providers,
 * and get() resolves them afresh on every call.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDocumentViewerRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideDocumentViewerRetrofitFactory(
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Retrofit is resolved first and Moshi second, on every call, with no caching in this class.
    return provideDocumentViewerRetrofit(retrofitProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideDocumentViewerRetrofitFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideDocumentViewerRetrofitFactory(retrofitProvider, moshiProvider);
  }

  public static Retrofit provideDocumentViewerRetrofit(Retrofit retrofit, Moshi moshi) {
    // A null result throws a NullPointerException carrying this message, so a missing Retrofit is
    // caught at once.
    return Preconditions.checkNotNull(
        NetworkModule.provideDocumentViewerRetrofit(retrofit, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

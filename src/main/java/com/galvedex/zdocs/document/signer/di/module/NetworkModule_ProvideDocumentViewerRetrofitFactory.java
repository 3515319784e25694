/*
 * Produces the document viewer's Retrofit from an existing Retrofit and a Moshi, both taken from
 * providers, by calling NetworkModule.provideDocumentViewerRetrofit. Because a Retrofit is both an
 * input and the output, the two must be distinct bindings for the graph to resolve.
 */
package com.galvedex.zdocs.document.signer.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDocumentViewerRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideDocumentViewerRetrofitFactory(Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The Retrofit and Moshi are fetched in that order on every call. No result is cached in this
    // class.
    return provideDocumentViewerRetrofit(retrofitProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideDocumentViewerRetrofitFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideDocumentViewerRetrofitFactory(retrofitProvider, moshiProvider);
  }

  public static Retrofit provideDocumentViewerRetrofit(Retrofit retrofit, Moshi moshi) {
    // Static delegation. A null Retrofit throws here with this message.
    return Preconditions.checkNotNull(NetworkModule.provideDocumentViewerRetrofit(retrofit, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the document viewer Retrofit. On every get() it resolves a base Retrofit and a Moshi
 * from its providers and passes both to NetworkModule.provideDocumentViewerRetrofit. A null result
 * is not returned: checkNotNull throws a NullPointerException with a fixed message instead. The
 * factory stores no result, so any reuse of the built Retrofit depends on the scope applied around
 * it.
 */
package com.galvedex.zdocs.upload.di.module;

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

  /**
   * The two providers are read in argument order, Retrofit first and then Moshi, on each call.
   */
  @Override
  public Retrofit get() {
    return provideDocumentViewerRetrofit(retrofitProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideDocumentViewerRetrofitFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideDocumentViewerRetrofitFactory(retrofitProvider, moshiProvider);
  }

  public static Retrofit provideDocumentViewerRetrofit(Retrofit retrofit, Moshi moshi) {
    return Preconditions.checkNotNull(NetworkModule.provideDocumentViewerRetrofit(retrofit, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}

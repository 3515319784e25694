/*
 * Builds the upload Moshi. Each get() passes a base Moshi and a JsonAdapter.Factory, both taken
 * from providers captured at construction, to NetworkModule.provideUploadMoshi. The call fails
 * with a NullPointerException if that method returns null. Both providers are called again on
 * every get().
 */
package com.galvedex.zdocs.upload.di.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideUploadMoshiFactory implements Factory<Moshi> {
  private final Provider<Moshi> moshiProvider;

  /**
   * This field is typed only as JsonAdapter.Factory. Which binding actually fills it is decided by
   * whoever calls create.
   */
  private final Provider<JsonAdapter.Factory> jsonApiAdapterProvider;

  public NetworkModule_ProvideUploadMoshiFactory(Provider<Moshi> moshiProvider,
      Provider<JsonAdapter.Factory> jsonApiAdapterProvider) {
    this.moshiProvider = moshiProvider;
    this.jsonApiAdapterProvider = jsonApiAdapterProvider;
  }

  /**
   * Each get() calls provideUploadMoshi again. Whether consumers then share one Moshi depends on
   * that method and on any scope around this factory.
   */
  @Override
  public Moshi get() {
    return provideUploadMoshi(moshiProvider.get(), jsonApiAdapterProvider.get());
  }

  public static NetworkModule_ProvideUploadMoshiFactory create(Provider<Moshi> moshiProvider,
      Provider<JsonAdapter.Factory> jsonApiAdapterProvider) {
    return new NetworkModule_ProvideUploadMoshiFactory(moshiProvider, jsonApiAdapterProvider);
  }

  public static Moshi provideUploadMoshi(Moshi moshi, JsonAdapter.Factory jsonApiAdapter) {
    return Preconditions.checkNotNull(NetworkModule.provideUploadMoshi(moshi, jsonApiAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

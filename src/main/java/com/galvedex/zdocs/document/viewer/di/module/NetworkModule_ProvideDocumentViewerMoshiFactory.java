/*
 * Supplies the document viewer's Moshi by resolving a base Moshi and an adapter factory from their
 * providers, then handing both to NetworkModule.provideDocumentViewerMoshi. create only stores the
 * providers. Each get() resolves them and goes through the static method, whose null check turns a
 * null result into an immediate NullPointerException.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideDocumentViewerMoshiFactory implements Factory<Moshi> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<JsonAdapter.Factory> jsonApiAdapterProvider;

  public NetworkModule_ProvideDocumentViewerMoshiFactory(
      Provider<Moshi> moshiProvider, Provider<JsonAdapter.Factory> jsonApiAdapterProvider) {
    this.moshiProvider = moshiProvider;
    this.jsonApiAdapterProvider = jsonApiAdapterProvider;
  }

  @Override
  public Moshi get() {
    // Both providers are resolved on every call and nothing is cached here, so any reuse depends
    // on how the passed-in providers are scoped.
    return provideDocumentViewerMoshi(moshiProvider.get(), jsonApiAdapterProvider.get());
  }

  public static NetworkModule_ProvideDocumentViewerMoshiFactory create(
      Provider<Moshi> moshiProvider, Provider<JsonAdapter.Factory> jsonApiAdapterProvider) {
    return new NetworkModule_ProvideDocumentViewerMoshiFactory(moshiProvider, jsonApiAdapterProvider);
  }

  public static Moshi provideDocumentViewerMoshi(
      Moshi moshi, JsonAdapter.Factory jsonApiAdapterFactory) {
    // A null from the module method fails here with the given message instead of reaching later
    // consumers.
    return Preconditions.checkNotNull(
        NetworkModule.provideDocumentViewerMoshi(moshi, jsonApiAdapterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the document viewer's Moshi by passing a base Moshi and a JsonAdapter.Factory, each from
 * its own provider, to NetworkModule.provideDocumentViewerMoshi. It both consumes and produces
 * Moshi, so the graph must tell the two bindings apart or they would form a cycle.
 */
package com.galvedex.zdocs.document.signer.di.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideDocumentViewerMoshiFactory implements Factory<Moshi> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<JsonAdapter.Factory> jsonApiAdapterProvider;

  public NetworkModule_ProvideDocumentViewerMoshiFactory(Provider<Moshi> moshiProvider,
      Provider<JsonAdapter.Factory> jsonApiAdapterProvider) {
    this.moshiProvider = moshiProvider;
    this.jsonApiAdapterProvider = jsonApiAdapterProvider;
  }

  @Override
  public Moshi get() {
    // Both inputs are resolved on each get, the base Moshi first and then the adapter factory.
    return provideDocumentViewerMoshi(moshiProvider.get(), jsonApiAdapterProvider.get());
  }

  public static NetworkModule_ProvideDocumentViewerMoshiFactory create(
      Provider<Moshi> moshiProvider, Provider<JsonAdapter.Factory> jsonApiAdapterProvider) {
    return new NetworkModule_ProvideDocumentViewerMoshiFactory(moshiProvider, jsonApiAdapterProvider);
  }

  public static Moshi provideDocumentViewerMoshi(Moshi moshi, JsonAdapter.Factory jsonApiAdapter) {
    // A null Moshi from the module method is rejected here with this message.
    return Preconditions.checkNotNull(NetworkModule.provideDocumentViewerMoshi(moshi, jsonApiAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

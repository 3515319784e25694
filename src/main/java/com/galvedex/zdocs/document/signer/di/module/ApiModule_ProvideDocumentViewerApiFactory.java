/*
 * Produces the DocumentSignerApi by passing a Retrofit from its provider to
 * provideDocumentViewerApi on the ApiModule instance held here. Unlike the static module methods
 * elsewhere, this one needs the module object.
 */
package com.galvedex.zdocs.document.signer.di.module;

import com.galvedex.zdocs.document.signer.repository.signing.api.DocumentSignerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDocumentViewerApiFactory implements Factory<DocumentSignerApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDocumentViewerApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentSignerApi get() {
    // Retrofit is requested from the provider on every call to get. Whether that yields a new
    // object depends on how the provider is scoped.
    return provideDocumentViewerApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDocumentViewerApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDocumentViewerApiFactory(module, retrofitProvider);
  }

  public static DocumentSignerApi provideDocumentViewerApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // instead of surfacing later where the api is used.
    return Preconditions.checkNotNull(instance.provideDocumentViewerApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

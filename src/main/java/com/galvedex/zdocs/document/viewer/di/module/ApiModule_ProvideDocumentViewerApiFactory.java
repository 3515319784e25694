/*
 * Supplies a DocumentViewerApi by fetching a Retrofit instance from its provider and passing it to
 * the ApiModule held here. The factory keeps no cache, so each get() repeats both steps.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import com.galvedex.zdocs.document.viewer.repository.document.api.DocumentViewerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDocumentViewerApiFactory implements Factory<DocumentViewerApi> {
  /**
   * Module instance whose provideDocumentViewerApi builds the API; it is kept because that is an
   * instance method, not a static one.
   */
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDocumentViewerApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentViewerApi get() {
    return provideDocumentViewerApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDocumentViewerApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDocumentViewerApiFactory(module, retrofitProvider);
  }

  public static DocumentViewerApi provideDocumentViewerApi(ApiModule instance,
      Retrofit retrofit) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideDocumentViewerApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates DocumentApi by calling provideDocumentApi on a held UploadApiModule with a Retrofit
 * taken from its provider at each get(). Because the provide method is an instance method, the
 * module object itself must be supplied at construction. A null result throws a
 * NullPointerException.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.upload.api.DocumentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UploadApiModule_ProvideDocumentApiFactory implements Factory<DocumentApi> {
  private final UploadApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UploadApiModule_ProvideDocumentApiFactory(UploadApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentApi get() {
    return provideDocumentApi(module, retrofitProvider.get());
  }

  public static UploadApiModule_ProvideDocumentApiFactory create(UploadApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UploadApiModule_ProvideDocumentApiFactory(module, retrofitProvider);
  }

  /**
   * The static form accepts the module and the Retrofit directly, so it can be used without any
   * provider.
   */
  public static DocumentApi provideDocumentApi(UploadApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideDocumentApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

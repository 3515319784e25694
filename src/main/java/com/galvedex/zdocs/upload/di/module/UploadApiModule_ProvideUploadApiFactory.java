/*
 * Creates UploadApi by calling provideUploadApi on the held UploadApiModule instance. A Retrofit
 * is resolved from its provider on each get(). The module reference is fixed for the factory's
 * lifetime, and a null API result throws a NullPointerException.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.upload.api.UploadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UploadApiModule_ProvideUploadApiFactory implements Factory<UploadApi> {
  private final UploadApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UploadApiModule_ProvideUploadApiFactory(UploadApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadApi get() {
    return provideUploadApi(module, retrofitProvider.get());
  }

  public static UploadApiModule_ProvideUploadApiFactory create(UploadApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UploadApiModule_ProvideUploadApiFactory(module, retrofitProvider);
  }

  /**
   * The instance parameter must be the module whose method is meant to run. There is no fallback
   * to a default module.
   */
  public static UploadApi provideUploadApi(UploadApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideUploadApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

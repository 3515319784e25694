/*
 * Creates UploadConfigApi through the held UploadApiModule instance, feeding its
 * provideUploadConfigApi method with a Retrofit fetched fresh from the provider each time get()
 * runs. As with the other API factories, a null return throws instead of reaching consumers.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.upload.api.UploadConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * This factory and the DocumentApi and UploadApi factories follow the same pattern. Each holds one
 * module instance and one Retrofit provider, and a Retrofit provider shared by all three feeds the
 * same Retrofit binding to each.
 */
public final class UploadApiModule_ProvideUploadConfigApiFactory implements Factory<UploadConfigApi> {
  private final UploadApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UploadApiModule_ProvideUploadConfigApiFactory(UploadApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadConfigApi get() {
    return provideUploadConfigApi(module, retrofitProvider.get());
  }

  public static UploadApiModule_ProvideUploadConfigApiFactory create(UploadApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UploadApiModule_ProvideUploadConfigApiFactory(module, retrofitProvider);
  }

  public static UploadConfigApi provideUploadConfigApi(UploadApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideUploadConfigApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

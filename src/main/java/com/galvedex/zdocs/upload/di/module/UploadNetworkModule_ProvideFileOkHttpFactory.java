/*
 * Supplies the OkHttpClient used for file transfers. On each get() it takes a base client and a
 * MultipartFormDataHeaderInterceptor from their providers and passes both to
 * UploadNetworkModule.provideFileOkHttp. The static create builds the factory from the two
 * providers. The static provideFileOkHttp can also be called directly; it wraps the module call in
 * a null check, so a null client fails at once rather than later in the graph.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.upload.models.client.MultipartFormDataHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UploadNetworkModule_ProvideFileOkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MultipartFormDataHeaderInterceptor> multipartFormDataHeaderInterceptorProvider;

  public UploadNetworkModule_ProvideFileOkHttpFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MultipartFormDataHeaderInterceptor> multipartFormDataHeaderInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.multipartFormDataHeaderInterceptorProvider = multipartFormDataHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here: each get() asks both providers again, so whether the same client
    // comes back depends on how those providers are scoped.
    return provideFileOkHttp(okHttpClientProvider.get(), multipartFormDataHeaderInterceptorProvider.get());
  }

  public static UploadNetworkModule_ProvideFileOkHttpFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MultipartFormDataHeaderInterceptor> multipartFormDataHeaderInterceptorProvider) {
    return new UploadNetworkModule_ProvideFileOkHttpFactory(okHttpClientProvider, multipartFormDataHeaderInterceptorProvider);
  }

  public static OkHttpClient provideFileOkHttp(OkHttpClient okHttpClient,
      MultipartFormDataHeaderInterceptor multipartFormDataHeaderInterceptor) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null.
    return Preconditions.checkNotNull(UploadNetworkModule.provideFileOkHttp(okHttpClient, multipartFormDataHeaderInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the OkHttpClient for the document JSON API path on demand. get() pulls a base client and
 * a JsonApiHeaderInterceptor from their providers, passes both to
 * ZDocsCoreNetworkModule.provideDocumentJsonApiOkHttpClient, and rejects a null result. The static
 * create() and provideDocumentJsonApiOkHttpClient let callers either hold a factory or call the
 * module directly with values they already have.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.JsonApiHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ZDocsCoreNetworkModule_ProvideDocumentJsonApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ZDocsCoreNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JsonApiHeaderInterceptor> jsonApiInterceptorProvider;

  /**
   * Only stores references and invokes no provider, so building this factory creates no client
   * until get() is called.
   */
  public ZDocsCoreNetworkModule_ProvideDocumentJsonApiOkHttpClientFactory(
      ZDocsCoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<JsonApiHeaderInterceptor> jsonApiInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonApiInterceptorProvider = jsonApiInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideDocumentJsonApiOkHttpClient(module, okHttpClientProvider.get(), jsonApiInterceptorProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvideDocumentJsonApiOkHttpClientFactory create(
      ZDocsCoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<JsonApiHeaderInterceptor> jsonApiInterceptorProvider) {
    return new ZDocsCoreNetworkModule_ProvideDocumentJsonApiOkHttpClientFactory(module, okHttpClientProvider, jsonApiInterceptorProvider);
  }

  public static OkHttpClient provideDocumentJsonApiOkHttpClient(ZDocsCoreNetworkModule instance,
      OkHttpClient okHttpClient, JsonApiHeaderInterceptor jsonApiInterceptor) {
    // The inputs are not null-checked here. Only the module's return value is, and a null return
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDocumentJsonApiOkHttpClient(okHttpClient, jsonApiInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

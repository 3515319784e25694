/*
 * Produces the OkHttpClient returned by the module's provideSimpleJsonApiOkHttpClient, given a
 * base OkHttpClient and a JsonApiHeaderInterceptor. The constructor stores only the module and two
 * providers. Both dependencies are fetched on every get() and handed to the static helper, which
 * turns a null result from the module into a NullPointerException.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.JsonApiHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ZDocsCoreNetworkModule_ProvideSimpleJsonApiOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ZDocsCoreNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JsonApiHeaderInterceptor> jsonApiInterceptorProvider;

  public ZDocsCoreNetworkModule_ProvideSimpleJsonApiOkHttpClientFactory(
      ZDocsCoreNetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JsonApiHeaderInterceptor> jsonApiInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonApiInterceptorProvider = jsonApiInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The client provider is called before the interceptor provider, in argument order. The
    // factory caches nothing, so two get() calls produce whatever the providers and the module
    // return twice.
    return provideSimpleJsonApiOkHttpClient(
        module, okHttpClientProvider.get(), jsonApiInterceptorProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvideSimpleJsonApiOkHttpClientFactory create(
      ZDocsCoreNetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JsonApiHeaderInterceptor> jsonApiInterceptorProvider) {
    return new ZDocsCoreNetworkModule_ProvideSimpleJsonApiOkHttpClientFactory(
        module, okHttpClientProvider, jsonApiInterceptorProvider);
  }

  /**
   * Accepts already resolved values, so callers can pass a chosen client and interceptor directly;
   * a null from the module throws instead of being passed on.
   */
  public static OkHttpClient provideSimpleJsonApiOkHttpClient(
      ZDocsCoreNetworkModule instance,
      OkHttpClient okHttpClient,
      JsonApiHeaderInterceptor jsonApiInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideSimpleJsonApiOkHttpClient(okHttpClient, jsonApiInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

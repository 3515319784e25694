/*
 * Produces the OkHttpClient for plain JSON requests. get() pulls a base client and then a
 * JsonHeaderInterceptor, hands them to ZDocsCoreNetworkModule.provideJsonOkHttpClient, and returns
 * its non-null result.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.JsonHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ZDocsCoreNetworkModule_ProvideJsonOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ZDocsCoreNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JsonHeaderInterceptor> jsonInterceptorProvider;

  public ZDocsCoreNetworkModule_ProvideJsonOkHttpClientFactory(ZDocsCoreNetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JsonHeaderInterceptor> jsonInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonInterceptorProvider = jsonInterceptorProvider;
  }

  /**
   * Nothing is cached here: each call asks both providers again and runs the module method again.
   */
  @Override
  public OkHttpClient get() {
    return provideJsonOkHttpClient(module, okHttpClientProvider.get(), jsonInterceptorProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvideJsonOkHttpClientFactory create(
      ZDocsCoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<JsonHeaderInterceptor> jsonInterceptorProvider) {
    return new ZDocsCoreNetworkModule_ProvideJsonOkHttpClientFactory(module, okHttpClientProvider, jsonInterceptorProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold the module and both
   * inputs.
   */
  public static OkHttpClient provideJsonOkHttpClient(ZDocsCoreNetworkModule instance,
      OkHttpClient okHttpClient, JsonHeaderInterceptor jsonInterceptor) {
    // A null from the module throws NullPointerException carrying this message, while null inputs
    // are passed through unchecked.
    return Preconditions.checkNotNull(instance.provideJsonOkHttpClient(okHttpClient, jsonInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

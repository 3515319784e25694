/*
 * Builds the OkHttpClient for the message JSON API path. get() fetches a base client and then a
 * JsonApiHeaderInterceptor, and returns what
 * ZDocsCoreNetworkModule.provideMessageJsonApiOkHttpClient makes of them, rejecting null. It takes
 * the same inputs as the document JSON API client factory; only the module method it calls
 * differs.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.JsonApiHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ZDocsCoreNetworkModule_ProvideMessageJsonApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ZDocsCoreNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JsonApiHeaderInterceptor> jsonApiInterceptorProvider;

  public ZDocsCoreNetworkModule_ProvideMessageJsonApiOkHttpClientFactory(
      ZDocsCoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<JsonApiHeaderInterceptor> jsonApiInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonApiInterceptorProvider = jsonApiInterceptorProvider;
  }

  /**
   * Provider calls happen in argument order, base client first. No result is cached, so each call
   * runs the module method again.
   */
  @Override
  public OkHttpClient get() {
    return provideMessageJsonApiOkHttpClient(module, okHttpClientProvider.get(), jsonApiInterceptorProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvideMessageJsonApiOkHttpClientFactory create(
      ZDocsCoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<JsonApiHeaderInterceptor> jsonApiInterceptorProvider) {
    return new ZDocsCoreNetworkModule_ProvideMessageJsonApiOkHttpClientFactory(module, okHttpClientProvider, jsonApiInterceptorProvider);
  }

  /**
   * Lets callers with ready inputs skip the providers. A null from the module throws
   * NullPointerException.
   */
  public static OkHttpClient provideMessageJsonApiOkHttpClient(ZDocsCoreNetworkModule instance,
      OkHttpClient okHttpClient, JsonApiHeaderInterceptor jsonApiInterceptor) {
    return Preconditions.checkNotNull(instance.provideMessageJsonApiOkHttpClient(okHttpClient, jsonApiInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

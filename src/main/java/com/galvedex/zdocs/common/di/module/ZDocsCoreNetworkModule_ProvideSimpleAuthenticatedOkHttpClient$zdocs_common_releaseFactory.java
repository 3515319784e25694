/*
 * Builds the authenticated OkHttpClient for the simple path. get() draws a base client, an
 * AuthenticationHeaderInterceptor and a TokenAuthenticator from their providers in that order, and
 * returns the non-null result of provideSimpleAuthenticatedOkHttpClient$zdocs_common_release on
 * the module. Its inputs have the same types as those of the message authenticated client factory,
 * so which token source ends up in the client depends only on the providers passed to create().
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.AuthenticationHeaderInterceptor;
import com.galvedex.zdocs.common.network.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ZDocsCoreNetworkModule_ProvideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseFactory implements Factory<OkHttpClient> {
  private final ZDocsCoreNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The simple interceptor factory in this package builds such an interceptor from a
   * CachedTokenProvider, but this field accepts any provider of that type.
   */
  private final Provider<AuthenticationHeaderInterceptor> authenticationInterceptorProvider;

  private final Provider<TokenAuthenticator> authenticatorProvider;

  public ZDocsCoreNetworkModule_ProvideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseFactory(
      ZDocsCoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticationHeaderInterceptor> authenticationInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  /**
   * No caching: each call re-queries all three providers and rebuilds through the module.
   */
  @Override
  public OkHttpClient get() {
    return provideSimpleAuthenticatedOkHttpClient$zdocs_common_release(module, okHttpClientProvider.get(), authenticationInterceptorProvider.get(), authenticatorProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseFactory create(
      ZDocsCoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticationHeaderInterceptor> authenticationInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    return new ZDocsCoreNetworkModule_ProvideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseFactory(module, okHttpClientProvider, authenticationInterceptorProvider, authenticatorProvider);
  }

  public static OkHttpClient provideSimpleAuthenticatedOkHttpClient$zdocs_common_release(
      ZDocsCoreNetworkModule instance, OkHttpClient okHttpClient,
      AuthenticationHeaderInterceptor authenticationInterceptor, TokenAuthenticator authenticator) {
    // Arguments pass through unchecked; only a null return is turned into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSimpleAuthenticatedOkHttpClient$zdocs_common_release(okHttpClient, authenticationInterceptor, authenticator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

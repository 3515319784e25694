/*
 * Supplies the OkHttpClient for document requests by giving the module three inputs: a base
 * OkHttpClient, an AuthenticationHeaderInterceptor and a TokenAuthenticator. All three providers
 * are read eagerly on every get(). Asking for this client therefore also builds the interceptor
 * and the authenticator. The factories in this package that produce those two types build each one
 * from a CachedDocumentAccessTokenProvider. This class only resolves the inputs and checks the
 * module's result.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.AuthenticationHeaderInterceptor;
import com.galvedex.zdocs.common.network.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ZDocsCoreNetworkModule_ProvideDocumentAuthenticatedOkHttpClient$zdocs_common_releaseFactory implements Factory<OkHttpClient> {
  private final ZDocsCoreNetworkModule module;

  /**
   * This provider has the same OkHttpClient type that this factory returns. The binding passed to
   * create() decides which client it yields, typically the base client, and it must not resolve
   * back to this factory.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthenticationHeaderInterceptor> authenticationInterceptorProvider;

  private final Provider<TokenAuthenticator> authenticatorProvider;

  public ZDocsCoreNetworkModule_ProvideDocumentAuthenticatedOkHttpClient$zdocs_common_releaseFactory(
      ZDocsCoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticationHeaderInterceptor> authenticationInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are read in parameter order: base client, then header interceptor, then
    // authenticator. Because the three types differ, a reordering would fail to compile rather
    // than mix up the inputs.
    return provideDocumentAuthenticatedOkHttpClient$zdocs_common_release(module, okHttpClientProvider.get(), authenticationInterceptorProvider.get(), authenticatorProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvideDocumentAuthenticatedOkHttpClient$zdocs_common_releaseFactory create(
      ZDocsCoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticationHeaderInterceptor> authenticationInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    return new ZDocsCoreNetworkModule_ProvideDocumentAuthenticatedOkHttpClient$zdocs_common_releaseFactory(module, okHttpClientProvider, authenticationInterceptorProvider, authenticatorProvider);
  }

  public static OkHttpClient provideDocumentAuthenticatedOkHttpClient$zdocs_common_release(
      ZDocsCoreNetworkModule instance, OkHttpClient okHttpClient,
      AuthenticationHeaderInterceptor authenticationInterceptor,
      TokenAuthenticator authenticator) {
    // A null client from the module fails here as a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.provideDocumentAuthenticatedOkHttpClient$zdocs_common_release(okHttpClient, authenticationInterceptor, authenticator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

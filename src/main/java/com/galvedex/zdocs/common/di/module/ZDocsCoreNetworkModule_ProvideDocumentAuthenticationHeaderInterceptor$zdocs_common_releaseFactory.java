/*
 * Supplies the AuthenticationHeaderInterceptor for document calls by passing a
 * CachedDocumentAccessTokenProvider to the ZDocsCoreNetworkModule held here. The cached token
 * provider is its only upstream input and is read again on each get(). Whether the interceptor and
 * the document authenticator share one token cache depends on how that provider is bound.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.AuthenticationHeaderInterceptor;
import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZDocsCoreNetworkModule_ProvideDocumentAuthenticationHeaderInterceptor$zdocs_common_releaseFactory implements Factory<AuthenticationHeaderInterceptor> {
  private final ZDocsCoreNetworkModule module;

  /**
   * This provider yields a CachedDocumentAccessTokenProvider, not an interceptor. It is the token
   * source the module turns into the interceptor.
   */
  private final Provider<CachedDocumentAccessTokenProvider> documentAuthenticationHeaderInterceptorProvider;

  public ZDocsCoreNetworkModule_ProvideDocumentAuthenticationHeaderInterceptor$zdocs_common_releaseFactory(
      ZDocsCoreNetworkModule module,
      Provider<CachedDocumentAccessTokenProvider> documentAuthenticationHeaderInterceptorProvider) {
    this.module = module;
    this.documentAuthenticationHeaderInterceptorProvider = documentAuthenticationHeaderInterceptorProvider;
  }

  @Override
  public AuthenticationHeaderInterceptor get() {
    return provideDocumentAuthenticationHeaderInterceptor$zdocs_common_release(module, documentAuthenticationHeaderInterceptorProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvideDocumentAuthenticationHeaderInterceptor$zdocs_common_releaseFactory create(
      ZDocsCoreNetworkModule module,
      Provider<CachedDocumentAccessTokenProvider> documentAuthenticationHeaderInterceptorProvider) {
    return new ZDocsCoreNetworkModule_ProvideDocumentAuthenticationHeaderInterceptor$zdocs_common_releaseFactory(module, documentAuthenticationHeaderInterceptorProvider);
  }

  public static AuthenticationHeaderInterceptor provideDocumentAuthenticationHeaderInterceptor$zdocs_common_release(
      ZDocsCoreNetworkModule instance,
      CachedDocumentAccessTokenProvider documentAuthenticationHeaderInterceptor) {
    // A null interceptor from the module fails here with a NullPointerException carrying the
    // quoted message, before it can be added to a client.
    return Preconditions.checkNotNull(instance.provideDocumentAuthenticationHeaderInterceptor$zdocs_common_release(documentAuthenticationHeaderInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the AuthenticationHeaderInterceptor for the simple path. get() fetches a
 * CachedTokenProvider, hands it to the module's
 * provideSimpleAuthenticationHeaderInterceptor$zdocs_common_release, and returns the interceptor
 * if it is non-null. It mirrors the message interceptor factory, except that its token source is a
 * CachedTokenProvider rather than a CachedMessageAccessTokenProvider.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.AuthenticationHeaderInterceptor;
import com.galvedex.zdocs.common.network.CachedTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZDocsCoreNetworkModule_ProvideSimpleAuthenticationHeaderInterceptor$zdocs_common_releaseFactory implements Factory<AuthenticationHeaderInterceptor> {
  private final ZDocsCoreNetworkModule module;

  /**
   * Supplies the CachedTokenProvider from which the interceptor is built, not an interceptor, and
   * is queried on each get().
   */
  private final Provider<CachedTokenProvider> simpleAuthenticationHeaderInterceptorProvider;

  /**
   * Stores references only, so no token provider is fetched until get().
   */
  public ZDocsCoreNetworkModule_ProvideSimpleAuthenticationHeaderInterceptor$zdocs_common_releaseFactory(
      ZDocsCoreNetworkModule module,
      Provider<CachedTokenProvider> simpleAuthenticationHeaderInterceptorProvider) {
    this.module = module;
    this.simpleAuthenticationHeaderInterceptorProvider = simpleAuthenticationHeaderInterceptorProvider;
  }

  @Override
  public AuthenticationHeaderInterceptor get() {
    return provideSimpleAuthenticationHeaderInterceptor$zdocs_common_release(module, simpleAuthenticationHeaderInterceptorProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvideSimpleAuthenticationHeaderInterceptor$zdocs_common_releaseFactory create(
      ZDocsCoreNetworkModule module,
      Provider<CachedTokenProvider> simpleAuthenticationHeaderInterceptorProvider) {
    return new ZDocsCoreNetworkModule_ProvideSimpleAuthenticationHeaderInterceptor$zdocs_common_releaseFactory(module, simpleAuthenticationHeaderInterceptorProvider);
  }

  public static AuthenticationHeaderInterceptor provideSimpleAuthenticationHeaderInterceptor$zdocs_common_release(
      ZDocsCoreNetworkModule instance,
      CachedTokenProvider simpleAuthenticationHeaderInterceptor) {
    // A null interceptor from the module throws NullPointerException with this message, while a
    // null token provider is forwarded unchecked.
    return Preconditions.checkNotNull(instance.provideSimpleAuthenticationHeaderInterceptor$zdocs_common_release(simpleAuthenticationHeaderInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the AuthenticationHeaderInterceptor for message requests. get() obtains a
 * CachedMessageAccessTokenProvider and asks
 * ZDocsCoreNetworkModule.provideMessageAuthenticationHeaderInterceptor$zdocs_common_release to
 * build the interceptor from it, throwing if the module returns null. The static methods offer the
 * same construction without going through an instance of this class.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.AuthenticationHeaderInterceptor;
import com.galvedex.zdocs.common.network.CachedMessageAccessTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZDocsCoreNetworkModule_ProvideMessageAuthenticationHeaderInterceptor$zdocs_common_releaseFactory implements Factory<AuthenticationHeaderInterceptor> {
  private final ZDocsCoreNetworkModule module;

  /**
   * Supplies the CachedMessageAccessTokenProvider from which the module builds the interceptor,
   * and is asked for a value anew on each get().
   */
  private final Provider<CachedMessageAccessTokenProvider> messageAuthenticationHeaderInterceptorProvider;

  public ZDocsCoreNetworkModule_ProvideMessageAuthenticationHeaderInterceptor$zdocs_common_releaseFactory(
      ZDocsCoreNetworkModule module,
      Provider<CachedMessageAccessTokenProvider> messageAuthenticationHeaderInterceptorProvider) {
    this.module = module;
    this.messageAuthenticationHeaderInterceptorProvider = messageAuthenticationHeaderInterceptorProvider;
  }

  @Override
  public AuthenticationHeaderInterceptor get() {
    return provideMessageAuthenticationHeaderInterceptor$zdocs_common_release(module, messageAuthenticationHeaderInterceptorProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvideMessageAuthenticationHeaderInterceptor$zdocs_common_releaseFactory create(
      ZDocsCoreNetworkModule module,
      Provider<CachedMessageAccessTokenProvider> messageAuthenticationHeaderInterceptorProvider) {
    return new ZDocsCoreNetworkModule_ProvideMessageAuthenticationHeaderInterceptor$zdocs_common_releaseFactory(module, messageAuthenticationHeaderInterceptorProvider);
  }

  public static AuthenticationHeaderInterceptor provideMessageAuthenticationHeaderInterceptor$zdocs_common_release(
      ZDocsCoreNetworkModule instance,
      CachedMessageAccessTokenProvider messageAuthenticationHeaderInterceptor) {
    // Only the result is checked. A null token provider argument reaches the module as is, while a
    // null interceptor from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideMessageAuthenticationHeaderInterceptor$zdocs_common_release(messageAuthenticationHeaderInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

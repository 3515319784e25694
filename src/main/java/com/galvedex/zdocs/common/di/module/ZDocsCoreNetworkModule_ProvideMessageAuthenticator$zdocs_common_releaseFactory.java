/*
 * Supplies the TokenAuthenticator for message requests by fetching a
 * CachedMessageAccessTokenProvider and passing it to the module's
 * provideMessageAuthenticator$zdocs_common_release, which must return non-null.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.CachedMessageAccessTokenProvider;
import com.galvedex.zdocs.common.network.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZDocsCoreNetworkModule_ProvideMessageAuthenticator$zdocs_common_releaseFactory implements Factory<TokenAuthenticator> {
  private final ZDocsCoreNetworkModule module;

  private final Provider<CachedMessageAccessTokenProvider> messageTokenProvider;

  public ZDocsCoreNetworkModule_ProvideMessageAuthenticator$zdocs_common_releaseFactory(
      ZDocsCoreNetworkModule module,
      Provider<CachedMessageAccessTokenProvider> messageTokenProvider) {
    this.module = module;
    this.messageTokenProvider = messageTokenProvider;
  }

  /**
   * Each call fetches the token provider and builds through the module again. Nothing is held
   * between calls, so repeated get() calls return whatever the module produces each time.
   */
  @Override
  public TokenAuthenticator get() {
    return provideMessageAuthenticator$zdocs_common_release(module, messageTokenProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvideMessageAuthenticator$zdocs_common_releaseFactory create(
      ZDocsCoreNetworkModule module,
      Provider<CachedMessageAccessTokenProvider> messageTokenProvider) {
    return new ZDocsCoreNetworkModule_ProvideMessageAuthenticator$zdocs_common_releaseFactory(module, messageTokenProvider);
  }

  public static TokenAuthenticator provideMessageAuthenticator$zdocs_common_release(
      ZDocsCoreNetworkModule instance,
      CachedMessageAccessTokenProvider messageTokenProvider) {
    // A null authenticator from the module throws NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideMessageAuthenticator$zdocs_common_release(messageTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

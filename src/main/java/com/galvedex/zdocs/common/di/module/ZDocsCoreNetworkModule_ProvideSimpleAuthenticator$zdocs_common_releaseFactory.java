/*
 * Supplies a TokenAuthenticator by calling the module's authenticator method with a
 * CachedTokenProvider taken from a provider. The constructor only stores the module and the
 * provider. Each get() call fetches the token provider afresh and passes it through the static
 * helper, which throws a NullPointerException with a fixed message if the module returns null.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.CachedTokenProvider;
import com.galvedex.zdocs.common.network.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZDocsCoreNetworkModule_ProvideSimpleAuthenticator$zdocs_common_releaseFactory
    implements Factory<TokenAuthenticator> {
  private final ZDocsCoreNetworkModule module;

  private final Provider<CachedTokenProvider> simpleTokenProvider;

  public ZDocsCoreNetworkModule_ProvideSimpleAuthenticator$zdocs_common_releaseFactory(
      ZDocsCoreNetworkModule module, Provider<CachedTokenProvider> simpleTokenProvider) {
    this.module = module;
    this.simpleTokenProvider = simpleTokenProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // The token provider is resolved here, at get(), and not in the constructor, so building the
    // factory builds none of its dependencies.
    return provideSimpleAuthenticator$zdocs_common_release(module, simpleTokenProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvideSimpleAuthenticator$zdocs_common_releaseFactory
      create(ZDocsCoreNetworkModule module, Provider<CachedTokenProvider> simpleTokenProvider) {
    return new ZDocsCoreNetworkModule_ProvideSimpleAuthenticator$zdocs_common_releaseFactory(
        module, simpleTokenProvider);
  }

  /**
   * Takes the module and an already resolved token provider, so it can be called without a factory
   * instance and still applies the same null check.
   */
  public static TokenAuthenticator provideSimpleAuthenticator$zdocs_common_release(
      ZDocsCoreNetworkModule instance, CachedTokenProvider simpleTokenProvider) {
    return Preconditions.checkNotNull(
        instance.provideSimpleAuthenticator$zdocs_common_release(simpleTokenProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

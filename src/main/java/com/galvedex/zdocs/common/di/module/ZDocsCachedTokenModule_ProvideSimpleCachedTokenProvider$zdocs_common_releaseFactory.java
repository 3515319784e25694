/*
 * Supplies a CachedTokenProvider that the ZDocsCachedTokenModule singleton builds from a plain
 * TokenProvider. No module object is stored, because the static helper reaches the module through
 * ZDocsCachedTokenModule.INSTANCE. The upstream provider is read on every get().
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.CachedTokenProvider;
import com.galvedex.zdocs.common.network.TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZDocsCachedTokenModule_ProvideSimpleCachedTokenProvider$zdocs_common_releaseFactory implements Factory<CachedTokenProvider> {
  private final Provider<TokenProvider> simpleTokenProvider;

  public ZDocsCachedTokenModule_ProvideSimpleCachedTokenProvider$zdocs_common_releaseFactory(
      Provider<TokenProvider> simpleTokenProvider) {
    this.simpleTokenProvider = simpleTokenProvider;
  }

  @Override
  public CachedTokenProvider get() {
    return provideSimpleCachedTokenProvider$zdocs_common_release(simpleTokenProvider.get());
  }

  public static ZDocsCachedTokenModule_ProvideSimpleCachedTokenProvider$zdocs_common_releaseFactory create(
      Provider<TokenProvider> simpleTokenProvider) {
    return new ZDocsCachedTokenModule_ProvideSimpleCachedTokenProvider$zdocs_common_releaseFactory(simpleTokenProvider);
  }

  public static CachedTokenProvider provideSimpleCachedTokenProvider$zdocs_common_release(
      TokenProvider simpleTokenProvider) {
    // A null from the module fails here as a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(ZDocsCachedTokenModule.INSTANCE.provideSimpleCachedTokenProvider$zdocs_common_release(simpleTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

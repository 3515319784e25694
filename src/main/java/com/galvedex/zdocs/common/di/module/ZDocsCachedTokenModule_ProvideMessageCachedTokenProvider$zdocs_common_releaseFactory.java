/*
 * Supplies a CachedMessageAccessTokenProvider that the ZDocsCachedTokenModule singleton builds
 * from a MessageAccessTokenProvider. No module object is stored; the static helper goes through
 * ZDocsCachedTokenModule.INSTANCE. The only state kept is the upstream message token provider,
 * which is read again on each get().
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.CachedMessageAccessTokenProvider;
import com.galvedex.zdocs.common.network.MessageAccessTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZDocsCachedTokenModule_ProvideMessageCachedTokenProvider$zdocs_common_releaseFactory implements Factory<CachedMessageAccessTokenProvider> {
  private final Provider<MessageAccessTokenProvider> messageTokenProvider;

  public ZDocsCachedTokenModule_ProvideMessageCachedTokenProvider$zdocs_common_releaseFactory(
      Provider<MessageAccessTokenProvider> messageTokenProvider) {
    this.messageTokenProvider = messageTokenProvider;
  }

  @Override
  public CachedMessageAccessTokenProvider get() {
    return provideMessageCachedTokenProvider$zdocs_common_release(messageTokenProvider.get());
  }

  public static ZDocsCachedTokenModule_ProvideMessageCachedTokenProvider$zdocs_common_releaseFactory create(
      Provider<MessageAccessTokenProvider> messageTokenProvider) {
    return new ZDocsCachedTokenModule_ProvideMessageCachedTokenProvider$zdocs_common_releaseFactory(messageTokenProvider);
  }

  public static CachedMessageAccessTokenProvider provideMessageCachedTokenProvider$zdocs_common_release(
      MessageAccessTokenProvider messageTokenProvider) {
    // A null from the module becomes a NullPointerException with the quoted message here, so a
    // consumer never receives a null cached provider.
    return Preconditions.checkNotNull(ZDocsCachedTokenModule.INSTANCE.provideMessageCachedTokenProvider$zdocs_common_release(messageTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the primary TokenProvider by passing a BaseConfiguration to a method on the
 * ZDocsTokenModule singleton. The module is reached through its static INSTANCE, not a stored
 * field, so the factory holds only the configuration provider. The configuration is fetched on
 * every get(), and the module's result is checked for null.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.auth.BaseConfiguration;
import com.galvedex.zdocs.common.network.TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZDocsTokenModule_ProvidePrimaryTokenProvider$zdocs_common_releaseFactory
    implements Factory<TokenProvider> {
  private final Provider<BaseConfiguration> baseConfigurationProvider;

  public ZDocsTokenModule_ProvidePrimaryTokenProvider$zdocs_common_releaseFactory(
      Provider<BaseConfiguration> baseConfigurationProvider) {
    this.baseConfigurationProvider = baseConfigurationProvider;
  }

  @Override
  public TokenProvider get() {
    return providePrimaryTokenProvider$zdocs_common_release(baseConfigurationProvider.get());
  }

  public static ZDocsTokenModule_ProvidePrimaryTokenProvider$zdocs_common_releaseFactory create(
      Provider<BaseConfiguration> baseConfigurationProvider) {
    return new ZDocsTokenModule_ProvidePrimaryTokenProvider$zdocs_common_releaseFactory(
        baseConfigurationProvider);
  }

  public static TokenProvider providePrimaryTokenProvider$zdocs_common_release(
      BaseConfiguration baseConfiguration) {
    // Going through INSTANCE means no module object has to be passed in; a null return throws a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        ZDocsTokenModule.INSTANCE.providePrimaryTokenProvider$zdocs_common_release(
            baseConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

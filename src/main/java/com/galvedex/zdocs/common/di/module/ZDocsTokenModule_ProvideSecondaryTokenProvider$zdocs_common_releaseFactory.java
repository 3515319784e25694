/*
 * Supplies a DocumentAccessTokenProvider from a BaseConfiguration through the ZDocsTokenModule
 * singleton. It follows the same shape as the primary token factory but returns a different type.
 * Each get() resolves the configuration anew, and a null from the module triggers a
 * NullPointerException.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.auth.BaseConfiguration;
import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZDocsTokenModule_ProvideSecondaryTokenProvider$zdocs_common_releaseFactory
    implements Factory<DocumentAccessTokenProvider> {
  private final Provider<BaseConfiguration> baseConfigurationProvider;

  public ZDocsTokenModule_ProvideSecondaryTokenProvider$zdocs_common_releaseFactory(
      Provider<BaseConfiguration> baseConfigurationProvider) {
    this.baseConfigurationProvider = baseConfigurationProvider;
  }

  @Override
  public DocumentAccessTokenProvider get() {
    // The configuration is fetched on every call and is not kept in the factory.
    return provideSecondaryTokenProvider$zdocs_common_release(baseConfigurationProvider.get());
  }

  public static ZDocsTokenModule_ProvideSecondaryTokenProvider$zdocs_common_releaseFactory create(
      Provider<BaseConfiguration> baseConfigurationProvider) {
    return new ZDocsTokenModule_ProvideSecondaryTokenProvider$zdocs_common_releaseFactory(
        baseConfigurationProvider);
  }

  public static DocumentAccessTokenProvider provideSecondaryTokenProvider$zdocs_common_release(
      BaseConfiguration baseConfiguration) {
    return Preconditions.checkNotNull(
        ZDocsTokenModule.INSTANCE.provideSecondaryTokenProvider$zdocs_common_release(
            baseConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

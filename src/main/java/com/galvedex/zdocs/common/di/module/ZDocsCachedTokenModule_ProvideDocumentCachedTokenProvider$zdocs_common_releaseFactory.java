/*
 * Supplies a CachedDocumentAccessTokenProvider that the ZDocsCachedTokenModule singleton builds
 * from a DocumentAccessTokenProvider. Unlike the module-backed factories nearby, this one stores
 * no module object. The static helper calls ZDocsCachedTokenModule.INSTANCE directly, so the only
 * state kept here is the upstream token provider, which is read again on every get().
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider;
import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZDocsCachedTokenModule_ProvideDocumentCachedTokenProvider$zdocs_common_releaseFactory implements Factory<CachedDocumentAccessTokenProvider> {
  private final Provider<DocumentAccessTokenProvider> documentTokenProvider;

  public ZDocsCachedTokenModule_ProvideDocumentCachedTokenProvider$zdocs_common_releaseFactory(
      Provider<DocumentAccessTokenProvider> documentTokenProvider) {
    this.documentTokenProvider = documentTokenProvider;
  }

  @Override
  public CachedDocumentAccessTokenProvider get() {
    return provideDocumentCachedTokenProvider$zdocs_common_release(documentTokenProvider.get());
  }

  public static ZDocsCachedTokenModule_ProvideDocumentCachedTokenProvider$zdocs_common_releaseFactory create(
      Provider<DocumentAccessTokenProvider> documentTokenProvider) {
    return new ZDocsCachedTokenModule_ProvideDocumentCachedTokenProvider$zdocs_common_releaseFactory(documentTokenProvider);
  }

  public static CachedDocumentAccessTokenProvider provideDocumentCachedTokenProvider$zdocs_common_release(
      DocumentAccessTokenProvider documentTokenProvider) {
    // A null from the module becomes a NullPointerException with the quoted message here, so a
    // consumer never receives a null cached provider.
    return Preconditions.checkNotNull(ZDocsCachedTokenModule.INSTANCE.provideDocumentCachedTokenProvider$zdocs_common_release(documentTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

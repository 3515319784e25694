/*
 * Supplies the TokenAuthenticator for document requests from the ZDocsCoreNetworkModule and a
 * CachedDocumentAccessTokenProvider. It takes the same input type as the document header
 * interceptor factory, so both parts of the authenticated document client draw on the same kind of
 * token source. The token provider is read on every get().
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider;
import com.galvedex.zdocs.common.network.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZDocsCoreNetworkModule_ProvideDocumentAuthenticator$zdocs_common_releaseFactory implements Factory<TokenAuthenticator> {
  private final ZDocsCoreNetworkModule module;

  private final Provider<CachedDocumentAccessTokenProvider> documentTokenProvider;

  public ZDocsCoreNetworkModule_ProvideDocumentAuthenticator$zdocs_common_releaseFactory(
      ZDocsCoreNetworkModule module,
      Provider<CachedDocumentAccessTokenProvider> documentTokenProvider) {
    this.module = module;
    this.documentTokenProvider = documentTokenProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return provideDocumentAuthenticator$zdocs_common_release(module, documentTokenProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvideDocumentAuthenticator$zdocs_common_releaseFactory create(
      ZDocsCoreNetworkModule module,
      Provider<CachedDocumentAccessTokenProvider> documentTokenProvider) {
    return new ZDocsCoreNetworkModule_ProvideDocumentAuthenticator$zdocs_common_releaseFactory(module, documentTokenProvider);
  }

  public static TokenAuthenticator provideDocumentAuthenticator$zdocs_common_release(
      ZDocsCoreNetworkModule instance, CachedDocumentAccessTokenProvider documentTokenProvider) {
    // A null authenticator from the module fails here as a NullPointerException with the quoted
    // message.
    return Preconditions.checkNotNull(instance.provideDocumentAuthenticator$zdocs_common_release(documentTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

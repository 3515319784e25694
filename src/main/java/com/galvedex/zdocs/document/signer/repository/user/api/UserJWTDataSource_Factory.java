/*
 * Creates UserJWTDataSource objects for dependency injection. It holds one provider per
 * constructor argument: the cached document access token provider, the JWT helper, the encryption
 * helper and Moshi. get resolves all four, then newInstance calls the constructor with them in
 * that fixed order. The field, parameter and constructor orders must therefore stay aligned
 * whenever the data source's constructor changes.
 */
package com.galvedex.zdocs.document.signer.repository.user.api;

import com.squareup.moshi.Moshi;
import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider;
import com.galvedex.zdocs.document.signer.utils.EncryptionUtils;
import com.galvedex.zdocs.document.signer.utils.JWTUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserJWTDataSource_Factory implements Factory<UserJWTDataSource> {
  private final Provider<CachedDocumentAccessTokenProvider> documentAccessTokenProvider;

  private final Provider<JWTUtils> jwtUtilsProvider;

  private final Provider<EncryptionUtils> encryptionProvider;

  private final Provider<Moshi> moshiProvider;

  public UserJWTDataSource_Factory(
      Provider<CachedDocumentAccessTokenProvider> documentAccessTokenProvider,
      Provider<JWTUtils> jwtUtilsProvider, Provider<EncryptionUtils> encryptionProvider,
      Provider<Moshi> moshiProvider) {
    this.documentAccessTokenProvider = documentAccessTokenProvider;
    this.jwtUtilsProvider = jwtUtilsProvider;
    this.encryptionProvider = encryptionProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public UserJWTDataSource get() {
    // Every provider is queried on each call, in argument order, so a new data source is built
    // each time. Whether the four collaborators are shared between those data sources depends on
    // how each provider scopes them.
    return newInstance(documentAccessTokenProvider.get(), jwtUtilsProvider.get(), encryptionProvider.get(), moshiProvider.get());
  }

  public static UserJWTDataSource_Factory create(
      Provider<CachedDocumentAccessTokenProvider> documentAccessTokenProvider,
      Provider<JWTUtils> jwtUtilsProvider, Provider<EncryptionUtils> encryptionProvider,
      Provider<Moshi> moshiProvider) {
    return new UserJWTDataSource_Factory(documentAccessTokenProvider, jwtUtilsProvider, encryptionProvider, moshiProvider);
  }

  public static UserJWTDataSource newInstance(CachedDocumentAccessTokenProvider documentAccessTokenProvider,
      JWTUtils jwtUtils, EncryptionUtils encryption, Moshi moshi) {
    return new UserJWTDataSource(documentAccessTokenProvider, jwtUtils, encryption, moshi);
  }
}

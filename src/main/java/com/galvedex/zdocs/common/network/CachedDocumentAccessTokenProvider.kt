/*
 * Caches an access token for a set of document ids and asks the wrapped provider for a new one
 * whenever no token is cached.
 */
package com.galvedex.zdocs.common.network

import timber.log.Timber

/**
 * Class that will encapsulate logic around getting and/or refreshing a token
 */
class CachedDocumentAccessTokenProvider(private val tokenProvider: DocumentAccessTokenProvider) : CachedTokenProvider {

  override var cachedToken: String? = null

  var documentIds: Array<String> = emptyArray()
    set(value) {
      // Only a change in the ids' contents clears the token, so setting equal ids again keeps it
      // for the next token() call.
      if (!field.contentEquals(value)) {
        cachedToken = null
      }
      field = value
    }

  override fun refreshToken(): String {
    if (documentIds.isEmpty()) {
      // An empty id list is only logged and is still passed to the provider.
      Timber.i("No document ids are passed, we will rely on the JWT token to display documents")
    }
    return tokenProvider.token(documentIds).also { cachedToken = it }
  }
}

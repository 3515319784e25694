/*
 * Caches an access token for a set of message tokens and fetches a new one through the wrapped
 * provider when none is cached.
 */
package com.galvedex.zdocs.common.network

/**
 * Class that will encapsulate logic around getting and/or refreshing a token
 */
class CachedMessageAccessTokenProvider(private val tokenProvider: MessageAccessTokenProvider) : CachedTokenProvider {

  override var cachedToken: String? = null

  var messageTokens: Array<String> = emptyArray()
    set(value) {
      // Comparing contents rather than references means assigning an equal array keeps the cached
      // token.
      if (!field.contentEquals(value)) {
        cachedToken = null
      }
      field = value
    }

  override fun refreshToken(): String {
    // With no message tokens, refreshing throws IllegalStateException and never calls the
    // provider.
    if (messageTokens.isEmpty()) {
      throw IllegalStateException("DocumentIds empty, ensure that they're passed into the SDK")
    }
    return tokenProvider.token(messageTokens).also { cachedToken = it }
  }

}

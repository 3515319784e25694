package com.galvedex.zdocs.common.network

/**
 * An interface that will get or refresh a cached Bearer token.
 */
interface CachedTokenProvider {

    var cachedToken: String?

    fun refreshToken(): String

    /**
     * A null cache is the only trigger for refreshToken() here.
     */
    fun token(): String = cachedToken ?: run { refreshToken() }
}

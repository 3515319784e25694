package com.galvedex.zdocs.common.network

import com.galvedex.zdocs.common.di.scope.FeatureScope

/**
 * Class that will encapsulate logic around getting and/or refreshing a token
 */
@FeatureScope
open class BasicCachedTokenProvider(private val tokenProvider : TokenProvider) : CachedTokenProvider {

    override var cachedToken: String? = null

    /**
     * Always fetches a fresh token and overwrites the cache, even if one exists.
     */
    override fun refreshToken(): String = tokenProvider.token().also { cachedToken = it }

}

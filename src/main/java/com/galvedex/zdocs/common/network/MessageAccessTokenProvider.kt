package com.galvedex.zdocs.common.network

/**
 * An interface that will get or refresh a auth token for messaging
 */
interface MessageAccessTokenProvider {

    /**
     * CachedMessageAccessTokenProvider never calls this with an empty array.
     */
    fun token(messageTokens: Array<String>): String
}

package com.galvedex.zdocs.common.network

/**
 * An interface that will get or refresh the main auth token of the SDK.
 */
interface TokenProvider {

    fun token(): String
}

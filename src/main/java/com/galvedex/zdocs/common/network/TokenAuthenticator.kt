package com.galvedex.zdocs.common.network

import javax.inject.Inject

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Listens for failures in building properly authenticated requests. Uses this class to refresh
 * and authenticate the client.
 */
class TokenAuthenticator @Inject constructor(private val tokenProvider: CachedTokenProvider) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Read before locking; a different value after locking means another thread already
        // refreshed.
        val initialToken = tokenProvider.token()
        return synchronized(this) {
            val requestToken = tokenProvider.token()
            // someone else already refreshed the token for us
            with(response.request) {
                // Null makes OkHttp give up instead of retrying a request sent without
                // Authorization.
                if (header("Authorization") == null) {
                    return@synchronized null
                }
                // Unchanged means this thread must refresh; otherwise retry with the newer token.
                if (requestToken == initialToken) {
                    val refreshedToken = tokenProvider.refreshToken()
                    newBuilder().header("Authorization", "Bearer $refreshedToken").build()
                } else {
                    newBuilder().header("Authorization", "Bearer $requestToken").build()
                }
            }
        }
    }
}

/*
 * Stops each OkHttp request before it is sent when the device reports no network connection,
 * raising NoNetworkException instead of proceeding down the chain.
 */
package com.galvedex.postlet.leases.api.interceptors

import com.galvedex.postlet.modules.ZRMApplication
import com.galvedex.postlet.util.NetworkTaskHelper
import okhttp3.Interceptor
import okhttp3.Response

class NetworkHealthInterceptor(
        private val application: ZRMApplication
): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Connectivity is checked fresh on every request, with a new helper each time.
        val connected = NetworkTaskHelper(application).isNetworkConnected()
        if (!connected) {
            throw NoNetworkException
        }
        return chain.proceed(chain.request())
    }
}

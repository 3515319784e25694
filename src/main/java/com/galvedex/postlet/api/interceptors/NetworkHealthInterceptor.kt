package com.galvedex.postlet.api.interceptors

import com.galvedex.postlet.modules.ZRMApplication
import com.galvedex.postlet.util.NetworkTaskHelper
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * A simple interceptor that throws an exception in case of no network connectivity.
 *
 * Network requests will be allowed to proceed if network connectivity is verified.
 */
internal class NetworkHealthInterceptor(private val application: ZRMApplication) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // Checked on every request, before anything is sent.
        return if (NetworkTaskHelper(application).isNetworkConnected()) {
            chain.proceed(chain.request())
        } else {
            // An IOException, so callers catch it with other I/O failures.
            throw NoNetworkException
        }
    }
}

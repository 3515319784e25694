/*
 * Puts identifying and auth headers on every request that passes through the OkHttp client it is
 * installed in. intercept rebuilds the request with headers(), which reads the user token on each
 * call, so a new token applies to the next request.
 */
package com.galvedex.postlet.modules.base

import android.content.Context
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.util.Util
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AuthInterceptor(val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // headers() replaces the whole header set, so any header the request already had is
        // dropped.
        val request = chain.request().newBuilder()
            .headers(headers())
            .build()

        return chain.proceed(request)
    }

    private fun headers(): Headers {

        val userToken = AppConfigManager.getUserToken()
        // An empty token is only logged; the request still goes out with an empty X-User-Token.
        if (userToken.isEmpty()) {
            Util.log_d(Util.getLogTagWithMethod(), "User Token is not set")
        }

        val headerMap = mapOf(
            "User-Agent" to getUserAgent(context),
            "x-brand" to CONST_ZILLOW,
            "X-User-Token" to userToken,
            "X-Application-Version" to getAppVersionName(context)
        )

        return headerMap.toHeaders()
    }
}

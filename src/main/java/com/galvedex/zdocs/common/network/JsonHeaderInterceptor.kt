package com.galvedex.zdocs.common.network

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

/**
 * HTTP interceptor that marks outbound API calls as sending and accepting plain JSON.
 */
class JsonHeaderInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .header("Accept", "application/json")
            .build())
    }
}

package com.galvedex.zdocs.upload.models.client

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class MultipartFormDataHeaderInterceptor @Inject constructor(): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value already set for these names on every outgoing request.
        val request =
            chain.request().newBuilder()
                .header("accept", "*/*")
                .header("Content-Type", "multipart/form-data")
                .build()
        return chain.proceed(request)
    }
}

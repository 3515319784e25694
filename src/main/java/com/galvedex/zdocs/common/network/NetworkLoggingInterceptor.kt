package com.galvedex.zdocs.common.network

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response

import okio.Buffer

import timber.log.Timber

/**
 * HTTP interceptor that will log requests and responses of network calls.
 */
class NetworkLoggingInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val startTime = System.nanoTime()

        Timber.d("--> Sending request %s using method %s", request.url, request.method)
        // Leave the bearer token out of the logs
        Timber.v("%n%s", request.headers.newBuilder().removeAll("Authorization").build())

        if (request.method != "GET") {
            request.body?.let { requestBody ->
                if (requestBody is MultipartBody) {
                    // Only the first part's size is logged; integer division gives whole kb, so
                    // 2500 bytes logs 2kb.
                    val fileBody = requestBody.part(0).body
                    Timber.d("[file with size " + fileBody.contentLength()/1000 + "kb attached]")
                } else {
                    // Other bodies are logged whole as UTF-8.
                    val buffer = Buffer()
                    requestBody.writeTo(buffer)
                    Timber.d(buffer.readUtf8())
                }
            } ?: run { Timber.d("No body") }
        }

        val response = chain.proceed(request)

        val endTime = System.nanoTime()
        // Nanoseconds divided by 1e6, e.g. 2,500,000 ns logs 2.5ms.
        Timber.d("<-- Received response code %d for %s in %.1fms",
                response.code,
                response.request.url,
                (endTime - startTime) / 1e6)
        Timber.v("%n%s", response.headers)

        response.body?.let {
            // peekBody reads a copy, so the response keeps its own bytes, binary ones included.
            Timber.d(response.peekBody(Long.MAX_VALUE).string())
        }
        return response
    }
}

package com.galvedex.zdocs.common.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * HTTP interceptor that will add the Bearer token to outbound API calls.
 */
class AuthenticationHeaderInterceptor(private val tokenProvider: CachedTokenProvider) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    // Uses the cached token if set; a refresh happens only when the cache is empty.
    val token = tokenProvider.token()
    with(chain.request()) {
      return chain.proceed(newBuilder()
          .addHeader("Authorization", "Bearer $token")
          .build())
    }
  }
}

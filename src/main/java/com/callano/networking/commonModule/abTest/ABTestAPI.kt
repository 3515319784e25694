package com.callano.networking.commonModule.abTest

import com.callano.networking.HttpMethod
import com.callano.networking.RequestBuilder
import com.callano.networking.ZillowNetworkingClient
import java.net.URLEncoder

/**
 * API class to GET the AB Test values
 */
class ABTestAPI {

    private val enrollInAllURL = "https://abtest.example/api/v1/experiments/variations/enrollInAll"
    private val forceEnrollURL = "https://abtest.example/api/v1/experiments/variations/forceEnroll"

    /**
     * Shared by both calls, so the two requests differ only in their URL.
     */
    private fun getHttpRequest(urlString: String): RequestBuilder {
        val request = RequestBuilder()
        request.setHttpMethod(HttpMethod.GET)
        request.setUrl(urlString)
        request.setRequestTag(TAG)
        return request
    }

    // Encodes a query parameter value; a null value stays null
    private fun encode(value: String?): String? = value?.let { URLEncoder.encode(it, "UTF-8") }

    /**
     * API call blocking the current thread to get ALL the AB tests
     */
    fun enrollInAll(appName: String): String? {
        // appName is URL-encoded so spaces, & or = in it cannot split the query; a space becomes
        // +.
        val urlString = "$enrollInAllURL?appName=${encode(appName)}"
        return ZillowNetworkingClient.sendSynchronousRequest(getHttpRequest(urlString))
    }

    /**
     * API call blocking the current thread to get a SINGLE AB test
     */
    fun forceEnroll(appName: String, abTest: ABTest): String? {
        // Each value is encoded separately, so only the literal & and = between them act as query
        // separators.
        val urlString = "$forceEnrollURL?appName=${encode(appName)}&experimentName=${encode(abTest.experimentName)}&variation=${encode(abTest.variation)}"
        return ZillowNetworkingClient.sendSynchronousRequest(getHttpRequest(urlString))
    }

    companion object {
        private const val AB_TEST_HOST = "abtest.example"

        private const val TAG = "ABTestAPI"
    }
}

/*
 * Sends synchronous requests and returns the raw response body. Each overload builds a
 * RequestBuilder, sends it and passes the body to handleResponse. That method returns the body
 * unchanged, but first publishes an AppError on PostletsApplication.appError when the body parses
 * as an ApiResponse whose success is false.
 */
package com.galvedex.postlet

import com.google.gson.Gson
import com.galvedex.postlet.jobs.response_types.volley_error.ApiResponse
import com.galvedex.postlet.live_data.error.AppError
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.util.Util
import com.callano.networking.HttpMethod
import com.callano.networking.RequestBuilder
import com.callano.networking.ZillowNetworkingClient

import org.json.JSONObject

class PostletNetworkStack {
    /**
     * This overload always POSTs the JSON text as the request body.
     */
    fun makeApiCall(url: String, params: JSONObject): String {
        val builder = RequestBuilder()
        builder.setUrl(url)
        builder.setHttpMethod(HttpMethod.POST)
        builder.setRequestBodyString(params.toString())
        val response = ZillowNetworkingClient.sendSynchronousRequest(builder)!!
        return handleResponse(response)

    }

    fun makeApiCall(url: String, params: Map<String, String>?): String {
        val builder = RequestBuilder()
        builder.setUrl(url)
        // A null or empty map sends a GET with no body; any entry switches the request to a POST
        // with a form body.
        if (params != null && !params.isEmpty()) {
            builder.setFormBodyParams(params)
            builder.setHttpMethod(HttpMethod.POST)
        } else {
            builder.setHttpMethod(HttpMethod.GET)
        }
        val response = ZillowNetworkingClient.sendSynchronousRequest(builder)!!
        return handleResponse(response)
    }

    fun makeApiCall(url: String, params: Map<String, String>?, tag: String): String {
        val builder = RequestBuilder()
        builder.setUrl(url)
        // Same as the two-argument form, plus a request tag on the builder.
        builder.setRequestTag(tag)
        if (params != null && !params.isEmpty()) {
            builder.setFormBodyParams(params)
            builder.setHttpMethod(HttpMethod.POST)
        } else {
            builder.setHttpMethod(HttpMethod.GET)
        }

        val response = ZillowNetworkingClient.sendSynchronousRequest(builder)!!
        return handleResponse(response)
    }

    private fun handleResponse(response: String): String {
        if (response.isNotEmpty()) {
            val apiObj: ApiResponse?
            try {
                apiObj = Gson().fromJson(response, ApiResponse::class.java)
            } catch (e: Exception) {
                Util.log_i(Util.getLogTagWithMethod(), response)
                return response
            }

            // Only an explicit false publishes an error; otherwise the body is passed through
            // silently.
            if (apiObj != null && apiObj.success == false) {
                val errorObj = apiObj.error
                // A missing error, message, code or listing becomes null through the safe calls
                // rather than throwing.
                val error = AppError(errorObj?.message, errorObj?.code, errorObj?.data?.listing)
                // postValue, unlike setValue, may be called off the main thread.
                PostletsApplication.appError.postValue(error)
            }
        }

        return response
    }
}

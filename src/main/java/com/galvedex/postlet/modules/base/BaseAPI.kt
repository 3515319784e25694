/*
 * Sends HTTP requests to the backend for subclasses and turns each outcome into an APIState passed
 * to a caller-supplied callback. httpGet and httpPost both route into httpRequest, which checks
 * connectivity, builds the request against baseUrl and hands it to the networking client along
 * with an OkHttp Callback. In standard-parse mode the body is read as a StandardBackendResponse
 * envelope. A successful envelope yields its response field, a 401 status yields the
 * user-not-found message, and other failures are reported to Crashlytics together with the
 * server's error message. Raw mode skips the envelope and passes the body through unchanged.
 */
package com.galvedex.postlet.modules.base

import com.google.gson.Gson
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.FirebaseCrashlyticsTool
import com.galvedex.postlet.NonFatalType
import com.galvedex.postlet.R
import com.galvedex.postlet.util.Util
import com.callano.networking.HttpMethod
import com.callano.networking.RequestBuilder
import com.callano.networking.ZillowNetworkingClient
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

abstract class BaseAPI() {

    companion object {
        private const val KEY_RESPONSE = "response"
        /**
         * Recomputed on every access from the current environment, so each request targets
         * whatever host is configured at build time. Paths are appended directly after the
         * trailing slash, so a path that starts with a slash produces a double slash.
         */
        val baseUrl: String
            get() {
                return "https://${AppConfigManager.getEnvironmentType().apiHost}/rental-manager-api/api/"
            }

        /**
         * Returns null instead of throwing when Gson cannot map the text, so an unparseable body
         * ends as a plain failure rather than an exception.
         */
        fun parseStandardResponse(responseString: String): StandardBackendResponse? =
            try {
                Gson().fromJson(responseString, StandardBackendResponse::class.java)
            } catch (e: Exception) {
                Util.log_e(Util.getLogTagWithMethod(), e.message)
                null
            }
    }

    init {
        val okHttpClient = zrmOkHttpClient
    }

    /**
     * url is a path relative to baseUrl, not a full address. GET requests send no body.
     */
    protected fun httpGet(
        url: String,
        queryParams: Map<String, String>? = null,
        callback: ((APIState) -> Unit),
        standardParse: Boolean = true
    ) {
        httpRequest(url, queryParams, callback, HttpMethod.GET, null, standardParse)
    }

    /**
     * path is appended to baseUrl the same way as in httpGet, and body is serialized with
     * JSONObject.toString.
     */
    protected fun httpPost(
        path: String,
        queryParams: Map<String, String>? = null,
        callback: ((APIState) -> Unit),
        body: JSONObject,
        standardParse: Boolean = true
    ) {
        httpRequest(path, queryParams, callback, HttpMethod.POST, body, standardParse)
    }

    private fun httpRequest(
        path: String,
        queryParams: Map<String, String>?,
        callback: ((APIState) -> Unit),
        requestType: HttpMethod,
        body: JSONObject?,
        standardParse: Boolean
    ) {
        // When offline, the request fails at once with the no-network message and never reaches
        // the client. This callback runs synchronously, before httpRequest returns.
        if (!Util.connected()) {
            callback(
                APIState(
                    false,
                    errorMessage = applicationContext.getString(R.string.no_connection_to_network)
                )
            )
            return
        }
        val builder = RequestBuilder()
        builder.setHttpMethod(requestType)
        builder.setUrl(baseUrl + path)
        // Only a non-null body is attached, so GET requests built through httpGet carry none.
        body?.let {
            builder.setRequestBodyString(body.toString())
        }
        // A null map and an empty map both leave the URL without a query string.
        if (!queryParams.isNullOrEmpty()) {
            builder.setQueryParams(queryParams)
        }
        val request = builder.build()
        val httpCallback = object : Callback {

            // Transport failures, where no response arrives at all, are reported as non-fatal
            // network errors. The caller gets only the generic message, not the IOException text.
            override fun onFailure(call: Call, e: IOException) {
                val errorMessage = "OkHttp call failed for URL: ${request.url} Error: ${e.message}"
                FirebaseCrashlyticsTool.setInfoForNonFatalError(
                    NonFatalType.Network,
                    errorMessage,
                    Util.getLogTagWithMethod()
                )
                FirebaseCrashlyticsTool.getInstance().recordException(Exception(errorMessage))
                callback(
                        APIState(
                        false,
                        errorMessage = applicationContext.getString(R.string.something_went_wrong)
                    )
                )
            }

            override fun onResponse(call: Call, response: Response) {
                // A missing body becomes an empty string, so it follows the same empty-body path
                // below.
                val okHttpResponseString = response.body?.string() ?: ""
                // Raw mode returns whatever was read, even an empty string, without checking the
                // envelope or the HTTP status.
                if (!standardParse) {
                    callback(APIState(successResponse = okHttpResponseString))
                    return
                }
                // An empty body cannot hold an envelope, so it is reported and returned as a
                // failure with no message.
                if (okHttpResponseString.isEmpty()) {
                    val errorMessage = "OkHttp ResponseString is empty for ${request.url}"
                    FirebaseCrashlyticsTool.setInfoForNonFatalError(
                        NonFatalType.Network,
                        errorMessage,
                        Util.getLogTagWithMethod()
                    )
                    FirebaseCrashlyticsTool.getInstance().recordException(Exception(errorMessage))
                    callback(APIState(false))
                    return
                }
                try {
                    // A null parse result falls through to the elvis at the end of this block and
                    // yields a failure with no message.
                    parseStandardResponse(okHttpResponseString)?.let { standardResponse ->
                        if (standardResponse.isSuccess) {
                            // The body is parsed a second time as a JSONObject to read the
                            // response field as text, so a nested object reaches the caller as its
                            // JSON string.
                            JSONObject(okHttpResponseString).optString(KEY_RESPONSE)?.let { responseString ->
                                callback(APIState(successResponse = responseString))
                            } ?: run {
                                Util.log_e(
                                    Util.getLogTagWithMethod(),
                                    "API ResponseString is null for ${request.url}"
                                )
                                callback(APIState(false))
                            }
                        } else if (standardResponse.httpStatus == 401) {
                            // A 401 in the envelope's httpStatus maps to the user_not_found
                            // string, which BaseSecureFragment.showSnackBar recognizes and hides.
                            // This case is only logged and is not sent to Crashlytics.
                            callback(
                                APIState(
                                    false,
                                    errorMessage = applicationContext.getString(R.string.user_not_found),
                                    errorData = standardResponse.error?.errorData
                                )
                            )
                            Util.log_e(
                                Util.getLogTagWithMethod(),
                                "API call failed User not found ${request.url} Error: ${standardResponse.error?.message}"
                            )
                        } else {
                            // Any other unsuccessful envelope forwards the server's error message,
                            // or an empty string when it is absent, together with its errorData.
                            val errorMessage =
                                "API call failed for ${request.url} Error: ${standardResponse.error?.message}"
                            FirebaseCrashlyticsTool.setInfoForNonFatalError(
                                NonFatalType.Network,
                                errorMessage,
                                Util.getLogTagWithMethod()
                            )
                            FirebaseCrashlyticsTool.getInstance()
                                .recordException(Exception(errorMessage))
                            callback(
                                APIState(
                                    false,
                                    errorMessage = standardResponse.error?.message ?: "",
                                    errorData = standardResponse.error?.errorData
                                )
                            )
                        }
                    } ?: callback(APIState(false))
                } catch (e: java.lang.Exception) {
                    // Reached mainly when JSONObject rejects the body. A null exception message
                    // becomes the text "null" in the APIState.
                    val errorMessage =
                        "Error while parsing okHttpResponseString ${request.url} Error: ${e.message}"
                    FirebaseCrashlyticsTool.setInfoForNonFatalError(
                        NonFatalType.Network,
                        errorMessage,
                        Util.getLogTagWithMethod()
                    )
                    FirebaseCrashlyticsTool.getInstance().recordException(Exception(errorMessage))
                    callback(APIState(false, errorMessage = e.message.toString()))
                }
            }

        }
        ZillowNetworkingClient.sendRequest(
            request,
            httpCallback
        )
    }
}

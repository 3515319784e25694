/*
 * Sends HTTP requests with a persistent cookie jar and a fixed set of headers. On construction it
 * builds one cookie jar backed by shared preferences, passes it to the shared networking client in
 * init, and also wires it into a private OkHttp client. Each makeApiCall builds a request through
 * headers(), sends it synchronously and passes the body to handleResponse, which returns it
 * unchanged. makeCall sends a prebuilt Request through the OkHttp client and parses and logs the
 * body the same way.
 */
package com.galvedex.satellite

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.text.TextUtils
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.callano.networking.HttpMethod
import com.callano.networking.RequestBuilder
import com.callano.networking.ZillowNetworkingClient
import com.galvedex.satellite.util.CONST_ZILLOW
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Since this class caches an instance of the cookie jar, it should be instantiated preferably once
 */
internal class NetworkStack(
    ctx: Context,
    userT: String
) {
    val context: Context = ctx
    /**
     * Measured in minutes, and applied to connect, write and read on the OkHttp client.
     */
    private val TIMEOUT_VALUE: Long = 10
    private var userToken: String = userT
    private val cookieJar: SatellitePersistentCookieJar = SatellitePersistentCookieJar(
        SetCookieCache(),
        SharedPrefsCookiePersistor(ctx)
    )

    /**
     * Shares the cookie jar, so cookies set by either client path persist together.
     */
    private var client: OkHttpClient = OkHttpClient.Builder().retryOnConnectionFailure(true)
        .cookieJar(cookieJar).connectTimeout(TIMEOUT_VALUE, TimeUnit.MINUTES)
        .writeTimeout(TIMEOUT_VALUE, TimeUnit.MINUTES).readTimeout(TIMEOUT_VALUE, TimeUnit.MINUTES)
        .build()

    init {
        // Runs after the cookie jar field is set, because the property initializers above run
        // before init.
        ZillowNetworkingClient.initialize(cookieJar, false)
    }

    /**
     * This variable constructs the User-Agent header.
     */
    val userAgent: String
         get() {
            val extraInfo = StringBuilder()

            // Trimming with it <= ' ' strips spaces and control characters from both ends.
            extraInfo.append(Build.MANUFACTURER.trim { it <= ' ' })

            // If the manufacturer is blank, no leading "-" is added.
            if (extraInfo.isNotEmpty()) {
                extraInfo.append("-")
            }

            extraInfo.append(Build.MODEL.trim { it <= ' ' })

            // For example, maker "Maker", model "Phone 5", release "14" and version "2.3" give
            // "Maker-Phone 5/android-14/ZRMMobile-v2.3".
            if (extraInfo.isNotEmpty()) {
                extraInfo.append("/")
            }

            extraInfo.append("android-").append(Build.VERSION.RELEASE.trim { it <= ' ' })
            extraInfo.append("/").append("ZRMMobile-v").append(appVerisonName)
            return extraInfo.toString()
        }

    /**
     * Generates the mandatory headers for network stack using zillow networking framework
     * @return map of String key &  value values for every network requests
     */
    private fun headers(): Map<String, String>{
        return HashMap<String,String>().also { header  ->
            header["User-Agent"] = userAgent
            header["x-brand"] = CONST_ZILLOW
            // TextUtils.isEmpty accepts null or "", so the token header is sent only when the
            // token has characters.
            if (!TextUtils.isEmpty(this.userToken)) {
                header["X-User-Token"] = this.userToken
            }
        }
    }

    /**
     * API to pass appVersionName to network stack
     */
    private val appVerisonName: String
        get() {
            // Stays "unknown" when the package manager or package info is missing, or when the
            // lookup throws.
            var appVerisonName = "unknown"
            var pInfo: PackageInfo? = null
            val pm = this.context.packageManager
            try {
                if (pm != null) {
                    pInfo = pm.getPackageInfo(this.context.packageName, 0)
                }
                if (pInfo != null) {
                    appVerisonName = pInfo.versionName
                }
            } catch (e: Exception) {
                // Any exception is logged at debug level and swallowed, so the getter never
                // throws.
                log_d(getLogTagWithMethod(),e.localizedMessage)
            }
            return appVerisonName
        }

    /**
     * API to support JSONObject param which is sent with the POST method
     */
    fun makeApiCall(url: String, params: JSONObject): String? {
        val req: RequestBuilder = RequestBuilder()
        req.setHeaders(headers())
        req.setUrl(url)
        req.setHttpMethod(HttpMethod.POST)
        req.setRequestBodyString(params.toString())
        // The request body is the JSON text of params; the send result must be non-null for the !!
        // to pass.
        return handleResponse(ZillowNetworkingClient.sendSynchronousRequest(req)!!)
    }

    /**
     * API to support Map<String, String> param which is sent as form body with the POST method,
     * or with the GET method when there are no params
     */
    fun makeApiCall(url: String, params: Map<String, String>?): String? {
        val req: RequestBuilder = RequestBuilder()
        req.setHeaders(headers())
        req.setUrl(url)
        // A null or empty map sends a GET with no body; for example, mapOf("a" to "1") sends a
        // form POST.
        if (!params.isNullOrEmpty()) {
            req.setFormBodyParams(params)
            req.setHttpMethod(HttpMethod.POST)
        } else {
            req.setHttpMethod(HttpMethod.GET)
        }

        return handleResponse(ZillowNetworkingClient.sendSynchronousRequest(req)!!)
    }

    private fun handleResponse(response: String): String? {
        var data: String? = ""
        var model: ApiResponse? = null
        // An empty response returns "" without parsing.
        if (response.isNotEmpty()) {
            data = response
            //Code to debug data issues
            try {
                // The parse only checks the body; on failure the raw text is logged at info level
                // and returned as is.
                model = Gson().fromJson(data, ApiResponse::class.java)
            } catch (ex: Exception) {
                log_i(getLogTagWithMethod(), data)
            }
        }
        return data
    }

    private fun makeCall(req: Request, resp: String): String? {
        var response = resp
        val call = client.newCall(req)
        // If there is no body, the caller's fallback string resp is returned.
        call.execute().body?.also {
            response = it.string()
            // Logs the request URL and the full body at debug level before the parse check.
            log_d(getLogTagWithMethod(),  "${req.url} $response")
            if(response.isNotEmpty()) {
                var model: ApiResponse? = null
                try {
                    model = Gson().fromJson(response, ApiResponse::class.java)
                } catch (ex: Exception) {
                    log_i(getLogTagWithMethod(), response)
                }
            }
        }
        return response
    }
}

/*
 * Fetches the mobile app configuration for one of two app variants over HTTP and keeps the parsed
 * result in shared static fields. getAppConfig builds a GET request and checks the success flag
 * and returned app name. It then fills appUpdateConfig, features and settings in that order, and
 * returns true only if every step passes. The URLs read EnvironmentConfig.apiHost when this object
 * is first touched, so EnvironmentConfig.initialize must run before any member here is used, or
 * its getter throws.
 */
package com.callano.networking.commonModule.config

import android.util.Log
import com.google.gson.Gson
import com.callano.networking.HttpMethod
import com.callano.networking.RequestBuilder
import com.callano.networking.ZillowNetworkingClient
import org.json.JSONException
import org.json.JSONObject

object AppConfigAPI {

    enum class AppConfigType {
        HotPads, ZRM
    }

    private const val APP_NAME_HOTPADS_ANDROID = "hotpads_android"
    private const val APP_NAME_ZRM_ANDROID = "zrm_android"
    private const val KEY_MOBILE_APP_CONFIG = "mobileAppConfig"
    private const val KEY_APP_NAME = "appName"
    private const val KEY_CONFIG = "config"
    private const val KEY_APP_UPDATE = "appUpdate"
    private const val KEY_FEATURES = "features"
    private const val KEY_SETTINGS = "settings"

    private val TAG: String = AppConfigAPI::class.java.simpleName
    private val ZRMAppConfigURL =
        "https://${EnvironmentConfig.apiHost}/rental-manager-api/api/v1/multibrandSupport/mobileAppConfig?appName=${APP_NAME_ZRM_ANDROID}"
    private val HotPadsAppConfigURL =
        "https://${EnvironmentConfig.apiHost}/renter-hub-api/api/v1/mobileAppConfig?appName=${APP_NAME_HOTPADS_ANDROID}"

    /**
     * Stays null until a response has passed the success and app name checks and has carried a
     * non-empty appUpdate value.
     */
    @JvmStatic
    var appUpdateConfig : AppUpdate? = null

    /**
     * Never cleared: each successful call adds or overwrites keys, so keys from an earlier
     * response remain when a later one leaves them out. Settings behaves the same way.
     */
    @JvmStatic
    var features = HashMap<String, Boolean>()

    @JvmStatic
    var settings = HashMap<String, Any>()

    /**
     * Any exception from the request or from parsing is logged and turned into false. Fields are
     * written as each step passes, so a false return can still leave appUpdateConfig or features
     * updated from this response.
     */
    @JvmStatic
    fun getAppConfig(appConfigType: AppConfigType) : Boolean {
        Log.d(TAG, "sendAppConfigRequest()")
        val url = when (appConfigType) {
            AppConfigType.HotPads -> { HotPadsAppConfigURL }
            AppConfigType.ZRM -> {
                ZRMAppConfigURL
            }
            else -> {
                ""
            }
        }
        val request = RequestBuilder()
        request.setHttpMethod(HttpMethod.GET)
        request.setUrl(url)
        request.setRequestTag(TAG)

        try {

            val result = ZillowNetworkingClient.sendSynchronousRequest(request)
            
            if (result.isNullOrEmpty()) {
                return false
            }

            val json = JSONObject(result)

            if (!json.optBoolean("success")) {
                return false
            }

            // If the mobileAppConfig or config object is missing, the next call on it throws, and
            // the outer catch turns that into false.
            val appConfig = json.optJSONObject(KEY_MOBILE_APP_CONFIG)
            val appNameFromResponse = appConfig.optString(KEY_APP_NAME)

            // Rejects a body meant for the other variant. For example, a HotPads request answered
            // with appName zrm_android returns false before any field is written.
            if (appConfigType == AppConfigType.HotPads) {
                if (appNameFromResponse != APP_NAME_HOTPADS_ANDROID) {
                    return false
                }
            } else {
                if (appNameFromResponse != APP_NAME_ZRM_ANDROID) {
                    return false
                }
            }

            val config = appConfig.optJSONObject(KEY_CONFIG)

            // optString returns a nested object as its JSON text, which Gson then maps onto
            // AppUpdate.
            val appUpdateConfigString = config.optString(KEY_APP_UPDATE)
            if (appUpdateConfigString.isNullOrEmpty()) {
                Log.e(TAG, "update config is null")
                return false /*appUpdateConfig should never be null */
            }

            appUpdateConfig = Gson().fromJson(appUpdateConfigString, AppUpdate::class.java)


            val featuresConfig = config.optJSONObject(KEY_FEATURES)

            if (featuresConfig == null) {
                Log.e(TAG, "Features congig is null")
                return false
            }

            // Example: features {"a": true, "b": "yes"} stores a=true and skips b.
            for (key in featuresConfig.keys()) {
                try {
                    // A value that is not a Boolean throws ClassCastException, not JSONException.
                    // It is logged and that key is skipped.
                    val value = featuresConfig.get(key) as Boolean
                    features[key] = value;
                } catch (e: JSONException) {
                    Log.e(TAG, "Error getting key value for features")
                } catch (e: ClassCastException) {
                    Log.e(TAG, "Error getting key value for features")
                }
            }

            val settingsConfig = config.optJSONObject(KEY_SETTINGS)

            if (settingsConfig == null) {
                Log.e(TAG, "Features congig is null")
                return false
            }

            for (key in settingsConfig.keys()) {
                try {
                    // Values are kept as org.json returns them, so a setting may be a String,
                    // Number, Boolean, nested JSONObject, JSONArray or JSONObject.NULL.
                    val value = settingsConfig.get(key)
                    settings[key] = value;
                } catch (e: JSONException) {
                    Log.e(TAG, "Error getting key value for settings")
                }
            }

        } catch (e: Exception) {
            Log.e(TAG, "error getting app config", e)
            return false
        }

        return true
    }
}

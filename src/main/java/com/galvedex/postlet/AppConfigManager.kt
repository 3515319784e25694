/*
 * Keeps the app's configuration in one private SharedPreferences file: the user token, the chosen
 * environment, feature flags and a rating cutoff setting. loadAppConfig fetches configuration
 * through AppConfigAPI on a coroutine. On success, saveValuesToPreferences copies the
 * mandatory-update flag, known feature flags and the cutoff into that file, unless the admin flag
 * is set, and the Satellite library flags are then refreshed from it. Readers such as hasFeature
 * and hasSetting fall back to enum defaults for keys never written. A stored environment index
 * picks the host values handed to EnvironmentConfig. userEmail is the only state kept in memory
 * alone.
 */
package com.galvedex.postlet

import android.content.Context
import android.content.SharedPreferences
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.settings.SettingsEntity
import com.galvedex.postlet.modules.settings.settingsTable
import com.galvedex.postlet.modules.rg.ProtectionContentRepositoryService
import com.galvedex.postlet.util.Util.connected
import com.galvedex.postlet.util.Util.getLogTagWithMethod
import com.galvedex.postlet.util.Util.log_d
import com.galvedex.postlet.util.Util.log_e
import com.galvedex.satellite.SatelliteLibrary
import com.callano.networking.commonModule.config.AppConfigAPI
import com.callano.networking.commonModule.config.EnvironmentConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppConfigManager {

    /**
     * userEmail, userToken, environmentType and settings are read both as properties and through
     * getUserEmail, getUserToken, setUserToken, getEnvironmentType and getSettings, so the property
     * accessors carry other JVM names.
     */
    @JvmStatic
    var userEmail = ""
        /**
         * Held only in memory, never in preferences, so it starts empty in each process;
         * getSettings overwrites it with the stored settings' email, or empty when none are found.
         */
        @JvmName("userEmail") get
        @JvmName("userEmail") set

    @JvmStatic
    var userToken: String
        /**
         * Backed by the USER_TOKEN preference; reads return an empty string until a token has been
         * saved.
         */
        @JvmName("userToken") get() = getStringPref(PREF_USER_TOKEN)
        @JvmName("userToken") set(userToken) = savePref(PREF_USER_TOKEN, userToken)

    /**
     * Recomputed from preferences on every read, so it follows any later change to the stored
     * environment index.
     */
    val environmentType: AppEnvironmentType
        @JvmName("environmentType") get() = getEnvironmentType()

    val settings: SettingsEntity?
        @JvmName("settings") get() = getSettings()

    @JvmStatic
    fun getUserEmail(): String = userEmail

    @JvmStatic
    fun setUserEmail(userEmail: String) {
        this.userEmail = userEmail
    }

    @JvmStatic
    fun getUserToken(): String = userToken

    @JvmStatic
    fun setUserToken(userToken: String) {
        this.userToken = userToken
    }

    @JvmStatic
    var rgUpsell: String
        @JvmName("getRGUpsell") get() = getStringPref(PREF_RG_UPSELL)
        @JvmName("setRGUpsell") set(upsell) = savePref(PREF_RG_UPSELL, upsell)

    /**
     * Created on first access to the object, which needs PostletsApplication.getInstance() to
     * already return the running application.
     */
    val appConfigPrefs: SharedPreferences = PostletsApplication.getInstance().applicationContext
        .getSharedPreferences("PREF_FEATURE_FLAGS", Context.MODE_PRIVATE)

    /**
     * The first entry whose key equals "Production" ignoring case; first throws if no entry
     * matches, and that would fail object initialization.
     */
    private val buildConfigType =
        AppEnvironmentType.values().first { it.key.equals("Production", ignoreCase = true) }

    fun loadAppConfig() {
        // The fetch runs asynchronously, so loadAppConfig returns before any server values are
        // stored. Satellite flags are refreshed only after a successful load.
        GlobalScope.launch {
            val loaded = withContext(Dispatchers.Default) {
                getAppConfigFromServer()
            }
            if (loaded) {
                log_d(
                    getLogTagWithMethod(),
                    "Appconfig loaded from server"
                )
                updateSatelliteFlags()
            } else {
                log_d(
                    getLogTagWithMethod(),
                    "Failed ot load Appconfig from server"
                )
            }
        }

        // Launched on its own coroutine, independent of and not waiting for the config fetch
        // above.
        saveRentalProtectionDisclaimer()
    }

    @JvmStatic
    fun isAdminSendGaNotificationEnabled(): Boolean = appConfigPrefs.getBoolean(PREF_ADMIN_GA_NOTIFICATIONS, false)

    @JvmStatic
    fun isMandatoryUpdate(): Boolean = appConfigPrefs.getBoolean(PREF_MANDATORY_UPDATE, false)

    @JvmStatic
    fun getEnvironmentType(): AppEnvironmentType {
        val environmentPref = appConfigPrefs.getInt(PREF_ENVIRONMENT_TYPE, -1)
        // The stored int is an index into values(), and -1 marks it unset; for example, a stored 1
        // selects the second declared entry.
        return if (environmentPref == -1) buildConfigType else AppEnvironmentType.values()[environmentPref]
    }

    @JvmStatic
    fun setupEnvironmentConfig() {
        val environment = getEnvironmentType()
        EnvironmentConfig.initialize(environment.apiHost, environment.mobAPI, environment.zwsdId, environment.webViewHost)
    }

    @JvmStatic
    fun getCurrentEnvironmentConfig(): EnvironmentConfig {
        val environment = getEnvironmentType()
        // Assigns the same four values that setupEnvironmentConfig passes to initialize, but
        // writes the fields directly instead of calling initialize.
        EnvironmentConfig.apiHost = environment.apiHost
        EnvironmentConfig.mobAPI = environment.mobAPI
        EnvironmentConfig.webViewHost = environment.webViewHost
        EnvironmentConfig.zwsdId = environment.zwsdId
        return EnvironmentConfig
    }

    @JvmStatic
    fun savePref(pref: String, value: Any) = appConfigPrefs.edit().run {
        // Only Int, String and Boolean values are stored; any other type is logged, and apply
        // still commits an empty edit.
        when (value) {
            is Int -> putInt(pref, value)
            is String -> putString(pref, value)
            is Boolean -> putBoolean(pref, value)
            else -> log_d(getLogTagWithMethod(), "wrong type")
        }
        apply()
    }

    @JvmStatic
    fun getSettings(): SettingsEntity? {
        val token = getStringPref(PREF_USER_TOKEN)
        // Settings are looked up by the stored token. The read also updates userEmail as a side
        // effect.
        val settings = settingsTable.getSettings(token)
        userEmail = settings?.email.orEmpty()
        return settings
    }

    @JvmStatic
    fun getStringPref(pref: String): String = appConfigPrefs.getString(pref, "") ?: ""

    @JvmStatic
    fun getBooleanPref(pref: String): Boolean = appConfigPrefs.getBoolean(pref, false)

    internal fun getAppConfigFromServer(): Boolean {
        var success = false
        if (connected()) {
            try {
                success = AppConfigAPI.getAppConfig(AppConfigAPI.AppConfigType.ZRM)
                if (success)  {
                    saveValuesToPreferences()
                    success = true
                } else {
                    log_e(
                        getLogTagWithMethod(),
                        "Error getting appconfig"
                    )
                }
            } catch (e: Exception) {
                log_e(
                    getLogTagWithMethod(),
                    "Error getting appConfig: ${e.message}"
                )
            }
        } else {
            log_d(
                getLogTagWithMethod(),
                "No internet connection to get Appconfig"
            )
        }
        // False when offline, when the API reports failure, or when anything inside the try
        // throws, including the preference writes.
        return success
    }

    private fun saveValuesToPreferences()  {
        // While the admin flag is stored as true, no server values are written, so whatever is
        // already stored stays in place.
        if (appConfigPrefs.getBoolean(PREF_IS_ADMIN, false)) {
            return
        }
        val editor = appConfigPrefs.edit()
        AppConfigAPI.appUpdateConfig?.let { config ->
            editor.putBoolean(PREF_MANDATORY_UPDATE, config.mandatoryUpdate)
        }

        saveFeaturesMap(editor)
        saveSettingsMap(editor)
        // A single asynchronous apply commits the update flag, features and settings together.
        editor.apply()
    }

    private fun saveFeaturesMap(editor: SharedPreferences.Editor) {
        val featuresMap = AppConfigAPI.features
        for (feature in Feature.values()) {
            if (featuresMap.containsKey(feature.key) ) {
                // Only features present in the server map are written. A null entry stores the
                // feature's default, and absent features keep their stored value, or the default
                // once read.
                editor.putBoolean(feature.key, featuresMap[feature.key] ?: feature.defaultValue)
            }
        }
    }

    private fun saveSettingsMap(editor: SharedPreferences.Editor) {
        val settingsMap = AppConfigAPI.settings
        if (settingsMap.containsKey(Settings.RatingDaysCutOff.key)) {
            // The cast throws for a non-Int value; getAppConfigFromServer's catch then logs the
            // error and reports failure.
            editor.putInt(Settings.RatingDaysCutOff.key, settingsMap[Settings.RatingDaysCutOff.key] as Int)
        }
    }

    private fun saveRentalProtectionDisclaimer() {
        GlobalScope.launch(Dispatchers.IO) {
            val instance = ProtectionContentRepositoryService.instance
            instance.saveDisclaimer()
        }
    }

    fun clearPrefs() {
        GlobalScope.launch {
            // Clears the whole file, including the user token and environment index; the clear
            // runs later on the coroutine.
            appConfigPrefs.edit().clear().apply()
        }
    }

    @Synchronized
    fun updateAppConfigPrefs(featureKey: String, enabled: Boolean) {
        GlobalScope.launch {
            val prefs = appConfigPrefs.edit()
            prefs.putBoolean(featureKey, enabled)
            prefs.apply()
            // A change to ViewAttachment is pushed to the Satellite flags at once instead of
            // waiting for the next config load.
            if (featureKey == Feature.ViewAttachment.key) {
                updateSatelliteFlags()
            }
        }
    }

    @JvmStatic
    fun hasFeature(feature: Feature): Boolean = appConfigPrefs.getBoolean(feature.key, feature.defaultValue)

    @JvmStatic
    fun hasSetting(setting: Settings): Any = when(setting) {
        Settings.RatingDaysCutOff -> {
            appConfigPrefs.getInt(setting.key, setting.defaultValue as Int)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    internal fun updateSatelliteFlags() {
        SatelliteLibrary.featFlags.apply {
            // getBooleanPref defaults to false, so these flags are off until stored, whatever any
            // enum default says.
            notes = getBooleanPref("notes")
            notes1 = getBooleanPref("notes1")
            rentalJourney = getBooleanPref("rentalJourney")
            viewAttachments = getBooleanPref(Feature.ViewAttachment.key)
        }
    }

    // Preference keys
    const val PREF_IS_IMPERSONATING = "PREF_IS_IMPERSONATING"
    private const val PREF_MANDATORY_UPDATE = "PREF_MANDATORY_UPDATE"
    const val PREF_ADMIN_GA_NOTIFICATIONS = "PREF_ADMIN_GA_NOTIFICATIONS"
    const val PREF_IS_ADMIN = "PREF_IS_ADMIN"
    const val PREF_USER_TOKEN = "USER_TOKEN"
    const val PREF_RG_UPSELL = "PREF_RG_UPSELL"
    const val PREF_ENVIRONMENT_TYPE = "PREF_ENVIRONMENT_TYPE"
    /**
     * Same string as the file name passed to getSharedPreferences above.
     */
    const val PREF_FEATURE_FLAGS = "PREF_FEATURE_FLAGS"

    /**
     * defaultValue is typed Any; hasSetting casts it to Int for RatingDaysCutOff.
     */
    enum class Settings(val key: String, val title: String, val explanation: String, val defaultValue: Any) {
        RatingDaysCutOff("ratingDaysCutoff", "Rating days cut off", "Days interval for rating dialog", 30)
    }
}

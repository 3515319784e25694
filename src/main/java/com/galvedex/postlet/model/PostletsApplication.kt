package com.galvedex.postlet.model

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.preference.PreferenceManager
import androidx.lifecycle.MutableLiveData
import com.birbit.android.jobqueue.JobManager
import com.birbit.android.jobqueue.config.Configuration
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.firebase.messaging.RemoteMessage
import com.galvedex.postlet.AdjustAnalyticsTool
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.android.authentication.ZillowAuthLibrary
import com.galvedex.satellite.CrashInterfaceListener
import com.galvedex.satellite.NativeActionEventListener
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.ui.conversation.MessageType
import com.galvedex.satellite.ui.ga.SatelliteGlobalEventListener
import com.galvedex.postlet.FirebaseCrashlyticsTool
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.apprater.ZRMAppRater
import com.galvedex.postlet.controller.gcm.ZRMNotification
import com.galvedex.postlet.live_data.ZRMMutableLiveData
import com.galvedex.postlet.live_data.error.AppError
import com.galvedex.postlet.modules.ZRMApplication
import com.galvedex.postlet.modules.base.initializeABTestManager
import com.galvedex.postlet.modules.base.zrmCookieJar
import com.galvedex.postlet.modules.base.zrmOkHttpClient
import com.galvedex.postlet.modules.listing.PDPContentType
import com.galvedex.postlet.util.Util

/**
 * The application object. The manifest names its subclass [ZRMApplication]; code reaches the same
 * instance under either name. onCreate does the process-wide set-up: environment config, the
 * networking client, analytics and A/B tests.
 */
open class PostletsApplication : Application() {

    init {
        app = this
    }

    /**
     * Cookies of the signed-in session, kept in shared preferences across restarts. The OkHttp
     * clients and the web views share this jar.
     */
    val cookieJar: ZRMPersistentCookieJar by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ZRMPersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(this))
    }

    /**
     * The same jar as [cookieJar]; sign-out clears the session through it.
     */
    val cookieManager: ZRMPersistentCookieJar
        get() = cookieJar

    /**
     * Background jobs (photo uploads and deletes). Built on first use, since it starts its own
     * threads.
     */
    val jobManager: JobManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        JobManager(Configuration.Builder(this).build())
    }

    /**
     * Each push notification shown while signed in; MainActivity observes it to refresh the
     * listing it names.
     */
    val notificationReceived = MutableLiveData<ZRMNotification>()

    /**
     * False until the listings have been synced once after start; reset on sign-out and when
     * MainActivity is destroyed.
     */
    var listingsSyncedOnStart = false

    /**
     * The email of the user an admin is impersonating, kept in the app preferences so the banner
     * shows it again on later launches. Sign-out clears it with the preferences.
     */
    var impersonateUser: String
        @JvmName("impersonateUser") get() = prefs.getString(PREF_IMPERSONATE_USER, "") ?: ""
        set(value) = prefs.edit().putString(PREF_IMPERSONATE_USER, value).apply()

    private val zrmAppRater: ZRMAppRater by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ZRMAppRater() }

    override fun onCreate() {
        super.onCreate()
        prefs = PreferenceManager.getDefaultSharedPreferences(this)

        AppConfigManager.setupEnvironmentConfig()
        // Builds the app's OkHttp client (cookie jar, auth headers) and hands it to
        // ZillowNetworkingClient, which the config, A/B test and other plain requests go through.
        zrmOkHttpClient

        AnalyticsTool.initialize(this)
        AdjustAnalyticsTool.initialize(this)
        FirebaseCrashlyticsTool.enableReporting()
        initializeABTestManager()

        // The sign-in library shares the app's client, so the session cookie of its sign-in
        // reaches the app's own requests.
        ZillowAuthLibrary.initialize(
            app = this,
            httpClient = zrmOkHttpClient,
            config = AppConfigManager.getCurrentEnvironmentConfig(),
            facebookApplicationId = "",
            fingerprintFeatureEnabled = AppConfigManager.hasFeature(Feature.FingerPrintAuth)
        )
        SatelliteLibrary.initialize(
            this,
            object : SatelliteGlobalEventListener {},
            object : CrashInterfaceListener {
                override fun onLog_e(tag: String, message: String) =
                    FirebaseCrashlyticsTool.logErrorMessage(tag, message)
            },
            object : NativeActionEventListener {
                // A link on an application's notice opens that application's overview, as its
                // notification does; other messages keep the default's log.
                override fun onMessageEvent(message: Message, context: Activity) =
                    if (message.messageType in listOf(MessageType.applicationInvitation.messageType,
                            MessageType.applicationReceived.messageType, MessageType.applicationOpened.messageType) &&
                        !message.messageLinkLinkData.isNullOrBlank()
                    ) {
                        context.startActivity(Intent(context, MainActivity::class.java).apply {
                            data = Uri.parse(getString(R.string.deeplink_apps_overview, message.listingId,
                                PDPContentType.APPLICATIONS.value, message.messageLinkLinkData))
                        })
                    } else super.onMessageEvent(message, context)
            },
            AppConfigManager.getCurrentEnvironmentConfig(),
            zrmCookieJar
        )

        Util.log_d(Util.getLogTagWithMethod(), "Application created")
    }

    fun isListingsSyncedOnStart(): Boolean = listingsSyncedOnStart

    fun getImpersonateUser(): String = impersonateUser

    @JvmName("getCookieJarValue")
    fun getCookieJar(): ZRMPersistentCookieJar = cookieJar

    fun getZRMAppRater(): ZRMAppRater = zrmAppRater

    /**
     * A short description of the current connection for crash reports, e.g. "WIFI CONNECTED".
     */
    @Suppress("DEPRECATION")
    fun getInternetInfo(): String {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connectivityManager?.activeNetworkInfo ?: return "No active network"
        return "${networkInfo.typeName} ${networkInfo.state}"
    }

    /**
     * Drops what this process holds for the signed-in user: shown notifications, delivered error
     * messages, the listings sync flag and the impersonated user.
     */
    fun release() {
        synchronized(activeNotifications) {
            activeNotifications.clear()
        }
        errorMesagesDelivered.clear()
        listingsSyncedOnStart = false
        impersonateUser = ""
    }

    companion object {
        private const val PREF_IMPERSONATE_USER = "PREF_IMPERSONATE_USER"

        private lateinit var app: PostletsApplication

        /**
         * Read as a property from Kotlin; Java and most Kotlin callers use [getInstance].
         */
        val instance: PostletsApplication
            @JvmName("instance") get() = app

        @JvmStatic
        fun getInstance(): PostletsApplication = app

        /**
         * The default shared preferences: push token and notification sound, light and vibration
         * settings. Set in onCreate; sign-out clears them.
         */
        @JvmStatic
        lateinit var prefs: SharedPreferences

        /**
         * Errors from the network stack and view models, for whichever screen observes them.
         */
        @JvmField
        val appError = ZRMMutableLiveData<AppError>()

        /**
         * Push notifications shown in the status bar and not yet dealt with. Readers and writers
         * lock on the set.
         */
        @JvmField
        var activeNotifications: MutableSet<RemoteMessage> = HashSet()

        /**
         * Error messages already shown, so each is shown once until sign-in or sign-up starts
         * again.
         */
        @JvmField
        val errorMesagesDelivered: MutableSet<String> = HashSet()
    }
}

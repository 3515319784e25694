package com.galvedex.satellite

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.galvedex.satellite.data.local.SatelliteDBUtil
import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.ui.ga.SatelliteGlobalEventListener
import com.galvedex.satellite.util.Event
import com.callano.networking.commonModule.config.EnvironmentConfig

import okhttp3.CookieJar

/**
 * Holds process-wide state. context, cookieJar and environmentConfig are lateinit, so reading them
 * before initialize throws UninitializedPropertyAccessException.
 */
object SatelliteLibrary {
    var satelliteGaListener: SatelliteGlobalEventListener? = null
    var crashInterfaceListener: CrashInterfaceListener? = null
    var nativeActionEventListener: NativeActionEventListener? = null
    lateinit var environmentConfig: EnvironmentConfig
    var userToken: String? = null
        private set
    val featFlags = FeatureFlags(false, true, false)
    /**
     * RepositoryErrorListener is declared with an "out" projection, so this cast is unchecked; it
     * always succeeds at runtime because generics are erased.
     */
    @Suppress("UNCHECKED_CAST")
    var repositoryErrorListener: MutableLiveData<Event<RepositoryErrorListener>> =
        RepositoryErrorListener() as MutableLiveData<Event<RepositoryErrorListener>>

    // Used so that GA events are not double counted
    var lastGaEvent_preventDoubleCount = ""

    // a simple context accessible throughout Satellite
    lateinit var context: Context
    lateinit var cookieJar: CookieJar

    /**
     * Use this function to ensure a one-off initialization of the Satellite Library instance
     * @param[app] Application instance
     * @param[globalEventListener] global event listener to send GA events
     * @param[crashInterfaceListener] global crash listener to send crash logs
     */
    @JvmStatic
    fun initialize(
        app: Application,
        globalEventListener: SatelliteGlobalEventListener?,
        crashInterfaceListener: CrashInterfaceListener?,
        nativeActionEventListener: NativeActionEventListener,
        environmentConfig: EnvironmentConfig,
        cookieJar: CookieJar
    ) {
        // The application context lives as long as the process, so keeping it in this singleton
        // holds no Activity.
        SatelliteLibrary.context = app.applicationContext
        SatelliteLibrary.cookieJar = cookieJar
        SatelliteLibrary.environmentConfig = environmentConfig
        satelliteGaListener = globalEventListener
        SatelliteLibrary.crashInterfaceListener = crashInterfaceListener
        SatelliteLibrary.nativeActionEventListener = nativeActionEventListener
        AppContainer.initializeZDocsSDK(app)
    }

    /**
     * Sets the user token sent with every request (the sign-in calls this).
     */
    @JvmStatic
    fun setUserToken(token: String?) {
        userToken = token
    }

    /**
     * Use this function to be able to remove all local data.
     */
    @JvmStatic
    fun resetDb() {
        // Removes all local data.
        SatelliteDBUtil.clearSatelliteDB()
    }
}

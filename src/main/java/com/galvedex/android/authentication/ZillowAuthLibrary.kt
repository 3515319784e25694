/*
 * Singleton entry point for an authentication library. `initialize` builds a Dagger
 * `ApplicationComponent` from the host's `Application`, `OkHttpClient` and `EnvironmentConfig`,
 * sets up the Facebook SDK and records feature flags in the object's mutable fields. Every other
 * public method throws a `RuntimeException` unless `initialize` has run first, and then reaches
 * its collaborators only through `applicationComponent`. The login check asks the user repository.
 * The fingerprint methods work through the fingerprint preference helper and the biometric
 * manager, and enabling or disabling also needs the fingerprint flag.
 */
package com.galvedex.android.authentication

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import com.facebook.FacebookSdk
import com.galvedex.android.authentication.data.model.Credentials
import com.galvedex.android.authentication.data.model.Result
import com.galvedex.android.authentication.di.component.ApplicationComponent
import com.galvedex.android.authentication.di.component.DaggerApplicationComponent
import com.galvedex.android.authentication.di.module.ApplicationModule
import com.galvedex.android.authentication.ui.LoginBottomSheetFragment
import com.galvedex.android.authentication.utils.CustomLogListener
import com.galvedex.android.authentication.utils.Logger
import com.galvedex.android.authentication.utils.getLogTagWithMethod
import com.callano.networking.commonModule.config.EnvironmentConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

object ZillowAuthLibrary {
    /**
     * Reassigned each time `injectDependencies` runs; reading it before the first `initialize`
     * throws `UninitializedPropertyAccessException`.
     */
    lateinit var applicationComponent: ApplicationComponent
    /**
     * Set only after the component and Facebook SDK are set up, so the guards below pass only once
     * those steps have completed without throwing.
     */
    var isLibraryInitialized: Boolean = false
    /**
     * Gates enabling and disabling fingerprint settings; `isFingerprintSettingsEnabled` does not
     * check it.
     */
    var isFingerprintFeatureEnabled: Boolean = false
    var customLogListener: CustomLogListener? = null
    var strongAuthFeatureFlag: Boolean = false

    /**
     * Calling this again rebuilds the component and overwrites every flag, including resetting the
     * listener to null if none is passed.
     */
    @JvmStatic
    fun initialize(
        app: Application,
        httpClient: OkHttpClient,
        config: EnvironmentConfig,
        facebookApplicationId: String,
        darkModeEnabled: Boolean = true,
        fingerprintFeatureEnabled: Boolean = true,
        customLogListener: CustomLogListener? = null,
        strongAuthFeatureFlag: Boolean = false
    ) = run {
        // Runs first so that a failure here leaves `isLibraryInitialized` false.
        injectDependencies(app, httpClient, config)
        FacebookSdk.setApplicationId(facebookApplicationId)
        FacebookSdk.sdkInitialize(app)
        // Only `false` forces light mode; `true` leaves whatever night mode the app already uses.
        if (!darkModeEnabled)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        ZillowAuthLibrary.customLogListener = customLogListener
        isLibraryInitialized = true
        isFingerprintFeatureEnabled = fingerprintFeatureEnabled
        ZillowAuthLibrary.strongAuthFeatureFlag = strongAuthFeatureFlag
    }

    /**
     * Keeps the current `Application` and `OkHttpClient` and swaps only the config. Because every
     * method here refetches from `applicationComponent`, later calls use the new graph.
     */
    @JvmStatic
    fun updateAppConfig(config: EnvironmentConfig) = run {
        if (!isLibraryInitialized) {
            throw RuntimeException("ZillowAuthLibrary is not initialized. Please call ZillowAuthLibrary.initialize() before accessing this method.")
        }
        injectDependencies(
            applicationComponent.getApplication(),
            applicationComponent.getHttpClient(),
            config
        )
    }

    @JvmStatic
    fun updateFingerprintFeatureEnabled(isEnabled: Boolean) {
        if (!isLibraryInitialized) {
            throw RuntimeException("ZillowAuthLibrary is not initialized. Please call ZillowAuthLibrary.initialize() before accessing this method.")
        }
        isFingerprintFeatureEnabled = isEnabled
    }

    private fun injectDependencies(
        application: Application,
        client: OkHttpClient,
        appConfig: EnvironmentConfig
    ) {
        // Replaces the whole graph, so objects the component provides are rebuilt rather than
        // reused.
        applicationComponent = DaggerApplicationComponent.builder()
            .applicationModule(
                ApplicationModule(
                    application,
                    client,
                    appConfig
                )
            )
            .build()

        applicationComponent.inject(application)
    }

    /**
     * Returns at once; the user lookup runs on the IO dispatcher and the callback is invoked on
     * the main thread.
     */
    fun isAuthenticated(callback: ((Boolean) -> Unit)?) {
        if (!isLibraryInitialized) {
            throw RuntimeException("ZillowAuthLibrary is not initialized. Please call ZillowAuthLibrary.initialize() before accessing this method.")
        }
        GlobalScope.launch {
            val getUserResponse =
                withContext(Dispatchers.IO) { applicationComponent.getUserRepository().getZillowUser() }
            withContext(Dispatchers.Main) {
                when (getUserResponse) {
                    is Result.Success -> {
                        // Only `false` counts as a negative answer, so null flags are treated
                        // leniently. For example, `loggedIn = null`, `isTwoFactorAuthEnabled =
                        // true` and `isTwoFactorAuthenticated = null` yields true, while `loggedIn
                        // = false` yields false.
                        val userInfo = getUserResponse.data.userResponse
                        // Logged in, and two-factor auth passed if it is enabled
                        callback?.let {
                            it(
                                userInfo != null && userInfo.loggedIn != false &&
                                        (userInfo.isTwoFactorAuthEnabled != true || userInfo.isTwoFactorAuthenticated != false)
                            )
                        }
                    }

                    is Result.ApiError, is Result.NetworkError -> {
                        // API and network failures both report not authenticated, and no error
                        // detail reaches the caller.
                        callback?.let { it(false) }
                    }
                }
            }
        }
    }

    /**
     * Asks the user to log in again through a bottom sheet, then stores the resulting credentials
     * encrypted for later fingerprint use.
     */
    fun enableFingerprintSettings(activity: FragmentActivity, callback: ((Boolean) -> Unit)?) {
        if (!isLibraryInitialized) {
            throw RuntimeException("ZillowAuthLibrary is not initialized. Please call ZillowAuthLibrary.initialize() before accessing this method.")
        }

        if (!isFingerprintFeatureEnabled) {
            throw RuntimeException("Currently fingerprint feature is disabled in ZillowAuthLibrary. " +
                    "Please enablefingerprint feature on ZillowAuthLibrary.initialize() before accessing this method.")
        }

        val email = applicationComponent.getFingerprintPrefHelper().getUserEmail()
        // With no stored email, the method reports false without showing any UI.
        if (email == null) {
            callback?.invoke(false)
        } else {
            val dialogFragment = LoginBottomSheetFragment.newInstance(email)
            dialogFragment.setCallback(object : LoginBottomSheetFragment.LoginSuccessListener {
                override fun onSuccess(credentials: Credentials?) {
                    credentials?.let {
                        // Credentials are encrypted before the preferences are updated, so the
                        // settings are marked enabled only after encryption has returned.
                        applicationComponent.getGoogleBiometricManager().encryptCredentials(it)
                        applicationComponent.getFingerprintPrefHelper().updateFingerprintCredentialsWithUser()
                        applicationComponent.getFingerprintPrefHelper().enableFingerprintSettings()
                    }
                    callback?.invoke(true)
                }

                override fun onFailure() {
                    callback?.invoke(false)
                }
            })
            if (dialogFragment.dialog?.isShowing != true) {
                dialogFragment.show(activity.supportFragmentManager, "javaClass")
            }
        }
    }

    /**
     * Any exception from the preference helper is logged and turned into a false result instead of
     * propagating.
     */
    fun disableFingerprintSettings(): Boolean {
        if (!isLibraryInitialized) {
            throw RuntimeException("ZillowAuthLibrary is not initialized. Please call ZillowAuthLibrary.initialize() before accessing this method.")
        }

        if (!isFingerprintFeatureEnabled) {
            throw RuntimeException("Currently fingerprint feature is disabled in ZillowAuthLibrary. " +
                    "Please enablefingerprint feature on ZillowAuthLibrary.initialize() before accessing this method.")
        }

        return try {
            applicationComponent.getFingerprintPrefHelper().disableFingerprintSettings()
            true
        } catch (e: Exception) {
            Logger.logError(getLogTagWithMethod(), e.message.toString())
            false
        }
    }

    /**
     * Unlike the enable and disable methods, this one can be called while the fingerprint feature
     * flag is off. Errors are logged and read as not enabled.
     */
    fun isFingerprintSettingsEnabled(): Boolean {
        if (!isLibraryInitialized) {
            throw RuntimeException("ZillowAuthLibrary is not initialized. Please call ZillowAuthLibrary.initialize() before accessing this method.")
        }

        return try {
            applicationComponent.getFingerprintPrefHelper().isFingerprintSettingsEnabled()
        } catch (e: Exception) {
            Logger.logError(getLogTagWithMethod(), e.message.toString())
            false
        }
    }
}

package com.galvedex.postlet.controller.auth

import com.squareup.whorlwind.Whorlwind
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.dao.User
import com.galvedex.postlet.model.PostletsApplication

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import okio.ByteString.Companion.encodeUtf8

/**
 * BiometricManager is a data persistence handler for storing information on the device using encrypted sharedPreferences
 * Currently this is only for saving a encrypt password using WhorlWind API
 *
 */
object BiometricManager {
    /**
     * Name of the SharedPreferences file that holds the encrypted values.
     */
    private val PREFS_BIOMETRIC = "prefs_biometric"

    @JvmStatic
    fun saveEncryptedPassword(user: User) {
        // With the feature off, nothing is written and no Whorlwind is created.
        if (!AppConfigManager.hasFeature(Feature.FingerPrintAuth)){
            //fingerprint authentication is not enabled
            return
        }
        if (user.password == null) {
            //a null password is not saved
            return
        }

        // whorlWind is null when the feature is off, so this block is skipped.
        whorlWind?.let { whorl ->
            if (!whorl.canStoreSecurely()) {
                // Biometrics not set up
                return
            }

            var password = user.password

            // observeOn moves the write onto the io scheduler, so encryption and storage do not
            // run on the caller's thread. The value is stored under the user's email.
            Observable.just<String>(password)
                .observeOn(Schedulers.io())
                .flatMapCompletable{ value ->
                    whorlWind?.write(
                        user.email,
                        value.encodeUtf8())

                }
                .subscribe({}, { })
        }
    }


    /**
     * A custom getter, so each read checks the feature flag again and creates a new Whorlwind.
     */
    @Singleton
    val whorlWind: Whorlwind?
        get() = if (!AppConfigManager.hasFeature(Feature.FingerPrintAuth)) {
            //fingerprint authentication is not enabled
            null
        } else {
            // The application context keeps this instance from holding an Activity. The package
            // name is the key alias.
            val context = PostletsApplication.getInstance().applicationContext
            //Whorlwind from Square encrypts the stored credentials
            Whorlwind.create(
                context,
                SharedPreferencesStorage(context, PREFS_BIOMETRIC),
                context.packageName
            )
        }
}

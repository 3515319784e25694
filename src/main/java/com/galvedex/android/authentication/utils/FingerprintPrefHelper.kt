/*
 * Keeps biometric sign-in credentials in SharedPreferences under two sets of keys. The fingerprint
 * set holds an email, a password, an initialization vector and an enabled flag; the user set holds
 * an email, a password and an initialization vector. Strings are stored exactly as passed, with no
 * encoding or encryption here. updateFingerprintCredentialsWithUser copies the user set into the
 * fingerprint set. Every setter writes with apply(), so reads in the same process see the new
 * value at once while the disk write finishes in the background.
 */
package com.galvedex.android.authentication.utils

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FingerprintPrefHelper @Inject constructor(private val pref: SharedPreferences) {

    fun getFingerprintEmail(): String? = pref.getString("PREF_FINGERPRINT_EMAIL", null)

    /**
     * A null stored email never equals the non-null argument, so this returns false until
     * setFingerprintEmail stores a value.
     */
    fun isFingerprintSavedUser(email: String): Boolean {
        return getFingerprintEmail() == email
    }

    fun setFingerprintEmail(value: String?) {
        // Passing null removes the key, so the getter falls back to its null default.
        pref.edit()?.putString("PREF_FINGERPRINT_EMAIL", value)?.apply()
    }

    fun getFingerprintPassword(): String? = pref.getString("PREF_FINGERPRINT_PASSWORD", null)

    fun setFingerprintPassword(value: String?) {
        pref.edit()?.putString("PREF_FINGERPRINT_PASSWORD", value)?.apply()
    }

    fun getFingerprintInitializationVector(): String? =
        pref.getString("PREF_FINGERPRINT_INIT_VECTOR", null)

    fun setFingerprintInitializationVector(value: String?) {
        pref.edit()?.putString("PREF_FINGERPRINT_INIT_VECTOR", value)?.apply()
    }

    /**
     * Returns false when the flag has never been written.
     */
    fun isFingerprintSettingsEnabled(): Boolean = pref.getBoolean("PREF_FINGERPRINT_ENABLED", false)

    fun enableFingerprintSettings() {
        pref.edit()?.putBoolean("PREF_FINGERPRINT_ENABLED", true)?.apply()
    }

    fun disableFingerprintSettings() {
        pref.edit()?.putBoolean("PREF_FINGERPRINT_ENABLED", false)?.apply()
    }

    /**
     * Afterwards, isFingerprintSavedUser returns false for every email, and
     * isFingerprintSettingsEnabled returns false.
     */
    fun clearExistingFingerprint() {
        setFingerprintEmail(null)
        setFingerprintPassword(null)
        disableFingerprintSettings()
    }

    fun getUserEmail(): String? = pref.getString("PREF_USER_EMAIL", null)

    fun setUserEmail(value: String?) {
        pref.edit()?.putString("PREF_USER_EMAIL", value)?.apply()
    }

    fun getUserPassword(): String? = pref.getString("PREF_USER_PASSWORD", null)

    fun setUserPassword(value: String?) {
        pref.edit()?.putString("PREF_USER_PASSWORD", value)?.apply()
    }

    fun getUserInitializationVector(): String? = pref.getString("PREF_USER_INIT_VECTOR", null)

    fun setUserInitializationVector(value: String?) {
        pref.edit()?.putString("PREF_USER_INIT_VECTOR", value)?.apply()
    }


    /**
     * Copies only when all three user values exist; if any of them is missing, the fingerprint
     * keys keep their previous values.
     */
    fun updateFingerprintCredentialsWithUser() {
        if (getUserEmail() != null
            && getUserPassword() != null
            && getUserInitializationVector() != null
        ) {
            setFingerprintEmail(getUserEmail())
            setFingerprintPassword(getUserPassword())
            setFingerprintInitializationVector(getUserInitializationVector())
        }
    }

}

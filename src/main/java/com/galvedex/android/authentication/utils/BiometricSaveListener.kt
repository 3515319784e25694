/*
 * Callback reporting whether storing credentials for biometric sign-in succeeded or failed.
 */
package com.galvedex.android.authentication.utils

interface BiometricSaveListener {
    fun onSaveSuccess()
    fun onSaveError()
}

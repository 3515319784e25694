/*
 * Callback for reading biometric-protected credentials; a successful read delivers an email and
 * password, either possibly null.
 */
package com.galvedex.android.authentication.utils

interface BiometricRetrieveListener {
    fun onRetrieveSuccess(fingerprintEmail: String?, fingerprintPass: String?)
    fun onRetrieveError()
}

/*
 * Holds the preference keys, response field names, page addresses and social sign-in scope strings
 * that the authentication code shares, so all callers read and write under the same names.
 */
package com.galvedex.android.authentication.consts

object ZillowAuthConstants {

    // SharedPreferences keys
    const val PREF_USER_EMAIL = "PREF_USER_EMAIL"
    /**
     * Each stored value has a separate key for the fingerprint flow, so both sets can coexist in
     * preferences.
     */
    const val PREF_FINGERPRINT_EMAIL = "PREF_FINGERPRINT_EMAIL"

    const val PREF_USER_PASSWORD = "PREF_USER_PASSWORD"
    const val PREF_FINGERPRINT_PASSWORD = "PREF_FINGERPRINT_PASSWORD"

    const val PREF_USER_INIT_VECTOR = "PREF_USER_INIT_VECTOR"
    const val PREF_FINGERPRINT_INIT_VECTOR = "PREF_FINGERPRINT_INIT_VECTOR"
    const val PREF_FINGERPRINT_ENABLED = "PREF_FINGERPRINT_ENABLED"

    // Error/Message Codes
    const val MESSAGE = "message"
    const val EMAIL = "email"

    // URLs for help, terms and privacy
    const val ZILLOW_HELP_URL = "https://help.example/"
    const val ZILLOW_TERMS_AND_CONDITIONS_URL = "https://www.site.example/corp/Terms.htm"
    const val ZILLOW_PRIVACY_URL = "https://www.site.example/corp/Privacy.htm"

    // social 3rd-party auths
    const val FACEBOOK_AUTH_TYPE = "public_profile"
    const val GOOGLE_SIGNIN_URL = "https://www.googleapis.com/auth/plus.login"
}

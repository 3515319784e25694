/*
 * Names the three sign-in kinds and maps their stored strings back to constants.
 */
package com.galvedex.android.authentication.data.model

enum class AuthType(var value: String) {
    Zillow("Zillow Login"),
    Facebook("FACEBOOK_DEFAULT"),
    Google("GOOGLE_DEFAULT");

    companion object {
        /**
         * Matches on the value string, not the enum name, returning null for null or unknown
         * input.
         */
        @JvmStatic
        fun fromValue(value: String?) = when (value) {
            Zillow.value -> Zillow
            Facebook.value -> Facebook
            Google.value -> Google
            else -> null
        }
    }
}

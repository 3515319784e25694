/*
 * Maps the status strings of a two-factor code check to enum constants, each holding its string in
 * value. fromValue goes the other way, from a string back to a constant.
 */
package com.galvedex.android.authentication.data.model

enum class TwoFactorVerifyCodeStatus(var value: String) {

    SUCCESS("success"),
    INCORRECT_CODE("incorrect"),
    ERROR("error"),
    NETWORK_CONNECTION("network");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): TwoFactorVerifyCodeStatus? {
            var status: TwoFactorVerifyCodeStatus? = null
            if (value != null) {
                status = when (value) {
                    "success" -> SUCCESS
                    "incorrect" -> INCORRECT_CODE
                    "error" -> ERROR
                    "network" -> NETWORK_CONNECTION
                    else -> null
                }
            }
            return status
        }
    }
}

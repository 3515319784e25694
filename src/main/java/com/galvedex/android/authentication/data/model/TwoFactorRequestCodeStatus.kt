/*
 * Lists the outcomes of requesting a two-factor code; fromValue maps the lowercase strings back,
 * returning null for null or unknown input.
 */
package com.galvedex.android.authentication.data.model

enum class TwoFactorRequestCodeStatus(var value: String) {
    SUCCESS("success"),
    ERROR("error"),
    NETWORK_CONNECTION("network");

    companion object {
        @JvmStatic
        fun fromValue(value: String?) = when(value) {
            SUCCESS.value -> SUCCESS
            ERROR.value -> ERROR
            NETWORK_CONNECTION.value -> NETWORK_CONNECTION
            else -> null
        }
    }
}

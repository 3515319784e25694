/*
 * Holds one error's code and message, deserialized by Gson from JSON.
 */
package com.callano.networking.commonModule.abTest

import com.google.gson.annotations.SerializedName

data class Error (
        @SerializedName("code") var code: String?,
        @SerializedName("message") var message: String?
)

/*
 * Holds an API error, which Gson maps from its code, data and message keys.
 */
package com.galvedex.postlet.jobs.response_types.common

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code")
    var code: String?,
    @SerializedName("data")
    var errorData: String?,
    @SerializedName("message")
    var message: String?
)

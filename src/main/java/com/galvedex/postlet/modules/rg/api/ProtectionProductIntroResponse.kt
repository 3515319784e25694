/*
 * Gson wrapper around an intro request result: a success flag, an HTTP status, an error, and the
 * intro payload, which is null by default.
 */
package com.galvedex.postlet.modules.rg.api

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.jobs.response_types.common.Error

data class ProtectionProductIntroResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("httpStatus") val httpStatus: Int,
    @SerializedName("error") var error: Error?,
    @SerializedName("response") val response: ProtectionProductIntro? = null
)

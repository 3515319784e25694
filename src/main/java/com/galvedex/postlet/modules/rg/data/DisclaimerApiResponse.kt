/*
 * Envelope that Gson parses for the disclaimer call, holding a success flag, the HTTP status, an
 * optional error and the DisclaimerData payload, which defaults to null.
 */
package com.galvedex.postlet.modules.rg.data

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.jobs.response_types.common.Error

data class DisclaimerApiResponse(
    @SerializedName("response")
    val response: DisclaimerData? = null,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("httpStatus")
    val httpStatus: Int,
    @SerializedName("error")
    var error: Error?
)

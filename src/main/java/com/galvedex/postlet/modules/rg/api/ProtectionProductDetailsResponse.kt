/*
 * Wraps protection product details with a success flag, HTTP status and nullable error; response
 * defaults to null.
 */
package com.galvedex.postlet.modules.rg.api

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.jobs.response_types.common.Error

/**
 * Only error is a var, so it can be replaced after construction.
 */
data class ProtectionProductDetailsResponse(
    @SerializedName("response")
    val response: ProtectionProductDetails? = null,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("httpStatus")
    val httpStatus: Int,
    @SerializedName("error")
    var error: Error?
)

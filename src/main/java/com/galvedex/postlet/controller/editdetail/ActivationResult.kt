/*
 * Gson model of a listing activation reply: status, success flag, and nullable Response and
 * ListingError parts.
 */
package com.galvedex.postlet.controller.editdetail

import com.google.gson.annotations.SerializedName

data class ActivationResult(
    @SerializedName("httpStatus")
    val httpStatus: Int = 0,
    @SerializedName("response")
    var response: Response?,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("error")
    var listingError: ListingError?
)

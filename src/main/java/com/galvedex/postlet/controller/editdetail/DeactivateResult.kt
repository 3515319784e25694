/*
 * Gson model of a listing deactivation reply: HTTP status and success flag.
 */
package com.galvedex.postlet.controller.editdetail

import com.google.gson.annotations.SerializedName

data class DeactivateResult(
    @SerializedName("httpStatus")
    val httpStatus: Int = 0,
    @SerializedName("success")
    val success: Boolean = false
)

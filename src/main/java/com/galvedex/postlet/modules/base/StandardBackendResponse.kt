/*
 * Gson model of the backend's common reply: a success flag, an optional HTTP status, and an
 * optional error whose data object holds ErrorData.
 */
package com.galvedex.postlet.modules.base

import com.google.gson.annotations.SerializedName

data class StandardBackendResponse(
    @SerializedName("error")
    var error: Error?,
    @SerializedName("httpStatus")
    var httpStatus: Int?,
    @SerializedName("success")
    var isSuccess: Boolean
) {
    data class Error(
        @SerializedName("code")
        var code: String?,
        @SerializedName("data")
        var errorData: ErrorData?,
        @SerializedName("message")
        var message: String?
    )
}

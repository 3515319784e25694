/*
 * Wraps an API reply: an optional error, the HTTP status, a raw response string and a required
 * success flag.
 */
package com.galvedex.postlet.jobs.response_types.common

import com.google.gson.annotations.SerializedName

data class StandardResponse (
    @SerializedName("error")
    var error: Error?,
    @SerializedName("httpStatus")
    var httpStatus: Int?,
    @SerializedName("response")
    var response: String?,
    @SerializedName("success")
    var isSuccess: Boolean
)

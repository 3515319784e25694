/*
 * Wraps a user reply. Gson maps the "response" key into userResponse, next to success and
 * httpStatus, and all three are nullable.
 */
package com.galvedex.android.authentication.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserApiResponse(
    @Expose
    @SerializedName("response")
    var userResponse: UserResponse?,

    @Expose
    @SerializedName("success")
    var success: Boolean?,

    @Expose
    @SerializedName("httpStatus")
    var httpStatus: Int?
)

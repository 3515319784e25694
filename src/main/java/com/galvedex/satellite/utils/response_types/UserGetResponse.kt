/*
 * Gson model for a response envelope that holds a success flag, an HTTP status, and user details
 * read from the "response" key.
 */
package com.galvedex.satellite.utils.response_types

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserGetResponse {

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("httpStatus")
    @Expose
    var httpStatus: Int? = null

    @SerializedName("response")
    @Expose
    var userInfo: UserInfo? = null
}

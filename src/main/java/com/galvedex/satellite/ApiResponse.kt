/*
 * Gson model for the error, success and httpStatus fields of an API response; a field absent from
 * the JSON stays null.
 */
package com.galvedex.satellite

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApiResponse {
    @SerializedName("error")
    @Expose
    var error: Error? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("httpStatus")
    @Expose
    var httpStatus: Int? = null
}

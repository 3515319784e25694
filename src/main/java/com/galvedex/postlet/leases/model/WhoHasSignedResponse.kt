/*
 * Gson model of the who-has-signed reply, carrying SignedUsers in data with success, HTTP status
 * and uuid.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Fields are mutable and nullable, so absent keys stay null.
 */
data class WhoHasSignedResponse(

    @SerializedName("data")
    @Expose
    var data: SignedUsers? = null,

    @SerializedName("success")
    @Expose
    var success: Boolean? = null,

    @SerializedName("httpStatus")
    @Expose
    var httpStatus: Int? = null,

    @SerializedName("uuid")
    @Expose
    var uuid: String? = null
)

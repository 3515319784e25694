/*
 * Gson model of a signing reply with only success, HTTP status and uuid, each null when absent.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LeaseSigningResponse(
    @Expose @SerializedName("success") var success: Boolean? = null,
    @Expose @SerializedName("httpStatus") var httpStatus: Int? = null,
    @Expose @SerializedName("uuid") var uuid: String? = null,
)

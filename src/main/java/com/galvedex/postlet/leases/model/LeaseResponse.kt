/*
 * Gson model of a lease reply: the lease sits under data.lease, beside success, HTTP status and
 * uuid, any of which may be null.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LeaseResponse(
    @Expose @SerializedName("data") var data: LeaseData? = null,
    @Expose @SerializedName("success") var success: Boolean? = null,
    @Expose @SerializedName("httpStatus") var httpStatus: Int? = null,
    @Expose @SerializedName("uuid") var uuid: String? = null,
)

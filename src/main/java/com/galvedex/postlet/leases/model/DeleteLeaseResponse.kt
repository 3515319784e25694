/*
 * Holds a Gson-mapped success flag, HTTP status and uuid, each nullable and null when absent from
 * the JSON.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteLeaseResponse (

    @Expose @SerializedName("success") var success: Boolean? = null,
    @Expose @SerializedName("httpStatus") var httpStatus: Int? = null,
    @Expose @SerializedName("uuid") var uuid: String? = null
)

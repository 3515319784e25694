/*
 * Top-level reply envelope: the lease payload sits under "data", next to success, httpStatus and
 * uuid, all nullable and null when absent.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PropertyLeasesResponse(
    @Expose
    @SerializedName("data")
    var data: PropertyLeaseData? = null,
    @Expose
    @SerializedName("success")
    var success: Boolean? = null,
    @Expose
    @SerializedName("httpStatus")
    var httpStatus: Int? = null,
    @Expose
    @SerializedName("uuid")
    var uuid: String? = null
)

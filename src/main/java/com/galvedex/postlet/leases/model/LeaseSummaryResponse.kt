/*
 * Wraps a LeaseSummary in a response envelope that also carries a success flag, an HTTP status and
 * a uuid. data stays null when the JSON has no data key.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LeaseSummaryResponse(
    @field:SerializedName("data")
    @field:Expose
    var data: LeaseSummary? = null,

    @field:SerializedName("success")
    @field:Expose
    var success: Boolean? = null,

    @field:SerializedName("httpStatus")
    @field:Expose
    var httpStatus: Int? = null,

    @field:SerializedName("uuid")
    @field:Expose
    var uuid: String? = null,

    )

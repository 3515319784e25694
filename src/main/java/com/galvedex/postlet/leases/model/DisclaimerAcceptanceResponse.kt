/*
 * Wraps a nested DisclaimerAcceptanceData object under the JSON key data, alongside the same
 * success, httpStatus and uuid fields as DeleteLeaseResponse.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DisclaimerAcceptanceResponse(
    @Expose @SerializedName("data") var data: DisclaimerAcceptanceData? = null,
    @Expose @SerializedName("success") var success: Boolean? = null,
    @Expose @SerializedName("httpStatus") var httpStatus: Int? = null,
    @Expose @SerializedName("uuid") var uuid: String? = null
)

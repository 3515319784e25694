/*
 * Gson wrapper around a rental protection enable result: an optional RentGuarantee payload, an
 * error, a nullable HTTP status and a success flag.
 */
package com.galvedex.postlet.modules.rg.api

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.jobs.response_types.common.Error
import com.galvedex.postlet.modules.myProperties.RentGuarantee

data class RentalProtectionEnableResponse(
    @SerializedName("response") val response: RentGuarantee?,
    @SerializedName("error") var error: Error?,
    @SerializedName("httpStatus") var httpStatus: Int?,
    @SerializedName("success") var isSuccess: Boolean
)

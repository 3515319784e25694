/*
 * Wraps listing details with a success flag and HTTP status; response is nullable, so callers must
 * check it.
 */
package com.galvedex.postlet.modules.rg.api

import com.google.gson.annotations.SerializedName

data class RentalProtectionListingDetailsResponse(
    @SerializedName("response") val response: RentalProtectionListingDetails? = null,
    @SerializedName("success") val success: Boolean,
    @SerializedName("httpStatus") val httpStatus: Int
)

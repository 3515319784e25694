/*
 * Gson model of an address-restrictions reply, holding HTTP status, nested response and success
 * flag, each nullable when absent.
 */
package com.galvedex.postlet.modules.addProperty

import com.google.gson.annotations.SerializedName

data class Restriction(
    @SerializedName("httpStatus")
    val httpStatus: Int?,
    @SerializedName("response")
    val response: AddressRestrictionsResponse?,
    @SerializedName("success")
    val success: Boolean?
)

/*
 * Holds the outcome of creating a property: address details, restriction checks and a success
 * flag. It also carries the feed, feed listing, floor plan and property ids, which default to
 * empty strings.
 */
package com.galvedex.postlet.modules.addProperty

import com.google.gson.annotations.SerializedName

data class CreatePropertyResponse(
    @SerializedName("addressDetails") var addressDetails: AddressDetails,
    @SerializedName("addressRestriction")
    var addressRestriction: AddressRestrictionsResponse,
    @SerializedName("success") var success: Boolean?,
    @SerializedName("feedId") val feedId: String = "",
    @SerializedName("feedListingId") val feedListingId: String = "",
    @SerializedName("floorPlanId") val floorPlanId: String = "",
    @SerializedName("propertyId") val propertyId: String = ""
)

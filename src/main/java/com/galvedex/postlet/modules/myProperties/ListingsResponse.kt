/*
 * Holds a listings response that Gson decodes, each annotated JSON key filling the property of the
 * same name. All properties are nullable vars, so a missing key reads as null.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class ListingsResponse(
    @SerializedName("isPartialResponse")
    var isPartialResponse: Boolean?,
    @SerializedName("listings")
    var listings: List<ListingDetailsResponse>?,
    @SerializedName("maintenancePartner")
    var maintenancePartner: MaintenancePartner?,
    @SerializedName("numActiveListings")
    var numActiveListings: Int?,
    @SerializedName("numInactiveListings")
    var numInactiveListings: Int?,
    @SerializedName("numTotalListings")
    var numTotalListings: Int?,
    @SerializedName("pager")
    var pager: Pager?,
    @SerializedName("paidInclusionReleaseDates")
    var paidInclusionReleaseDates: List<Any>?,
    @SerializedName("rentGuaranteeUpsell")
    var rentGuaranteeUpsell: String?
)

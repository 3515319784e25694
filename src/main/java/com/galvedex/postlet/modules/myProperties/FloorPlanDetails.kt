/*
 * Carries a smaller floor plan summary of starting price, bathrooms, bedrooms and square feet,
 * typed like FloorPlan's same-named fields.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class FloorPlanDetails(
    @SerializedName("lowPrice")
    var lowPrice: Int?,
    @SerializedName("numBathrooms")
    var numBathrooms: Double?,
    @SerializedName("numBedrooms")
    var numBedrooms: Int?,
    @SerializedName("squareFeet")
    var squareFeet: Int?
)

/*
 * Holds one floor plan as Gson builds it from JSON, each property bound to its key by
 * @SerializedName. Every field is a nullable var with no default, so keys missing from the payload
 * stay null and callers must null-check each one.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

/**
 * Photos, amenities and units are List<Any?>, so their elements are whatever Gson makes of untyped
 * JSON. Bathrooms and security deposit are Double, so 1.5 fits, while bedrooms, square feet and
 * prices take only whole numbers.
 */
data class FloorPlan(
    @SerializedName("active")
    var active: Boolean?,
    @SerializedName("dateCreated")
    var dateCreated: String?,
    @SerializedName("floorPlanPhotos")
    var floorPlanPhotos: List<Any?>?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("numBathrooms")
    var numBathrooms: Double?,
    @SerializedName("numBedrooms")
    var numBedrooms: Int?,
    @SerializedName("squareFeet")
    var squareFeet: Int?,
    @SerializedName("unitAmenities")
    var unitAmenities: List<Any?>?,
    @SerializedName("units")
    var units: List<Any?>?,
    @SerializedName("visible")
    var visible: Boolean?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("highPrice")
    var highPrice: Int?,
    @SerializedName("lowPrice")
    var lowPrice: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("securityDeposit")
    var securityDeposit: Double?,
    @SerializedName("dateAvailable")
    var dateAvailable: String?
)

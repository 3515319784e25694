/*
 * Holds a record that Gson parses from JSON, pairing counts, area and type codes with a nested Geo
 * object and StreetAddress.
 */
package com.galvedex.postlet.modules.addProperty

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.modules.myProperties.Geo

/**
 * Baths is a Double while beds and room count are Ints, so a value such as 2.5 baths parses
 * intact; every field is a nullable var.
 */
data class AddressDetailsResponse(

    @SerializedName("baths")
    var baths: Double?,

    @SerializedName("beds")
    var beds: Int?,

    @SerializedName("geo")
    var geo: Geo?,

    @SerializedName("homeType")
    var homeType: String?,

    @SerializedName("livingArea")
    var livingArea: Int?,

    @SerializedName("propertyTypeCode")
    var propertyTypeCode: Int?,

    @SerializedName("rentZestimate")
    var rentZestimate: Int?,

    @SerializedName("streetAddress")
    var streetAddress: StreetAddress?,

    @SerializedName("totalRoomCount")
    var totalRoomCount: Int?,

    @SerializedName("zpid")
    var zpid: Int?
)

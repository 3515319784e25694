/*
 * Holds one address record that Gson fills from JSON, binding each property to the key named in
 * its SerializedName annotation.
 */
package com.galvedex.postlet.modules.addProperty

import com.google.gson.annotations.SerializedName

/**
 * All eleven properties are nullable vars, so readers must handle any of them being absent,
 * including the three separate Boolean flags for unit validation and prompting.
 */
data class AddressDetails(

    @SerializedName("city")
    var city: String?,

    @SerializedName("country")
    var country: String?,

    @SerializedName("isValidatedWithoutUnit")
    var isValidatedWithoutUnit: Boolean?,

    @SerializedName("lat")
    var lat: Double?,

    @SerializedName("lon")
    var lon: Double?,

    @SerializedName("normalizedAddress")
    var normalizedAddress: String?,

    @SerializedName("promptForUnit")
    var promptForUnit: Boolean?,

    @SerializedName("promptForUnitNumber")
    var promptForUnitNumber: Boolean?,

    @SerializedName("state")
    var state: String?,

    @SerializedName("street")
    var street: String?,

    @SerializedName("zip")
    var zip: String?
)

/*
 * Gson model for a postal address, with each field read from the JSON key of the same name.
 */
package com.galvedex.postlet.modules.hub

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key missing from the payload stays null.
 */
data class Address(
    @SerializedName("state")
    @Expose
    var state: String? = null,

    @SerializedName("city")
    @Expose
    var city: String? = null,

    @SerializedName("zip")
    @Expose
    var zip: String? = null,

    @SerializedName("street")
    @Expose
    var street: String? = null,

    @SerializedName("unit")
    @Expose
    var unit: String? = null
)

/*
 * Gson model of a postal address; each field may be null when its JSON key is absent or null.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("city")
    var city: String?,

    @SerializedName("state")
    var state: String?,

    @SerializedName("street")
    var street: String?,

    @SerializedName("unit")
    var unit: String?,

    @SerializedName("zip")
    var zip: String?
)

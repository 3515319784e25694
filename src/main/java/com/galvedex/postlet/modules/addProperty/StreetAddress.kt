/*
 * Mutable Gson model of a street address; every field is a nullable var, so missing JSON keys
 * leave null.
 */
package com.galvedex.postlet.modules.addProperty

import com.google.gson.annotations.SerializedName

/**
 * Fields can be reassigned after parsing, and data-class equality compares all seven.
 */
data class StreetAddress(

        @SerializedName("city")
        var city: String?,

        @SerializedName("hasUnitLabel")
        var hasUnitLabel: Boolean?,

        @SerializedName("show")
        var show: Boolean?,

        @SerializedName("state")
        var state: String?,

        @SerializedName("street")
        var street: String?,

        @SerializedName("unit")
        var unit: String?,

        @SerializedName("zip")
        var zip: String?

        )

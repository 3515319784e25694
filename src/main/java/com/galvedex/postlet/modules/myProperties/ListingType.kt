/*
 * Pairs a numeric code with its display text, both nullable and read from JSON.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class ListingType(
    @SerializedName("code")
    var code: Int?,
    @SerializedName("display")
    var display: String?
)

/*
 * Gson reads one numeric value per pet category into nullable Doubles, so integer or fractional
 * JSON numbers both fit, and an absent category stays null.
 */
package com.galvedex.postlet.modules.application.summary

import com.google.gson.annotations.SerializedName

data class PetsResponse(
    @SerializedName("cats")
    var cats: Double?,
    @SerializedName("largeDogs")
    var largeDogs: Double?,
    @SerializedName("mediumDogs")
    var mediumDogs: Double?,
    @SerializedName("other")
    var other: Double?,
    @SerializedName("smallDogs")
    var smallDogs: Double?
)

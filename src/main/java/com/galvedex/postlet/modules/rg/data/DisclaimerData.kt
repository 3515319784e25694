/*
 * Disclaimer payload with an optional header and an optional description made of
 * CustomFormattedText segments.
 */
package com.galvedex.postlet.modules.rg.data

import com.google.gson.annotations.SerializedName

data class DisclaimerData(
    @SerializedName("header")
    val header: String?,
    @SerializedName("description")
    val description: List<CustomFormattedText>?,
)

/*
 * Gson model of a banner for one listing state, whose title and description are optional lists of
 * formatted text.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.modules.rg.data.CustomFormattedText

data class Banner(
    @SerializedName("listingState")
    val listingState: String,

    @SerializedName("title")
    val title: List<CustomFormattedText>? = null,

    @SerializedName("description")
    val description: List<CustomFormattedText>? = null
)

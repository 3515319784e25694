/*
 * Intro content parsed by Gson: optional header texts, plus description and ctas, which are typed
 * non-null but are not checked when Gson parses them.
 */
package com.galvedex.postlet.modules.rg.api

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.modules.rg.data.CustomFormattedText

data class ProtectionProductIntro(
    @SerializedName("header") val header: String? = null,
    @SerializedName("subheader") val subHeader: String? = null,
    @SerializedName("description") val description: List<CustomFormattedText>,
    @SerializedName("ctas") val ctas: List<CustomFormattedText>
)

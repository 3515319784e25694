/*
 * Describes a listing's resources block: a required title and legal name plus four formatted-text
 * sections.
 */
package com.galvedex.postlet.modules.rg.api

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.modules.rg.data.CustomFormattedText

data class RentalProtectionResourceModule(
    @SerializedName("title") val title: String,
    @SerializedName("legalName") val legalName: String,
    @SerializedName("samplePolicy") val samplePolicy: List<CustomFormattedText>? = null,
    @SerializedName("coverageSummary") val coverageSummary: List<CustomFormattedText>? = null,
    @SerializedName("faq") val faq: List<CustomFormattedText>? = null,
    @SerializedName("emailUs") val emailUs: List<CustomFormattedText>? = null
)

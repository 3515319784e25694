/*
 * Holds protection product detail content read from JSON: header, subheader (property subHeader),
 * formatted description, sections and a resources module, all nullable.
 */
package com.galvedex.postlet.modules.rg.api

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.modules.rg.data.CustomFormattedText

/**
 * Of these, only description has no default, so callers must pass it, possibly null.
 */
data class ProtectionProductDetails(
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("subheader")
    val subHeader: String? = null,
    @SerializedName("description")
    val description: List<CustomFormattedText>?,
    @SerializedName("sections")
    val sections: List<ProtectionProductDetailsSection>? = null,
    @SerializedName("resourcesModule")
    val resourcesModule: RentalProtectionResourceModule? = null
)

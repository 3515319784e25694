/*
 * Holds a parsed rental protection listing: state, header and title strings, formatted description
 * runs, policy modules and one resources module, each read by Gson from its named JSON key.
 */
package com.galvedex.postlet.modules.rg.api

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.modules.rg.data.CustomFormattedText

data class RentalProtectionListingDetails(
    @SerializedName("listingState") val listingState: String,
    @SerializedName("header") val header: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: List<CustomFormattedText>,
    @SerializedName("policyModules") val policyModules: List<PolicyModule>,
    @SerializedName("resourcesModule") val resourcesModule: RentalProtectionResourceModule
)

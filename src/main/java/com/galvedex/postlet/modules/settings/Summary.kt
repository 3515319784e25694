/*
 * Gson model of listing counts, with a flag marking a partial response; every field may be null.
 */
package com.galvedex.postlet.modules.settings

import com.google.gson.annotations.SerializedName

data class Summary (
    @SerializedName("activeListingCount")
    var activeListingCount: Int?,


    @SerializedName("isPartialResponse")
    var isPartialResponse: Boolean?,


    @SerializedName("totalListingCount")
    var totalListingCount: Int?
)

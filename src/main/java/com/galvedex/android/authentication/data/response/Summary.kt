/*
 * Carries listing counts from a JSON reply mapped by Gson. Every field is nullable, so a missing
 * key leaves that field null.
 */
package com.galvedex.android.authentication.data.response

import com.google.gson.annotations.SerializedName

data class Summary(
    @SerializedName("activeListingCount") var activeListingCount: Int?,
    @SerializedName("isPartialResponse") var isPartialResponse: Boolean?,
    @SerializedName("totalListingCount") var totalListingCount: Int?
)

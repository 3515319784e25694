/*
 * Gson model of error details: a listing-level error and any duplicate listing's id.
 */
package com.galvedex.postlet.controller.editdetail

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.jobs.response_types.volley_error.Listing

data class ListingErrorData(
    @SerializedName("listing")
    var error: Listing?,
    @SerializedName("duplicateListingId")
    var duplicateListingId: String?
)

/*
 * Has the same JSON shape as Response: total listing count, partial-response flag and list of
 * listings, with each left null when Gson finds no matching key.
 */
package com.galvedex.satellite.model.gson_pojos.fake_listings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseFakeListings(
    @field:SerializedName("numTotalListings")
    @field:Expose
    var numTotalListings: Long? = null,

    @field:SerializedName("isPartialResponse")
    @field:Expose
    var isPartialResponse: Boolean? = null,

    @field:SerializedName("listings")
    @field:Expose
    var listings: List<Listing>? = null
)

/*
 * Holds a page of listings decoded from JSON: the total listing count, a flag marking partial
 * results, and the listings themselves, each left null when its key is absent.
 */
package com.galvedex.satellite.model.gson_pojos.fake_listings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Response(

        @SerializedName("numTotalListings")
        @Expose
        var numTotalListings: Long? = null,
        @SerializedName("isPartialResponse")
        @Expose
        var isPartialResponse: Boolean? = null,
        @SerializedName("listings")
        @Expose
        var listings: List<Listing>? = null
)

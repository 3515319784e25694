/*
 * Property details carried by the property lookup response: address parts, listing status and
 * images.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * images is List<Any>, so Gson fills it with maps, strings or doubles, one per JSON element, not
 * with typed objects.
 */
data class PropertyInfo(
    @Expose @SerializedName("propertyId") var propertyId: String? = null,
    @Expose @SerializedName("streetAddress") var streetAddress: String? = null,
    @Expose @SerializedName("city") var city: String? = null,
    @Expose @SerializedName("zip") var zip: String? = null,
    @Expose @SerializedName("state") var state: String? = null,
    @Expose @SerializedName("listingStatus") var listingStatus: String? = null,
    @Expose @SerializedName("images") var images: List<Any>? = null
)

package com.galvedex.postlet.jobs.response_types.get_all_listing

import com.google.gson.annotations.SerializedName

/**
 * One additional amenity of a listing, as the listing details carry it: {"amenity": "..."}.
 */
data class PropertyAmenity(
    @SerializedName("amenity")
    var amenity: String? = null
)

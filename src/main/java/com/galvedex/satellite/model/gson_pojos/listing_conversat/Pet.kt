package com.galvedex.satellite.model.gson_pojos.listing_conversat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A pet named in the renter's profile attributes.
 */
class Pet {
    @SerializedName("type")
    @Expose
    var type: String? = null
    @SerializedName("size")
    @Expose
    var size: String? = null
}

/*
 * Gson parses the whole reply into this outermost object, which wraps Response with success and
 * httpStatus, and all three default to null.
 */
package com.galvedex.satellite.model.gson_pojos.listing_conversat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ListingConversation (


    @SerializedName("response")
    @Expose
    var response: Response? = null,

    @SerializedName("success")
    @Expose
    var success: Boolean? = null,

    @SerializedName("httpStatus")
    @Expose
    var httpStatus: Long? = null
)

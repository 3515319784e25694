/*
 * Holds one page of conversations along with its count and a next-page flag.
 */
package com.galvedex.satellite.model.gson_pojos.listing_conversat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The list stays empty when its key is missing but becomes null on an explicit null, and
 * data-class equality compares the Conversation instances by identity.
 */
data class Response (


    @SerializedName("conversations")
    @Expose
    var conversations: List<Conversation>? = ArrayList(),

    @SerializedName("pageConversationCount")
    @Expose
    var pageConversationCount: Long? = null,

    @SerializedName("hasNextPage")
    @Expose
    var hasNextPage: Boolean? = false

)

/*
 * Holds the extra values read from a Conversation's "attributes" object, each nullable and left
 * null when its key is missing from the JSON.
 */
package com.galvedex.satellite.model.gson_pojos.listing_conversat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConversationAttributes {
    @SerializedName("applicationMarkedSent")
    @Expose
    var applicationMarkedSent: Boolean? = null
    @SerializedName("attributeUpdateDateMs")
    @Expose
    var attributeUpdateDateMs: Long? = null
    @SerializedName("tourScheduledTimestampMs")
    @Expose
    var tourScheduledTimestampMs: Long? = null
}

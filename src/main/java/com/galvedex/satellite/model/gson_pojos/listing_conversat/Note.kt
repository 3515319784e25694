/*
 * Holds the note a Conversation carries in its note field, with its text, update time and the tour
 * and application markers.
 */
package com.galvedex.satellite.model.gson_pojos.listing_conversat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Note {
    /**
     * This is a Long, unlike the String conversationId in Conversation and Message.
     */
    @SerializedName("conversationId")
    @Expose
    var conversationId: Long? = null
    @SerializedName("lastUpdatedMs")
    @Expose
    var lastUpdatedMs: Long? = null
    @SerializedName("markAsApplicationSent")
    @Expose
    var markAsApplicationSent: Boolean? = null
    @SerializedName("note")
    @Expose
    var note: String? = null
    @SerializedName("tourScheduledTimestampMs")
    @Expose
    var tourScheduledTimestampMs: Long? = null
}

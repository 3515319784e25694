/*
 * Holds four flags from a conversation's "status" object, where null means the key was missing, so
 * branch on null apart from false.
 */
package com.galvedex.satellite.model.gson_pojos.listing_conversat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConversationStatus {
    @SerializedName("isArchived")
    @Expose
    var isArchived: Boolean? = null
    @SerializedName("isInvitedToApply")
    @Expose
    var isInvitedToApply: Boolean? = null
    @SerializedName("isScheduled")
    @Expose
    var isScheduled: Boolean? = null
    @SerializedName("isSpam")
    @Expose
    var isSpam: Boolean? = null
}

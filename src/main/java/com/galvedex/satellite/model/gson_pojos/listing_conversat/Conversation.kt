/*
 * Gson maps one entry of Response.conversations onto this class, with its messages, note,
 * attributes, status and inquiry as nested objects. Gson calls the implicit no-arg constructor and
 * then writes each backing field by reflection, so initializers run first and keys missing from
 * the JSON keep those values. Every property is nullable, so readers must null-check each one.
 */
package com.galvedex.satellite.model.gson_pojos.listing_conversat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Conversation {

    @SerializedName("address")
    @Expose
    var address: String? = null
    @SerializedName("aliasEncoded")
    @Expose
    var aliasEncoded: String? = null
    /**
     * The message list comes from the JSON key "conversation" and is null, not empty, when that
     * key is missing.
     */
    @SerializedName("conversation")
    @Expose
    var conversation: List<Message>? = null
    @SerializedName("attributes")
    @Expose
    var conversationAttributes: ConversationAttributes? = null
    @SerializedName("conversationId")
    @Expose
    var conversationId: String? = null
    @SerializedName("feedId")
    @Expose
    var feedId: String? = null
    @SerializedName("feedListingId")
    @Expose
    var feedListingId: String? = null
    @SerializedName("hasUnreadMessage")
    @Expose
    var hasUnreadMessage: Boolean? = null
    @SerializedName("inquiry")
    @Expose
    var inquiry: Inquiry? = null
    @SerializedName("inquiryId")
    @Expose
    var inquiryId: String? = null
    @SerializedName("isActive")
    @Expose
    var isActive: Boolean? = null
    @SerializedName("isApplicationsAllowed")
    @Expose
    var isApplicationsAllowed: Boolean? = null
    @SerializedName("isMultifamily")
    @Expose
    var isMultifamily: Boolean? = null
    @SerializedName("lastReadTimestampMs")
    @Expose
    var lastReadTimestampMs: Long? = null
    @SerializedName("listingAlias")
    @Expose
    var listingAlias: String? = null
    @SerializedName("listingId")
    @Expose
    var listingId: String? = null
    @SerializedName("mostRecentMessageTimestampMs")
    @Expose
    var mostRecentMessageTimestampMs: Long? = null
    @SerializedName("notRepliedTo")
    @Expose
    var notRepliedTo: Boolean? = null
    @SerializedName("note")
    @Expose
    var note: Note? = null
        /**
         * Only code in this class can assign note, but Gson still fills it because it writes the
         * field directly by reflection, not through the setter.
         */
        private set
    @SerializedName("propertyTypeCode")
    @Expose
    var propertyTypeCode: Int? = null
    @SerializedName("referenceEmail")
    @Expose
    var referenceEmail: String? = null
    @SerializedName("referenceId")
    @Expose
    var referenceId: String? = null
    @SerializedName("referenceIdType")
    @Expose
    var referenceIdType: String? = null
    @SerializedName("referenceName")
    @Expose
    var referenceName: String? = null
    @SerializedName("referenceRelayEmail")
    @Expose
    var referenceRelayEmail: String? = null
    @SerializedName("status")
    @Expose
    var status: ConversationStatus? = null
    @SerializedName("statusLabel")
    @Expose
    var statusLabel: StatusLabel? = null
    /**
     * This is false only when the key is missing, because an explicit JSON null overwrites it with
     * null, so callers still need a null check.
     */
    @SerializedName("applicationAlreadySent")
    @Expose
    var applicationAlreadySent: Boolean? = false
}

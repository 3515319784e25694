/*
 * Defines a Room table row for one conversation about one listing, holding the listing details,
 * reference contact fields, read and unread timestamps, and a status label flattened into three
 * plain columns.
 */
package com.galvedex.satellite.data.local

import androidx.room.Entity

/**
 * The composite key allows the same conversationId to appear in several rows, one per listingId,
 * but each pair only once.
 */
@Entity(tableName = "conversation", primaryKeys = ["conversationId", "listingId"])
data class Conversation(
    var conversationId: String,
    var lastReadTimestampMs: Long? = 0L,
    var feedId: String = "",
    var feedListingId: String = "",
    var listingId: String,
    var listingAlias: String = "",
    var aliasEncoded: String = "",
    var inquiryId: String? = null,
    var referenceId: String = "",
    var referenceIdType: String = "",
    var address: String = "",
    var isApplicationsAllowed: Boolean = false,
    var mostRecentMessageTimestampMs: Long? = 0L,
    var hasUnreadMessage: Boolean? = false,

    var referenceEmail: String = "",
    var referenceName: String = "",
    var isActive: Boolean? = false,
    var propertyTypeCode: Int = 0,
    var isMultifamily: Boolean? = false,
    var applicationAlreadySent: Boolean? = false,
    var referenceRelayEmail: String = "",

    var statusLabel_linkId: String = "",
    var statusLabel_text: String = "",
    var statusLabel_linkData: String = ""
)

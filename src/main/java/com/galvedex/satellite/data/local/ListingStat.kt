package com.galvedex.satellite.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Conversation and message counts of one listing (feedListingId), as the message count call
 * returns them, tied to the MessageCounts row they belong to.
 */
@Entity(tableName = "listingstats")
data class ListingStat(
    var messageCountsId: Long = 1L,
    var feedId: String = "",
    @PrimaryKey
    var feedListingId: String,
    var lastMessageDateMs: Long = 0L,
    var conversationCount: Long = 0L,
    var unreadConversationCount: Long = 0L,
    var unreadMessageCount: Long = 0L,
    var lastMessageDateMsInternal: Long = 0L
)

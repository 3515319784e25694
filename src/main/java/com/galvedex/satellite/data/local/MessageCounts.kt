package com.galvedex.satellite.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Denormalized count table that tracks conversation and message counts, both in total and for
 * those marked as unread.
 */
@Entity
data class MessageCounts(
    @PrimaryKey
    var countsId: Long = 1L,
    var lastMessageDateMs: Long = 0L,
    var conversationCount: Long = 0L,
    var unreadConversationCount: Long = 0L,
    var unreadMessageCount: Long = 0L
)

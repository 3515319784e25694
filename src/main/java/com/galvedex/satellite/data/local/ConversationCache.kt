/*
 * Room table row keyed by conversation id that records whether an application was sent.
 */
package com.galvedex.satellite.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "conversationcache")
data class ConversationCache(
    @PrimaryKey
    var conversationId: String,
    var applicationSent: Boolean = false,
)

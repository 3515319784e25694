package com.galvedex.satellite.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * conversationId is the primary key, so each conversation holds at most one note, and inserting
 * replaces it.
 */
@Entity(tableName = "note")
data class Note (
    @PrimaryKey(autoGenerate = false)
    var conversationId: String = "",
    var lastUpdatedMs: Long? = null,
    var noteText: String? = null,
    var tourScheduledTimestampMs : Long? = null,
    var markAsApplicationSent : Boolean? = null,

    @ColumnInfo
    // This column represents the date that the note was updated
    var attributeUpdateDateMs: Long? = null
)

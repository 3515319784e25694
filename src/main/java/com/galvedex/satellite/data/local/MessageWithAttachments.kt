package com.galvedex.satellite.data.local

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Attachments are matched where their messageId equals this message's messageId.
 */
data class MessageWithAttachments(
        @Embedded val message: Message,
        @Relation(
                parentColumn = "messageId",
                entityColumn = "messageId"
        )
        val attachments: List<Attachment>
)

package com.galvedex.satellite.data.local

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Attachments are matched where messageLinkId equals this message's messageId.
 */
data class MessageWithAttachments(
        @Embedded val message: Message,
        @Relation(
                parentColumn = "messageId",
                entityColumn = "messageLinkId"
        )
        val attachments: List<Attachment>
)

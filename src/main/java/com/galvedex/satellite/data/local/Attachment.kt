package com.galvedex.satellite.data.local

import androidx.room.Entity

/**
 * Keyed by (documentId, messageId, conversationId), so the same document can be stored once under
 * each message that carries it.
 */
@Entity(tableName = "attachments", primaryKeys = ["documentId", "messageId", "conversationId"])
data class Attachment(

    var documentId: String,

    var messageId: String,

    var conversationId: String,

    var fileName: String? = null,

    var fileType: String = "",

    var fileSize: Long? = null,

    var attachmentExpirationMs: Long,

    var previewUrlExpiration: Long,

    var previewUrl: String? = null, // Preview URL for attachments

    var downloadUrl: String? = null, // Download URL for attachments

    var sortOrder: Int = 0, // If there are multiple attachments, we need to show them in order

    var isAttachmentExpired: Boolean,

    var attachmentMetadataStatus: String,

    var addedMs: Long?,

    )

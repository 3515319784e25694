package com.galvedex.satellite.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * documentId is the only key, so there is one row per document, whatever messageId or
 * conversationId it carries.
 */
@Entity(tableName = "Attachment")
data class Attachment(

    @PrimaryKey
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

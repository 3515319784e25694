/*
 * An editor document entry with docId, time added in milliseconds, an expiry flag and an optional
 * zDocId.
 */
package com.galvedex.satellite.model.gson_pojos.attachment

data class EditorAttachment(
    val docId: String,
    val attachmentAddedMs: Long,
    val isAttachmentExpired: Boolean,
    val zDocId: String? = null,
)

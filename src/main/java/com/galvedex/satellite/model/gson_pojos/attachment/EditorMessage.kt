/*
 * Groups the editor attachments of one message under its numeric id.
 */
package com.galvedex.satellite.model.gson_pojos.attachment

data class EditorMessage(
    val messageId: Long,
    val attachments: List<EditorAttachment>,
)

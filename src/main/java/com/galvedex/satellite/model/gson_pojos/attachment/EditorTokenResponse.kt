package com.galvedex.satellite.model.gson_pojos.attachment

/**
 * POJO to represent response from EditorToken
 */
data class EditorTokenResponse(
    val conversationId: Long,
    val documentEditorToken: String? = null,
    val documentEditorTokenExpirationMs: Long? = null,
    val messages: List<EditorMessage>
)

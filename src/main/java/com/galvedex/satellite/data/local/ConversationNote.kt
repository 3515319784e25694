/*
 * Mutable note for one conversation, with optional note text, tour time, application flags and
 * status label.
 */
package com.galvedex.satellite.data.local

/**
 * Unlike ConversationMessage, the statusLabel_ fields here are non-null and default to empty
 * strings.
 */
class ConversationNote(
    var conversationId: String = "",
    var noteText: String? = null,
    var tourScheduledTimestampMs: Long? = null,
    var markAsApplicationSent: Boolean? = null,
    var attributeUpdateDateMs: Long? = null,
    var statusLabel_linkId: String = "",
    var statusLabel_text: String = "",
    var statusLabel_linkData: String = "",
    var applicationAlreadySent: Boolean = false,
)

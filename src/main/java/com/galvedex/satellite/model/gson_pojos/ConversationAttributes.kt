/*
 * Holds a conversation's optional note, application-sent flag and scheduled tour time in
 * milliseconds.
 */
package com.galvedex.satellite.model.gson_pojos

data class ConversationAttributes(
        var conversationId: Long,
        var note: String?,
        var markAsApplicationSent: Boolean?,
        var tourScheduledTimestampMs: Long?)

package com.galvedex.satellite.data.local

/**
 * Records per conversation whether an application was sent; starts as not sent.
 */
data class ConversationCache(
    var conversationId: String,
    var applicationSent: Boolean = false,
)

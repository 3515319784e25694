package com.galvedex.satellite.data.local

interface ConversationCacheDao {
    fun insert(conversationCache: ConversationCache)

    /**
     * True when the stored entry for this conversation has applicationSent set.
     */
    fun isApplicationSent(conversationId: String): Boolean
}

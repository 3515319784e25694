/*
 * Saves a ConversationCache row pairing the message's conversation id with the given
 * applicationSent flag, doing the database insert on the IO dispatcher.
 */
package com.galvedex.satellite.ui.conversation

import com.galvedex.satellite.data.local.ConversationCache
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.di.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun markApplicationSent(
    message: Message,
    applicationSent: Boolean
) {
    withContext(Dispatchers.IO) {
        val cache = ConversationCache(message.conversationId, applicationSent)
        AppContainer.satelliteDatabase.conversationCacheDao().insert(
            cache
        )
    }
}

package com.galvedex.satellite.ui.conversation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks the pending messages of [conversationId] as failed, off the main thread.
 */
private suspend fun MessageViewModel.failSendingMessages(conversationId: String) {
    // Suspends the caller until failSendingMessage returns on the IO dispatcher.
    withContext(Dispatchers.IO) {
        failSendingMessage(conversationId)
    }
}

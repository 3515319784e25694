package com.galvedex.satellite.ui.conversation

import com.galvedex.satellite.di.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Load messages and other data based on conversation id
 */
private suspend fun MessageViewModel.loadMessagesByConversationId(conversationId: String) {
    withContext(Dispatchers.IO) {
        AppContainer.satelliteDatabase.messageDao().getMessagesByConversationId(conversationId)
            .toMutableList()?.let {
                messagesByConversationIdByDate.postValue(it)
            }

        // Runs after the message list is posted and still inside the IO block, so the caller waits
        // for both.
        getConversationData(conversationId)
    }
}

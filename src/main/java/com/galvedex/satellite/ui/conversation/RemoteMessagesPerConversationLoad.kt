/*
 * On the IO dispatcher, calls the API's getAllForConversationAsync for the conversation, then runs
 * getConversationData for the same id on a new ConversationData.
 */
package com.galvedex.satellite.ui.conversation

import com.galvedex.satellite.di.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MessageViewModel.loadRemoteMessagesPerConversation(
    conversationId: String,
    beforeMessageId: String
) {
    withContext(Dispatchers.IO) {
        AppContainer.satelliteApi
            .getAllForConversationAsync(conversationId, beforeMessageId)
        ConversationData().getConversationData(conversationId)
    }
}

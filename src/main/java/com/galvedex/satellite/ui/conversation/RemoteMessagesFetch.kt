/*
 * Calls the API's getAllForConversationAsync for a conversation and beforeMessageId, returning
 * nothing.
 */
package com.galvedex.satellite.ui.conversation

import com.galvedex.satellite.di.AppContainer

internal suspend fun fetchRemoteMessages(
    conversationId: String,
    beforeMessageId: String
) {
    AppContainer.satelliteApi.getAllForConversationAsync(conversationId, beforeMessageId)
}

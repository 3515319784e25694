/*
 * Sends changed conversation attributes to the server, re-fetches the conversation, then writes
 * the same attributes locally through the note DAO. All three steps run in this order on the IO
 * dispatcher.
 */
package com.galvedex.satellite.ui.conversation

import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.model.gson_pojos.ConversationAttributes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateConversationAttributes(
    conversationAttributes: ConversationAttributes
) {
    withContext(Dispatchers.IO) {
        AppContainer.satelliteApi.updateConversationAttributesApi(
            conversationAttributes,
        )

        // re-fetch the conversation
        AppContainer.satelliteApi.getAllForConversationAsync(
            conversationAttributes.conversationId.toString(),
            null
        )

        // The local write runs whatever the two calls above returned, since their return values
        // are not checked.
        AppContainer.satelliteDatabase.noteDao().updateConversationAttributesLocal(
            conversationAttributes
        )
    }
}

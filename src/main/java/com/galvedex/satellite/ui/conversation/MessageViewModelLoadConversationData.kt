package com.galvedex.satellite.ui.conversation

import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_d
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads [ConversationData] for a specific [conversationId].
 * @param conversationId The unique identifier of the conversation to load.
 */
private suspend fun MessageViewModel.loadConversationData(conversationId: String) {
    // Declared outside so the result outlives the IO block and is posted after it.
    var convData: ConversationData? = null
    withContext(Dispatchers.IO) {
        convData = ConversationData().getConversationData(conversationId)

        log_d(
            getLogTagWithMethod(),
            "loglog ${convData?.applicationAlreadySent}."
        )
    }
    conversationData.postValue(convData)
    // A null convData posts a null profile instead of skipping the update.
    renterProfile.postValue(convData?.profileData)
}

/*
 * Switches to the IO dispatcher to start a conversation info request, whose result goes to a
 * callback built around the view model.
 */
package com.galvedex.postlet.modules.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConversationInfoLoader(
    private val listingId: String,
    private val userEmail: String,
    private val model: ApplicationViewModel,
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            ConversationInfoRequest(listingId, userEmail, model).execute()
        }
    }
}

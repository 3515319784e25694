package com.galvedex.satellite.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_e
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Base of the library's view models: actions shared by the inbox and conversation screens
 * (fetching older conversations; marking a conversation read, unread, archived or spam).
 */
open class SatelliteViewModel : ViewModel() {

    /**
     * Fetches the conversations whose messages go back to [sinceMs] (epoch milliseconds) into the
     * database; the server takes the window in whole days, counted up.
     */
    fun getAllMessagesOlder(sinceMs: Long) {
        val days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - sinceMs + TimeUnit.DAYS.toMillis(1) - 1)
        viewModelScope.launch(Dispatchers.IO) {
            AppContainer.satelliteApi.getLatestConversationsAsyncV2(days)
        }
    }

    /** Marks the conversation read, locally at once and then on the server. */
    fun markMessageRead(conversationId: String, listingId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            AppContainer.inboxRepository.markReadMessage(conversationId)
            runCatching { AppContainer.inboxRepository.updateStatus(conversationId, listingId) }
                .onFailure { log_e(getLogTagWithMethod(), "Mark read failed: ${it.message}") }
        }
    }

    fun markUnReadMessage(conversationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            AppContainer.inboxRepository.markUnReadMessage(conversationId)
            runCatching { AppContainer.inboxRepository.markUnReadMessageAPI(conversationId) }
                .onFailure { log_e(getLogTagWithMethod(), "Mark unread failed: ${it.message}") }
        }
    }

    /** Archives the conversation (or takes it back out) on the server, then locally when it worked. */
    fun markMessageArchive(conversationId: String, listingId: String, archive: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching { AppContainer.inboxRepository.archive(conversationId, listingId, archive) }
                .onFailure { log_e(getLogTagWithMethod(), "Archive failed: ${it.message}") }
                .getOrNull()
            if (result?.success == true) {
                AppContainer.satelliteDatabase.messageDao().archiveMessage(conversationId, archive)
            }
        }
    }

    /** Marks the conversation as spam (or not) on the server, then locally when it worked. */
    fun markMessageSpam(conversationId: String, listingId: String, spam: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching { AppContainer.inboxRepository.markSpam(conversationId, listingId, spam) }
                .onFailure { log_e(getLogTagWithMethod(), "Spam update failed: ${it.message}") }
                .getOrNull()
            if (result?.success == true) {
                AppContainer.satelliteDatabase.messageDao().markSpam(conversationId, spam)
            }
        }
    }
}

package com.galvedex.satellite.ui.conversation

import com.galvedex.satellite.data.local.Note
import com.galvedex.satellite.di.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a note associated with the given conversation ID from the database and posts it to `noteDb` LiveData.
 */
private suspend fun MessageViewModel.loadNote(conversationId: String) {
    var noteRetrieved: Note? = null
    withContext(Dispatchers.IO) {
        noteRetrieved = AppContainer.satelliteDatabase.noteDao().getNote(conversationId)
        // Runs on an IO thread, so postValue is needed; setValue only works on the main thread.
        noteDb.postValue(noteRetrieved)
    }
}

package com.galvedex.satellite.ui.conversation

import com.galvedex.satellite.data.local.AppCache
import com.galvedex.satellite.di.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Loads the cached user data for `notesPopUp`, which is
 * posted to the LiveData `notesPopUp`.
 */
private suspend fun MessageViewModel.loadNotesPopUp() {
    // Held outside withContext so the read happens on IO and the post follows it.
    var ret: AppCache? = null
    withContext(Dispatchers.IO){
        ret = AppContainer.satelliteDatabase.appCacheDao().getUserDat()
    }
    notesPopUp.postValue(ret)
}

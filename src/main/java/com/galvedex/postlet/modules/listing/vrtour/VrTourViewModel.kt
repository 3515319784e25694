/*
 * Exposes VR tours and the state of each tour request to the UI as LiveData. Each action launches
 * in viewModelScope, moves to Dispatchers.IO and calls vrTourRepository with a callback. When that
 * callback runs, the tour list is re-read from vrTourTable and posted, and the request's APIState
 * goes to that operation's own LiveData. vrTourListLiveData is shared by every action, so
 * observers get the table's contents after each response.
 */
package com.galvedex.postlet.modules.listing.vrtour

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.listing.vrTourRepository
import com.galvedex.postlet.modules.listing.vrTourTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VrTourViewModel : ViewModel() {

    /**
     * VrTours
     */
    val vrTourListLiveData by lazy { MutableLiveData<List<VrTourEntity>>() }
    /**
     * Loading, publishing, removing and adding each have their own APIState LiveData, so a screen
     * can watch one kind of request without seeing the others' results.
     */
    val vrTourCallbackLiveData by lazy { MutableLiveData<APIState>() }
    val vrTourPublishCallbackLiveData by lazy { MutableLiveData<APIState>() }
    val vrTourRemoveCallbackLiveData by lazy { MutableLiveData<APIState>() }
    val vrTourAddCallbackLiveData by lazy { MutableLiveData<APIState>() }

    fun loadVrTours(aliasEncoded: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                vrTourRepository.getVrToursFromServer(aliasEncoded) { apiCallback ->
                    // The list is re-read from vrTourTable after every response, whatever its
                    // APIState, so observers always see the table's current contents. It is
                    // posted first, so an observer of the callback finds the list already set.
                    vrTourListLiveData.postValue(vrTourTable.getAllVrTours())
                    vrTourCallbackLiveData.postValue(apiCallback)
                }
            }
        }
    }

    fun publishTour(vrModelId: String, aliasEncoded: String, shouldPublish: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Unlike loadVrTours, the APIState is posted before the refreshed list, here and
                // in removeTour and addTour.
                vrTourRepository.publishTour(vrModelId, aliasEncoded, shouldPublish) { apiCallback ->
                    vrTourPublishCallbackLiveData.postValue(apiCallback)
                    vrTourListLiveData.postValue(vrTourTable.getAllVrTours())
                }
            }
        }
    }

    fun removeTour(vrModelId: String, aliasEncoded: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Removal is associateTour with false; rollbackTour and addTour make the same call
                // with true.
                vrTourRepository.associateTour(vrModelId, aliasEncoded, false) { apiCallback ->
                    vrTourRemoveCallbackLiveData.postValue(apiCallback)
                    vrTourListLiveData.postValue(vrTourTable.getAllVrTours())
                }
            }
        }
    }

    fun rollbackTour(vrModelId: String, aliasEncoded: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // This is the same request as addTour, but the callback's argument is ignored and
                // only the list is refreshed.
                vrTourRepository.associateTour(vrModelId, aliasEncoded, true) {
                    vrTourListLiveData.postValue(vrTourTable.getAllVrTours())
                }
            }
        }
    }

    fun addTour(vrModelId: String, aliasEncoded: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                vrTourRepository.associateTour(vrModelId, aliasEncoded, true) { apiCallback ->
                    vrTourAddCallbackLiveData.postValue(apiCallback)
                    vrTourListLiveData.postValue(vrTourTable.getAllVrTours())
                }
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread, outside viewModelScope and without the switch to
     * Dispatchers.IO that the other methods make.
     */
    fun getVrTour(vrModelId: String): VrTourEntity? {
        return vrTourRepository.getVrTour(vrModelId)
    }

}

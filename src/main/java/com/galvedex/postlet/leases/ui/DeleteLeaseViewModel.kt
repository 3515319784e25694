/*
 * Deletes a lease through the shared LeasesRepositoryService and reports the outcome as LiveData:
 * a one-off string resource id on failure, or true on didDelete after success. Each deleteLease
 * call starts its own coroutine in viewModelScope, so the work is cancelled when the ViewModel is
 * cleared.
 */
package com.galvedex.postlet.leases.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvedex.postlet.R
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.leases.LeasesRepositoryService
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.util.buildCoroutineException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class DeleteLeaseViewModel : BaseViewModel() {
    private val _shortMessageId = MutableLiveData<SingleEvent<Int>>()
    var shortMessageId: LiveData<SingleEvent<Int>> = _shortMessageId

    private val _didDelete = MutableLiveData<Boolean>()
    var didDelete: LiveData<Boolean> = _didDelete

    /**
     * Any exception thrown in the deletion coroutine lands here and shows the same generic message
     * as RepoResult.Error.
     */
    private val deleteLeasesExceptionHandler: CoroutineContext = buildCoroutineException {
        _shortMessageId.postValue(SingleEvent(R.string.something_went_wrong))
    }

    fun deleteLease(propertyId: String, leaseId: Long) {
        viewModelScope.launch(deleteLeasesExceptionHandler) {
            withContext(deleteLeasesExceptionHandler) {
                // The when covers Error, NetworkError and Success, and postValue delivers each
                // result to observers on the main thread whatever thread the repository call
                // returns on.
                when (LeasesRepositoryService.instance.deleteLease(propertyId, leaseId)) {
                    RepoResult.Error -> _shortMessageId.postValue(SingleEvent(R.string.something_went_wrong))
                    RepoResult.NetworkError -> _shortMessageId.postValue(SingleEvent(R.string.network_connection_error))
                    is RepoResult.Success -> _didDelete.postValue(true)
                }
            }
        }
    }
}

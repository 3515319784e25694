/*
 * Runs the lease deactivation request and reports its outcome through two LiveData streams: a
 * message resource id wrapped in SingleEvent, or a true deactivation flag, chosen from the
 * RepoResult returned by LeasesRepositoryService.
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

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

class DeactivateLeaseViewModel : BaseViewModel() {

    private val _shortMessageId = MutableLiveData<SingleEvent<Int>>()
    var shortMessageId: LiveData<SingleEvent<Int>> = _shortMessageId

    /**
     * Only ever set to true, and only on RepoResult.Success; nothing here resets it to false.
     */
    private val _didDeactivate = MutableLiveData<Boolean>()
    var didDeactivate: LiveData<Boolean> = _didDeactivate

    /**
     * Added to the launch context of deactivateLease; its block posts the same generic message as
     * the Error branch.
     */
    private val deactivateLeaseExceptionHandler: CoroutineContext = buildCoroutineException {
        _shortMessageId.postValue(SingleEvent(R.string.something_went_wrong))
    }

    fun deactivateLease(propertyId: String, leaseId: Long) {
        viewModelScope.launch(deactivateLeaseExceptionHandler) {
            val response =
                LeasesRepositoryService.instance.deactivateLease(propertyId, leaseId)
            // With no else branch, a RepoResult other than Error, NetworkError or Success posts
            // nothing to either stream.
            when {
                response == RepoResult.Error -> {
                    _shortMessageId.postValue(SingleEvent(R.string.something_went_wrong))
                }
                response == RepoResult.NetworkError -> {
                    _shortMessageId.postValue(SingleEvent(R.string.network_connection_error))
                }
                response is RepoResult.Success -> {
                    _didDeactivate.postValue(true)
                }
            }
        }
    }
}

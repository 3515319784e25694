/*
 * Loads the documents uploaded for a lease and the first lease-review step, and publishes the
 * results through LiveData for a screen to observe. Each request runs in viewModelScope with a
 * context built by buildCoroutineException from the io dispatcher. The ViewModel then maps each
 * RepoResult case to a document list, a navigation destination, or a string resource id for a
 * short message. Messages and destinations are wrapped in SingleEvent, while the document list is
 * kept as plain state. The companion factory supplies the repository and the dispatcher provider.
 */
package com.galvedex.postlet.leases.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galvedex.postlet.R
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.leases.LeasesRepositoryService
import com.galvedex.postlet.leases.model.DocumentDetail
import com.galvedex.postlet.leases.utils.postSingleEvent
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.util.DispatcherProvider
import com.galvedex.postlet.util.buildCoroutineException
import kotlinx.coroutines.launch

class UploadFilesListViewModel(
    private val repository: LeaseReviewRepo,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * Holds string resource ids, such as network or generic error text, each wrapped in a
     * SingleEvent.
     */
    private val _shortMessageId = MutableLiveData<SingleEvent<Int>>()
    val shortMessageId: LiveData<SingleEvent<Int>>
        get() = _shortMessageId

    private val _uploadedFileDetails = MutableLiveData<List<DocumentDetail>>()
    val uploadedFileDetails: LiveData<List<DocumentDetail>>
        get() = _uploadedFileDetails

    private val _destination = MutableLiveData<SingleEvent<LeaseReviewStepDestination>>()
    val destination: LiveData<SingleEvent<LeaseReviewStepDestination>>
        get() = _destination

    /**
     * Results are sent with postValue because this coroutine runs on the io dispatcher, not the
     * main thread.
     */
    fun getUploadedFileDetails(leaseId: Long) {
        viewModelScope.launch(buildCoroutineException(dispatcherProvider.io) {
            getUploadedFileDetailsError()
        }) {
            // File details come from the shared LeasesRepositoryService instance rather than the
            // injected repository.
            with(LeasesRepositoryService.instance.getUploadedFileDetails(leaseId)) {
                when {
                    this is RepoResult.Error -> {
                        getUploadedFileDetailsError()
                    }
                    this == RepoResult.NetworkError -> {
                        _shortMessageId.postSingleEvent(R.string.network_connection_error)
                    }
                    this is RepoResult.Success -> {
                        // A success with null documentDetails is published as an empty list, so
                        // observers receive a list here rather than null.
                        _uploadedFileDetails.postValue(this.data.documentDetails ?: emptyList())
                    }
                }
            }
        }
    }

    fun getFirstNode(leaseId: Long) {
        viewModelScope.launch(buildCoroutineException(dispatcherProvider.io) {
            _shortMessageId.postSingleEvent(R.string.something_went_wrong)
        }) {
            // On success, the returned step is posted once as a navigation destination.
            when (val reviewModelResponse = repository.getFirstNode(leaseId)) {
                RepoResult.Error -> {
                    _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                }
                RepoResult.NetworkError -> {
                    _shortMessageId.postSingleEvent(R.string.network_connection_error)
                }
                is RepoResult.Success -> {
                    _destination.postSingleEvent(
                        reviewModelResponse.data
                    )
                }
            }
        }
    }

    /**
     * Clears the list as well as showing the message, so a failed load leaves no earlier documents
     * on screen.
     */
    private fun getUploadedFileDetailsError() {
        _uploadedFileDetails.postValue(emptyList())
        _shortMessageId.postSingleEvent(R.string.something_went_wrong)
    }

    companion object {
        fun create(
            repository: LeaseReviewRepo,
            dispatcherProvider: DispatcherProvider
        ) =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // isAssignableFrom lets this factory serve a request for this class or any of
                    // its supertypes, and any other class throws IllegalArgumentException.
                    if (modelClass.isAssignableFrom(UploadFilesListViewModel::class.java)) {
                        return UploadFilesListViewModel(repository, dispatcherProvider) as T
                    }
                    throw IllegalArgumentException("ViewModel Not Found")
                }
            }
    }
}

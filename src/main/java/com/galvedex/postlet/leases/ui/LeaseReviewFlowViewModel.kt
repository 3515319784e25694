/*
 * Runs a lease review wizard: each public method launches a coroutine in viewModelScope, calls the
 * repository and maps its RepoResult onto LiveData that the screen observes. Errors and network
 * failures become one-shot string-resource messages on shortMessageId. Submitting a section or
 * asking for the first node posts a navigation destination. Loading one node posts its field list.
 * Each call also passes an exception handler to launch, so a thrown exception ends in the generic
 * error message.
 */
package com.galvedex.postlet.leases.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.galvedex.postlet.R
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.leases.model.Field
import com.galvedex.postlet.leases.model.LeaseUISection
import com.galvedex.postlet.leases.model.SpecificNodeData
import com.galvedex.postlet.leases.utils.postSingleEvent
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.WizardFlowMode
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.util.DispatcherProvider
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.buildCoroutineException
import com.galvedex.postlet.util.extensions.toSingleEvent

import kotlinx.coroutines.launch

class LeaseReviewFlowViewModel(
    private val repository: LeaseReviewRepo,
    private val dispatcherProvider: DispatcherProvider
): BaseViewModel() {
    companion object {
        /**
         * The factory builds this view model only when the requested class is
         * LeaseReviewFlowViewModel or one of its supertypes; any other class throws
         * IllegalArgumentException.
         */
        fun create(
            repository: LeaseReviewRepo,
            dispatcherProvider: DispatcherProvider
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(LeaseReviewFlowViewModel::class.java)) {
                    return LeaseReviewFlowViewModel(repository, dispatcherProvider) as T
                }
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }

    private val _shortMessageId = MutableLiveData<SingleEvent<Int>>()
    val shortMessageId: LiveData<SingleEvent<Int>> = _shortMessageId

    /**
     * Null means the most recent field lookup failed, as opposed to a node that has no fields.
     */
    private val _specificNodeData = MutableLiveData<List<Field>?>()
    val specificNodeData: LiveData<List<Field>?> = _specificNodeData

    private val _destination = MutableLiveData<SingleEvent<LeaseReviewStepDestination>>()
    val destination: LiveData<SingleEvent<LeaseReviewStepDestination>> = _destination


    fun submitData(
        leaseId: Long,
        uiSection: LeaseUISection,
        nodeData: List<NodeData>,
        wizardFlowMode: WizardFlowMode
    ): Unit {
        // The log line names the section whose submit threw, because the generic message shown to
        // the user does not.
        val exceptionHandler = buildCoroutineException(dispatcherProvider.io) {
            Util.log_e(Util.getLogTagWithMethod(), uiSection.value + " submit failed")
            _shortMessageId.postSingleEvent(R.string.something_went_wrong)
        }
        viewModelScope.launch(exceptionHandler) {
            val result = repository.submitData(
                leaseId,
                uiSection,
                nodeData,
                wizardFlowMode
            )
            // Error maps to the generic message and NetworkError to the connection message. The
            // Success payload is cast unchecked, so a payload of another type throws inside the
            // coroutine.
            when (result) {
                is RepoResult.Error -> {
                            _shortMessageId.postValue(SingleEvent(R.string.something_went_wrong))
                        }

                is RepoResult.NetworkError -> {
                    _shortMessageId.postValue(SingleEvent(R.string.network_connection_error))
                }
                is RepoResult.Success<*> -> {
                    // Submit returns a LeaseSubmitResponse that wraps the next step, while
                    // getFirstNode's payload is the destination itself.
                    val leaseSubmitResponse = result.data as LeaseSubmitResponse
                    _destination.postValue(leaseSubmitResponse.destination.toSingleEvent())
                }
            }
        }

    }

    /**
     * This starts the flow. Its only success output is a destination event, with no field data.
     */
    fun getFirstNode(leaseId: Long) {
        val exceptionHandler = buildCoroutineException(dispatcherProvider.io) {
            _shortMessageId.postSingleEvent(R.string.something_went_wrong)
        }

        viewModelScope.launch(exceptionHandler) {
            val result = repository.getFirstNode(leaseId)
            when (result) {
                is RepoResult.Error -> {
                            _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                        }
                is RepoResult.NetworkError -> {
                    _shortMessageId.postSingleEvent(R.string.network_connection_error)
                }
                is RepoResult.Success<*> -> {
                    _destination.postSingleEvent(result.data as LeaseReviewStepDestination)
                }
            }
        }

    }

    /**
     * Field data for a single section of the lease. Exceptions and Error results clear the fields
     * to null, while a network error only posts a message, leaving the previously posted fields in
     * place.
     */
    fun getLeaseFieldsForSpecificNode(leaseId: Long, uiSection: LeaseUISection) {
        val exceptionHandler = buildCoroutineException(dispatcherProvider.io) {
            getLeaseStatusForSpecificNodeError()
        }
        viewModelScope.launch(exceptionHandler) {
            val result = repository.getLeaseStatusForSpecificNode(leaseId, uiSection)
            when (result) {
                is RepoResult.Error -> {
                            getLeaseStatusForSpecificNodeError()
                        }
                is RepoResult.NetworkError -> {
                    _shortMessageId.postSingleEvent(R.string.network_connection_error)
                }
                is RepoResult.Success<*> -> {
                    val specificNodeData = result.data as SpecificNodeData
                    _specificNodeData.postValue(specificNodeData.fields)
                }
            }
        }
    }

    /**
     * This is shared by the exception handler and the Error branch, so both failure paths clear
     * the fields and show the same message.
     */
    private fun getLeaseStatusForSpecificNodeError() {
        _specificNodeData.postValue(null)
        _shortMessageId.postSingleEvent(R.string.something_went_wrong)
    }
}

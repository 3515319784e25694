/*
 * Submits a lease section to LeaseReviewRepo and turns the result into one-shot UI events.
 * submitData starts a coroutine in viewModelScope, which stops when the ViewModel is cleared, and
 * then maps each RepoResult onto three LiveData streams. Error and NetworkError each produce a
 * message resource ID, and Success produces snack bars followed by a navigation destination. The
 * screen observes the public LiveData fields, and the companion factory builds the ViewModel with
 * its repository and dispatcher provider.
 */
package com.galvedex.postlet.leases

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galvedex.postlet.R
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.leases.model.LeaseUISection
import com.galvedex.postlet.leases.ui.LeaseReviewRepo
import com.galvedex.postlet.leases.ui.LeaseReviewStepDestination
import com.galvedex.postlet.leases.ui.LeaseUpdateField
import com.galvedex.postlet.leases.ui.SnackBarItem
import com.galvedex.postlet.leases.utils.postSingleEvent
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.WizardFlowMode
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.util.DispatcherProvider
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.buildCoroutineException
import kotlinx.coroutines.launch

class DropRentProtectionViewModel(
    private val repository: LeaseReviewRepo,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * Carries string resource IDs in SingleEvent wrappers, so each message is handled once and is
     * not replayed after a configuration change.
     */
    private val _shortMessageId = MutableLiveData<SingleEvent<Int>>()
    val shortMessageId: LiveData<SingleEvent<Int>> = _shortMessageId

    private val _destination = MutableLiveData<SingleEvent<LeaseReviewStepDestination>>()
    val destination: LiveData<SingleEvent<LeaseReviewStepDestination>> = _destination

    private val _snackBarMessage = MutableLiveData<SingleEvent<SnackBarItem>>()
    val snackBarMessage: LiveData<SingleEvent<SnackBarItem>> = _snackBarMessage

    fun submitData(
        leaseId: Long,
        section: LeaseUISection,
        nodeDataList: List<NodeData>,
        wizardFlowMode: WizardFlowMode,
    ) {

        // Catches any exception thrown inside the launched coroutine. It logs the failure and
        // shows the same generic message as RepoResult.Error, so a crash looks the same to the
        // user as a failed result.
        val exceptionHandler = buildCoroutineException(dispatcherProvider.io, {
            Util.log_e(Util.getLogTagWithMethod(), "Terms submit failed")
            _shortMessageId.postSingleEvent(R.string.something_went_wrong)
        })

        viewModelScope.launch(exceptionHandler) {
            // Each result leads to exactly one outcome: the generic message, the network message,
            // or snack bars followed by a destination.
            when (val result = repository.submitData(leaseId, section, nodeDataList, wizardFlowMode)) {
                // postValue is used because the coroutine may run off the main thread, where
                // setValue is not allowed.
                RepoResult.Error -> _shortMessageId.postValue(SingleEvent(R.string.something_went_wrong))
                RepoResult.NetworkError -> _shortMessageId.postValue(SingleEvent(R.string.network_connection_error))
                is RepoResult.Success -> {
                    // Only IneligibleRPValuesSubmitted produces feedback, and every other field is
                    // ignored. If that field appears twice, two snack bar events are posted.
                    for (update in result.data.updatedFields) {
                        when (update) {
                            LeaseUpdateField.IneligibleRPValuesSubmitted -> {
                                _snackBarMessage.postSingleEvent(SnackBarItem.RentalProtectionDropped)
                            }
                            else -> {
                            }
                        }
                    }
                    // The destination is posted after the snack bars: posted first, it could leave
                    // the screen before a snack bar reached its observer, and the warning was lost.
                    _destination.postSingleEvent(result.data.destination)
                }
            }
        }
    }

    companion object {
        /**
         * Every ViewModel this factory creates shares the repository and dispatcher provider
         * passed in here.
         */
        fun create(repository: LeaseReviewRepo, dispatcherProvider: DispatcherProvider): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // isAssignableFrom also accepts a supertype: a request for
                    // ViewModel::class.java passes this check and receives a
                    // DropRentProtectionViewModel.
                    if (modelClass.isAssignableFrom(DropRentProtectionViewModel::class.java)) {
                        return DropRentProtectionViewModel(repository, dispatcherProvider) as T
                    } else throw IllegalArgumentException("ViewModel Not Found")
                }
            }
    }
}

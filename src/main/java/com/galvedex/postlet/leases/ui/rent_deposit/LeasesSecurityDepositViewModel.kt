/*
 * Backs the lease wizard's security deposit step. updateState loads the current value and
 * publishes it through state, and submitData sends an entered amount and reports the next step
 * through destination. Failures, whether returned as error results or thrown into the coroutine
 * handler, reach the screen as string resource ids on shortMessageId.
 */
package com.galvedex.postlet.leases.ui.rent_deposit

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
import com.galvedex.postlet.leases.utils.postSingleEvent
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.WizardFlowMode
import com.galvedex.postlet.modules.listing.ListingRepository
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.util.DispatcherProvider
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.buildCoroutineException
import com.galvedex.postlet.util.extensions.toCurrency
import kotlinx.coroutines.launch
import kotlin.math.ceil

class LeasesSecurityDepositViewModel(
    private val repository: LeaseReviewRepo,
    private val listingRepository: ListingRepository,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * Carries string resource ids for one-off user messages; every failure path in both methods
     * posts here.
     */
    private val _shortMessageId = MutableLiveData<SingleEvent<Int>>()
    val shortMessageId: LiveData<SingleEvent<Int>> = _shortMessageId

    private val _state = MutableLiveData<LeasesSecurityDepositViewModelState>()
    val state: LiveData<LeasesSecurityDepositViewModelState> = _state

    /**
     * Next wizard step, as returned by the repository after a successful submit.
     */
    private val _destination = MutableLiveData<SingleEvent<LeaseReviewStepDestination>>()
    val destination: LiveData<SingleEvent<LeaseReviewStepDestination>> = _destination

    fun submitData(leaseId: Long, amount: String?, wizardFlowMode: WizardFlowMode) {
        // Null or blank input is rejected before any coroutine starts, so no request is sent and
        // only the generic error message is posted.
        if (amount.isNullOrBlank()) {
            Util.log_e(Util.getLogTagWithMethod(), "Amount is null or blank")
            _shortMessageId.postSingleEvent(R.string.something_went_wrong)
            return
        }

        val exceptionHandler = buildCoroutineException(dispatcherProvider.io) {
            Util.log_e(Util.getLogTagWithMethod(), "${LeaseUISection.MONTHLY_RENT.value} submit failed")
            _shortMessageId.postSingleEvent(R.string.something_went_wrong)
        }

        // Exceptions thrown by the repository call go to the handler above instead of the when
        // branches.
        viewModelScope.launch(exceptionHandler) {
            val fields = mutableListOf<NodeData>()

            // The amount is sent as the only field, unchanged from the caller's string, under the
            // security deposit node key.
            fields.add(NodeData("securityDeposit_amount", amount))

            when (
                val response = repository.submitData(
                    leaseId = leaseId,
                    uiSection = LeaseUISection.SECURITY_DEPOSIT,
                    nodeData = fields,
                    mode = wizardFlowMode
                )
            ) {
                RepoResult.Error -> _shortMessageId.postValue(SingleEvent(R.string.something_went_wrong))
                RepoResult.NetworkError -> _shortMessageId.postValue(SingleEvent(R.string.network_connection_error))
                is RepoResult.Success -> {
                    _destination.postSingleEvent(response.data.destination)
                }
            }
        }
    }

    fun updateState(propertyId: String, leaseId: Long) {
        val exceptionHandler = buildCoroutineException(dispatcherProvider.io) {
            getLeaseStatusForSpecificNodeError()
        }
        // Loading is posted before the coroutine starts, so observers see it even if the fetch
        // then fails.
        _state.postValue(LeasesSecurityDepositViewModelState.Loading)
        viewModelScope.launch(exceptionHandler) {
            // The listing is read first because its deposit is the fallback when the lease has no
            // entered value.
            val listingEntity = listingRepository.getListing(propertyId)
            when (val result = repository.getLeaseStatusForSpecificNode(leaseId, LeaseUISection.SECURITY_DEPOSIT)) {
                is RepoResult.Error -> getLeaseStatusForSpecificNodeError()
                RepoResult.NetworkError -> _shortMessageId.postSingleEvent(R.string.network_connection_error)
                is RepoResult.Success -> {
                    // Example: with no fields or a blank first enteredValue and a listing deposit
                    // of 1250.4, ceil gives 1251, so "1251" is passed to toCurrency; with neither
                    // source, Content holds null.
                    val fields = result.data.fields
                    // Without an entered value, the listing's deposit rounded up to whole units is shown.
                    val sd = fields?.firstOrNull()?.enteredValue?.takeIf { it.isNotBlank() }?.toCurrency()
                        ?: listingEntity?.securityDeposit?.let { ceil(it).toInt() }?.toString()?.toCurrency()
                    _state.postValue(
                        LeasesSecurityDepositViewModelState.Content(
                            sd
                        )
                    )
                }
            }
        }
    }

    /**
     * Shared by the exception handler and the Error branch so both show the same generic message.
     */
    private fun getLeaseStatusForSpecificNodeError() {
        _shortMessageId.postSingleEvent(R.string.something_went_wrong)
    }

    companion object {
        /**
         * Builds a factory that captures the three dependencies and hands them to every view model
         * it creates.
         */
        fun create(
            repository: LeaseReviewRepo,
            listingRepository: ListingRepository,
            dispatcherProvider: DispatcherProvider
        ) = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Accepts this class or any supertype of it; any other requested class throws
                // IllegalArgumentException.
                if (modelClass.isAssignableFrom(LeasesSecurityDepositViewModel::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    return LeasesSecurityDepositViewModel(repository, listingRepository, dispatcherProvider) as T
                }
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }
}

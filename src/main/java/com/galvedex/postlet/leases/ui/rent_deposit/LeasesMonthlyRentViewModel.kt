/*
 * Backs the monthly-rent step of a lease review wizard: it loads a rent amount to show and submits
 * the amount the user enters. updateState posts Loading, then reads the listing and the lease's
 * MONTHLY_RENT node, and posts Content. The amount already entered on the lease is preferred, and
 * the listing's monthly rent is the fallback. submitData sends the amount as one field and, on
 * success, posts the next step's destination. Failures reach the view as string resource ids
 * wrapped in SingleEvent through shortMessageId, while state and destination carry the screen data
 * and navigation.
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
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.ListingRepository
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.util.DispatcherProvider
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.buildCoroutineException
import com.galvedex.postlet.util.extensions.toCurrency
import kotlinx.coroutines.launch

class LeasesMonthlyRentViewModel(
    private val repository: LeaseReviewRepo,
    private val listingRepo: ListingRepository,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    private val _shortMessageId = MutableLiveData<SingleEvent<Int>>()
    val shortMessageId: LiveData<SingleEvent<Int>>
        get() = _shortMessageId

    private val _state = MutableLiveData<LeasesMonthlyRentState>()
    val state: LiveData<LeasesMonthlyRentState>
        get() = _state

    private val _destination = MutableLiveData<SingleEvent<LeaseReviewStepDestination>>()
    val destination: LiveData<SingleEvent<LeaseReviewStepDestination>> get() = _destination

    fun submitData(
        leaseId: Long,
        amount: String?,
        wizardFlowMode: WizardFlowMode
    ) {
        // Only null stops the submit here; an empty or blank string goes on to the repository
        // unchanged.
        if (amount == null) {
            Util.log_e(Util.getLogTagWithMethod(), "Amount is null or blank")
            _shortMessageId.postSingleEvent(R.string.something_went_wrong)
            return
        }

        // The handler lambda logs the section name and posts the generic error message; the result
        // is passed to launch as its coroutine context.
        val submitHandler = buildCoroutineException(
            dispatcher = dispatcherProvider.io,
            handler = {
                Util.log_e(
                    Util.getLogTagWithMethod(),
                    LeaseUISection.MONTHLY_RENT.value + " submit failed"
                )
                _shortMessageId.postSingleEvent(R.string.something_went_wrong)
            })

        viewModelScope.launch(submitHandler) {
            val fields = ArrayList<NodeData>()
            // The amount is sent as the only field of the section, keyed baseRent_amount.
            fields.add(NodeData("baseRent_amount", amount))
            when (val response = repository.submitData(
                leaseId,
                LeaseUISection.MONTHLY_RENT,
                fields,
                wizardFlowMode
            )) {
                // Error and NetworkError map to different messages; only Success navigates, using
                // the destination the repository returns.
                RepoResult.Error -> _shortMessageId.postValue(
                    SingleEvent(R.string.something_went_wrong)
                )
                RepoResult.NetworkError -> _shortMessageId.postValue(
                    SingleEvent(R.string.network_connection_error)
                )

                is RepoResult.Success -> _destination.postSingleEvent(response.data.destination)
            }
        }
    }

    fun updateState(propertyId: String, leaseId: Long) {
        // Loading is posted before any work starts. On Error or NetworkError no Content follows,
        // so the state stays Loading and only a message is shown.
        _state.postValue(LeasesMonthlyRentState.Loading)
        val errorHandler = buildCoroutineException(
            dispatcher = dispatcherProvider.io,
            handler = { getLeaseStatusForSpecificNodeError() })
        viewModelScope.launch(errorHandler) {
            // The listing is fetched before the lease node and may be null; it is used only as the
            // fallback source of the amount.
            val listing: ListingEntity? = listingRepo.getListing(propertyId)
            var monthlyRentAmount: String? = null

            when (val response = repository.getLeaseStatusForSpecificNode(
                leaseId,
                LeaseUISection.MONTHLY_RENT
            )) {
                is RepoResult.Error -> getLeaseStatusForSpecificNodeError()
                RepoResult.NetworkError -> _shortMessageId.postSingleEvent(R.string.network_connection_error)
                is RepoResult.Success -> {
                    val fields = response.data.fields

                    // Current user value
                    val baseRentAmount = fields?.firstOrNull()?.enteredValue
                    // A null or blank entered value leaves monthlyRentAmount null so the listing
                    // value can fill it below.
                    if (!baseRentAmount.isNullOrBlank()) {
                        monthlyRentAmount = baseRentAmount.toCurrency()
                    }

                    // Listing value
                    if (monthlyRentAmount == null && listing != null) {
                        // The listing rent is rounded up to a whole number before formatting, for
                        // example 1249.5 becomes 1250, which is then passed to toCurrency as
                        // "1250".
                        monthlyRentAmount = Math.ceil(
                            listing.monthlyRent
                        ).toInt().toString().toCurrency()
                    }

                    // Content may carry a null amount when neither the lease node nor the listing
                    // supplies one.
                    val state = LeasesMonthlyRentState.Content(
                        amount = monthlyRentAmount
                    )
                    _state.postValue(state)
                }
            }
        }
    }

    /**
     * Shared by the launch handler and the Error branch, so both post the same generic message.
     */
    private fun getLeaseStatusForSpecificNodeError() {
        _shortMessageId.postSingleEvent(R.string.something_went_wrong)
    }

    companion object {
        /**
         * Returns a factory that captures these dependencies, because the view model needs
         * constructor arguments.
         */
        fun create(
            repository: LeaseReviewRepo,
            listingRepo: ListingRepository,
            dispatcherProvider: DispatcherProvider
        ): ViewModelProvider.Factory = object :
            ViewModelProvider.Factory {
            // Builds the view model only when the requested class can hold it; any other class
            // throws IllegalArgumentException.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(LeasesMonthlyRentViewModel::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    return LeasesMonthlyRentViewModel(
                        repository,
                        listingRepo,
                        dispatcherProvider
                    ) as T
                }
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }
}

/*
 * Backs a counter-signing screen. initialize fetches a document preview URL, cuts the signing
 * token out of it and shows it as Content. markLeaseAsSigned then records the signature, asks for
 * the next payment step and posts a navigation target. Both methods post to LiveData from a
 * coroutine started with the io dispatcher. lastToken is the state the two methods share: every
 * failure or finish in markLeaseAsSigned posts Content again with the token that initialize last
 * extracted.
 */
package com.galvedex.postlet.leases.ui.counter_sign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galvedex.postlet.R
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.leases.model.LeaseSigningRequest
import com.galvedex.postlet.leases.repository.LeasesRepository
import com.galvedex.postlet.leases.repository.PaymentsNextStep
import com.galvedex.postlet.leases.ui.ErrorState
import com.galvedex.postlet.leases.ui.review.LeaseReviewDestination
import com.galvedex.postlet.leases.utils.postSingleEvent
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.util.DispatcherProvider
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.buildCoroutineException
import kotlinx.coroutines.launch

class CounterSignViewModel(
    private val leasesRepository: LeasesRepository,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    private val _shortMessageId = MutableLiveData<SingleEvent<Int>>()
    val shortMessageId: LiveData<SingleEvent<Int>> = _shortMessageId

    private val _destination = MutableLiveData<SingleEvent<LeaseReviewDestination>>()
    val destination: LiveData<SingleEvent<LeaseReviewDestination>> = _destination

    /**
     * Starts as Init. initialize moves it to Loading and then to Content or Error, while
     * markLeaseAsSigned moves between Loading and Content.
     */
    private val _state = MutableLiveData<CounterSignState>(CounterSignState.Init)
    val state: LiveData<CounterSignState> = _state

    /**
     * Set only by a successful initialize, so markLeaseAsSigned can rebuild the document view
     * after each of its outcomes.
     */
    private var lastToken: String = ""

    /**
     * Posts Loading before launching, so the screen leaves Init at once, even before the
     * repository call starts.
     */
    fun initialize(propertyId: String, leaseId: Long) {
        _state.postValue(CounterSignState.Loading)
        // The lambda handed to buildCoroutineException with the io dispatcher posts a GeneralError
        // state, the same outcome as a RepoResult.Error.
        viewModelScope.launch(
            buildCoroutineException(dispatcherProvider.io) {
                _state.postValue(CounterSignState.Error(ErrorState.GeneralError))
            }
        ) {
            when (val documentPreviewUrlResult = leasesRepository.getZDocsPreviewUrl(propertyId = propertyId, leaseId = leaseId)) {
                is RepoResult.Error -> {
                    _state.postValue(CounterSignState.Error(ErrorState.GeneralError))
                }
                RepoResult.NetworkError -> {
                    _state.postValue(CounterSignState.Error(ErrorState.NoNetwork))
                }
                is RepoResult.Success -> {
                    // The preview URL carries the signing token after "token="
                    val document = documentPreviewUrlResult.data.split("token=").toTypedArray()
                    if (document.getOrNull(1) != null) {
                        lastToken = document[1]
                        _state.postValue(CounterSignState.Content(lastToken))
                    } else {
                        Util.log_e(Util.getLogTagWithMethod(), "Token is not here")
                        _state.postValue(CounterSignState.Error(ErrorState.GeneralError))
                    }
                }
            }
        }
    }

    /**
     * Runs two repository calls in order. The next-step lookup happens only after the lease is
     * confirmed as signed, and any failure posts a message and restores Content.
     */
    fun markLeaseAsSigned(propertyId: String, leaseId: Long) {
        viewModelScope.launch(
            buildCoroutineException(dispatcherProvider.io) {
                // Here an unexpected failure leaves the document visible with a message, unlike
                // initialize, which moves to an Error state.
                _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                _state.postValue(CounterSignState.Content(lastToken))
            }
        ) {
            // Loading is posted inside the coroutine, unlike initialize, which posts it before
            // launching.
            _state.postValue(CounterSignState.Loading)
            val leaseSigningRequest = LeaseSigningRequest(leaseId = leaseId, propertyId = propertyId)
            when (val markLeaseAsSignedResult = leasesRepository.markLeaseAsSigned(leaseSigningRequest)) {
                is RepoResult.Error -> {
                    _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                    _state.postValue(CounterSignState.Content(lastToken))
                    return@launch
                }
                RepoResult.NetworkError -> {
                    _shortMessageId.postSingleEvent(R.string.network_connection_error)
                    _state.postValue(CounterSignState.Content(lastToken))
                    return@launch
                }
                is RepoResult.Success -> {
                    // A Success carrying false is treated the same as an error and stops before
                    // the next-step request.
                    if (!markLeaseAsSignedResult.data) {
                        _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                        _state.postValue(CounterSignState.Content(lastToken))
                        return@launch
                    }
                }
            }
            // Reached only when markLeaseAsSigned returned Success(true).
            when (val leaseNextStepResult = leasesRepository.getRentalProtectionLeaseNextSteps(leaseId)) {
                RepoResult.Error -> {
                    _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                    _state.postValue(CounterSignState.Content(lastToken))
                    return@launch
                }
                RepoResult.NetworkError -> {
                    // Uses no_connection_to_network here, while the signing step above uses
                    // network_connection_error.
                    _shortMessageId.postSingleEvent(R.string.no_connection_to_network)
                    _state.postValue(CounterSignState.Content(lastToken))
                    return@launch
                }
                is RepoResult.Success -> {
                    // The when covers three PaymentsNextStep values. Only VoucherSelection and
                    // PaymentsSetup pass along propertyId and leaseId.
                    val destination = when (leaseNextStepResult.data) {
                        PaymentsNextStep.VoucherSelection -> {
                            LeaseReviewDestination.SigningCompleteVoucher(propertyId, leaseId)
                        }
                        PaymentsNextStep.Payments -> {
                            LeaseReviewDestination.Payments
                        }
                        PaymentsNextStep.PaymentsSetup -> {
                            LeaseReviewDestination.SigningComplete(propertyId, leaseId)
                        }
                    }
                    _destination.postSingleEvent(destination)
                }
            }
            // Runs after the navigation event is posted, so the state leaves Loading and the
            // document view shows again.
            _state.postValue(CounterSignState.Content(lastToken))
        }
    }

    companion object {
        /***
         * Creates a factory for [CounterSignViewModel] with custom constructor params.
         */
        fun create(
            repository: LeasesRepository,
            dispatcherProvider: DispatcherProvider
        ): ViewModelProvider.Factory {
            // Lets the ViewModel be built with its repository and dispatcher provider, which the
            // default provider cannot supply.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Because isAssignableFrom is used, asking for a supertype such as ViewModel
                    // also yields this class. Any unrelated class throws.
                    return if (modelClass.isAssignableFrom(CounterSignViewModel::class.java)) {
                        CounterSignViewModel(repository, dispatcherProvider) as T
                    } else {
                        throw IllegalArgumentException("ViewModel Not Found")
                    }
                }
            }
        }
    }
}

/*
 * Converts a lease-terms choice into keyed string values and submits them for one lease, then
 * reads the same keys back to rebuild the screen state. Before saving, it loads the listing and,
 * when rent guarantee applies, asks the repository whether the terms are compatible. A true answer
 * routes to a drop-rent-guarantee destination instead of saving. Results reach the UI only through
 * three LiveData streams: one-shot message ids, one-shot destinations, and the loading or content
 * state.
 */
package com.galvedex.postlet.leases.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galvedex.postlet.R
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.leases.model.LeaseUISection
import com.galvedex.postlet.leases.utils.postSingleEvent
import com.galvedex.postlet.modules.application.ApplicationUtil
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.leases.LeaseTermsItem
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.WizardFlowMode
import com.galvedex.postlet.modules.listing.ListingRepository
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.util.DispatcherProvider
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.buildCoroutineException
import com.galvedex.postlet.util.extensions.toSingleEvent
import kotlinx.coroutines.launch

class LeaseTermsViewModel(
    private val repository: LeaseReviewRepo,
    private val listingRepository: ListingRepository,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    private val _shortMessageId = MutableLiveData<SingleEvent<Int>>()
    val shortMessageId: LiveData<SingleEvent<Int>> = _shortMessageId

    private val _state = MutableLiveData<LeaseTermsState>()
    val state: LiveData<LeaseTermsState> = _state

    private val _destination = MutableLiveData<SingleEvent<LeaseReviewStepDestination>>()
    val destination: LiveData<SingleEvent<LeaseReviewStepDestination>> = _destination

    /**
     * Order matters: the listing lookup and compatibility check run first, and each return@launch
     * skips the final submit. An error, a missing listing or a true compatibility answer therefore
     * never saves the terms.
     */
    fun submitData(
        propertyId: String,
        leaseId: Long,
        leaseTermsItem: LeaseTermsItem,
        wizardFlowMode: WizardFlowMode
    ) {

        // Built once so that the compatibility check and the submit receive the same list.
        val terms = leaseTermsItem.toNodeDataList()

        // Handles anything thrown inside the launched block by logging and posting the generic
        // error message.
        val terms_coroutine_exception = buildCoroutineException(dispatcherProvider.io) {
            Util.log_e(Util.getLogTagWithMethod(), "Terms submit failed")
            _shortMessageId.postSingleEvent(R.string.something_went_wrong)
        }
        viewModelScope.launch(terms_coroutine_exception) {
            // The let block always finishes with a non-null Unit, so the run branch below fires
            // only when getListing returns null.
            listingRepository.getListing(propertyId)?.let {
                if (ApplicationUtil.isRentGuaranteeEnabled(it)) {
                    when (val rpResult = repository.verifyRentalProtectionCompatibility(
                        leaseId, LeaseUISection.TERMS_SECTION, terms)) {
                        is RepoResult.Error -> {
                            _shortMessageId.postValue(SingleEvent(R.string.something_went_wrong))
                            return@launch
                        }
                        is RepoResult.NetworkError -> {
                            _shortMessageId.postValue(SingleEvent(R.string.network_connection_error))
                            return@launch
                        }
                        is RepoResult.Success -> {
                            // Comparing with true treats null data as false, so a missing answer
                            // falls through to the normal submit.
                            val isRPEnabled = rpResult.data == true
                            when {
                                isRPEnabled -> {
                                    _destination.postSingleEvent(
                                        LeaseReviewStepDestination.TermsDropRentGuarantee(
                                            it.listingAlias,
                                            terms
                                        )
                                    )
                                    return@launch
                                }
                            }
                        }
                    }
                }
            } ?: run {
                _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                Util.log_e(Util.getLogTagWithMethod(), "listing not found in db")
                return@launch
            }

            // Reached when rent guarantee is off for the listing, or when the compatibility answer
            // was false or null.
            when (val result = repository.submitData(leaseId, LeaseUISection.TERMS_SECTION, terms, wizardFlowMode)) {
                is RepoResult.Error -> _shortMessageId.postValue(SingleEvent(R.string.something_went_wrong))
                is RepoResult.NetworkError -> _shortMessageId.postValue(SingleEvent(R.string.network_connection_error))
                is RepoResult.Success -> {
                    _destination.postValue(result.data.destination.toSingleEvent())
                }
            }
        }
    }

    /**
     * Posts Loading first and replaces it with Content only on success. On Error or NetworkError
     * only a message is posted, so the state stays Loading.
     */
    fun updateLeaseState(leaseId: Long, uiSection: LeaseUISection) {
        _state.postValue(LeaseTermsState.Loading)
        val terms_error =  buildCoroutineException(dispatcherProvider.io) {
            getLeaseStatusForSpecificNodeError()
        }
        viewModelScope.launch(terms_error) {
            when (val result = repository.getLeaseStatusForSpecificNode(leaseId, uiSection)) {
                is RepoResult.Error -> getLeaseStatusForSpecificNodeError()
                is RepoResult.NetworkError -> {
                    _shortMessageId.postSingleEvent(R.string.network_connection_error)
                }
                is RepoResult.Success -> {
                    // These defaults give Fixed with null dates when no matching field is
                    // initialized. Fields are read in list order, so if both isEnabled flags are
                    // true, the last one in the list wins.
                    var termsType: TermsType = TermsType.Fixed
                    var startDate: Long? = null
                    var endDate: Long? = null

                    result.data.fields?.forEach { field ->

                        if (field.fieldName == "terms_fixed_isEnabled" && field.hasBeenInitialized == true) {
                            // String.toBoolean is true only for "true", ignoring case, so null
                            // here means only that enteredValue was null.
                            val isEnabled = field.enteredValue?.toBoolean()
                            if (isEnabled != null && isEnabled) {
                                termsType = TermsType.Fixed
                            }
                        }

                        if (field.fieldName == "terms_monthToMonth_isEnabled" && field.hasBeenInitialized == true) {
                            val isEnabled = field.enteredValue?.toBoolean()
                            if (isEnabled != null && isEnabled) {
                                termsType = TermsType.Monthly
                            }
                        }

                        if (field.fieldName == "terms_startDate" && field.hasBeenInitialized == true) {
                            // A blank value, such as the single space written by toNodeDataDate,
                            // reads back as null. A non-numeric value makes toLong throw out of
                            // the coroutine.
                            startDate = field.enteredValue?.takeIf { it.isNotBlank() }?.toLong()
                        }

                        if (field.fieldName == "terms_fixed_endDate" && field.hasBeenInitialized == true) {
                            endDate = field.enteredValue?.takeIf { it.isNotBlank() }?.toLong()
                        }
                    }

                    val termsState =
                        LeaseTermsState.Content(termsType, startDate, endDate)

                    _state.postValue(termsState)
                }
            }
        }
    }

    /**
     * Shared by the Error branch and the coroutine handler, so both show the same message.
     */
    private fun getLeaseStatusForSpecificNodeError() {
        _shortMessageId.postSingleEvent(R.string.something_went_wrong)
    }

    /**
     * Both isEnabled flags are always written, with at most one true. For example,
     * FixedTerm(startDate=1700, endDate=0) gives fixed=true, monthly=false, startDate="1700",
     * endDate=" ". Any other item writes both flags false and no dates.
     */
    private fun LeaseTermsItem.toNodeDataList(): List<NodeData> {
        val nodeData = mutableListOf<NodeData>()

        val isFixedTerm = this is LeaseTermsItem.FixedTerm
        nodeData.add(NodeData("terms_fixed_isEnabled", isFixedTerm.toString()))

        val isMonthlyTerm = this is LeaseTermsItem.MonthlyTerm
        nodeData.add(NodeData("terms_monthToMonth_isEnabled", isMonthlyTerm.toString()))

        if (isFixedTerm) {
            // These casts match the is-check stored in isFixedTerm. A monthly term writes no end
            // date.
            nodeData.add(NodeData("terms_startDate", (this as LeaseTermsItem.FixedTerm).startDate.toNodeDataDate()))
            nodeData.add(NodeData("terms_fixed_endDate", (this as LeaseTermsItem.FixedTerm).endDate.toNodeDataDate()))
        } else if (isMonthlyTerm) {
            nodeData.add(NodeData("terms_startDate", (this as LeaseTermsItem.MonthlyTerm).startDate.toNodeDataDate()))
        }

        return nodeData
    }

    // An unset date (0) is sent as a single space
    private fun Long.toNodeDataDate(): String {
        // Unlike "0", the space reads back as null in updateLeaseState.
        return if (this == 0L) " " else this.toString()
    }

    companion object {
        fun create(
            repository: LeaseReviewRepo,
            listingRepository: ListingRepository,
            dispatcherProvider: DispatcherProvider
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Throws IllegalArgumentException when LeaseTermsViewModel is not assignable
                    // to the requested class. Each call builds a new instance with the same three
                    // dependencies.
                    require(modelClass.isAssignableFrom(LeaseTermsViewModel::class.java)) { "ViewModel Not Found" }
                    return LeaseTermsViewModel(repository, listingRepository, dispatcherProvider) as T
                }
            }
        }
    }
}

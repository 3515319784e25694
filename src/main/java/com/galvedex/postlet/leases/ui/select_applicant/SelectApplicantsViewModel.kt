/*
 * Loads the applications for a property, turns them into selectable items and tracks which one is
 * chosen. getApplicantList fetches through the repository, builds a SelectApplicantItem for each
 * usable application and posts a Content state, while failures post one-shot string-resource
 * messages instead. selectApplicant, deselectApplicants and getSelectedApplicant all work on the
 * isEnabled flag of the current Content state, and each of them only logs and does nothing until
 * Content has been posted.
 */
package com.galvedex.postlet.leases.ui.select_applicant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galvedex.postlet.R
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.modules.application.ApplicationUtil
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.listing.ListingRepository
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.util.DispatcherProvider
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.buildCoroutineException
import kotlinx.coroutines.launch

class SelectApplicantsViewModel(
    private val repository: SelectApplicantRepo,
    private val listingRepository: ListingRepository,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    private val _shortMessageId = MutableLiveData<SingleEvent<Int>>()
    val shortMessageId: LiveData<SingleEvent<Int>> = _shortMessageId

    private val _state: MutableLiveData<SelectApplicantsState> = MutableLiveData(SelectApplicantsState.Init)
    val state: LiveData<SelectApplicantsState> = _state

    fun getApplicantList(propertyId: String, currentlySelectApplicant: SelectApplicantItem?) {
        // An exception thrown inside the launched block ends in the same generic message as
        // RepoResult.Error, and the state stays unchanged.
        val coroutineExceptionHandler = buildCoroutineException(dispatcherProvider.io) {
            _shortMessageId.postValue(SingleEvent(R.string.something_went_wrong))
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val repoResult = repository.getApplicantsForProperty(propertyId)) {
                RepoResult.Error -> {
                    _shortMessageId.postValue(SingleEvent(R.string.something_went_wrong))
                }

                RepoResult.NetworkError -> {
                    _shortMessageId.postValue(SingleEvent(R.string.network_connection_error))
                }

                is RepoResult.Success -> {
                    // Applications without applicants or without an id are skipped
                    val applications = repoResult.data.mapNotNull {
                        // A null applicants list drops the whole application, but an empty list is
                        // kept as an item with no applicants.
                        val applicants = it.applicants?.map { applicant ->
                            SelectApplicant(
                                firstName = applicant.firstName,
                                lastName = applicant.lastName,
                                email = applicant.email
                            )
                        } ?: return@mapNotNull null
                        val applicationId = it.applicationId ?: return@mapNotNull null
                        // An item starts selected only when its id matches the previously selected
                        // item, so reopening keeps the earlier choice. A null
                        // currentlySelectApplicant leaves every item unselected.
                        SelectApplicantItem(
                            applicationId,
                            currentlySelectApplicant?.applicationId == applicationId,
                            it.statusType,
                            applicants,
                            if (ApplicationUtil.isRentGuaranteeEnabled(
                                    listingRepository.getListing(
                                        propertyId
                                    )
                                )
                            ) {
                                // Eligibility is read from the application only when rent
                                // guarantee is enabled for the property's listing. Otherwise the
                                // item gets PropertyNotEligible. The listing is looked up again
                                // for every application.
                                it.toRPEligibility()
                            } else {
                                RentalProtectionEligibility.PropertyNotEligible
                            }
                        )
                    }
                    // Content is posted even when the list is empty. Because postValue applies the
                    // value later on the main thread, a selection call made right after this may
                    // still see the old state.
                    _state.postValue(SelectApplicantsState.Content(propertyId, applications))
                }
            }
        }
    }

    /**
     * Returns the first item flagged isEnabled. It returns null when no item is flagged or when
     * the state is not Content yet.
     */
    fun getSelectedApplicant(): SelectApplicantItem? {
        val content = _state.value as? SelectApplicantsState.Content ?: run {
            Util.log_e(Util.getLogTagWithMethod(), "_state is not Content")
            return null
        }
        return content.applications.firstOrNull {
            it.isEnabled
        }
    }

    fun selectApplicant(applicantItem: SelectApplicantItem) {
        val origin = _state.value as? SelectApplicantsState.Content ?: run {
            Util.log_e(Util.getLogTagWithMethod(), "_state is not Content")
            return
        }
        // Exactly the item whose id matches is enabled. For example, with ids A, B and C and B
        // chosen, the flags become false, true, false. An id that is not in the list clears every
        // flag.
        val modified = origin.copy(applications = origin.applications.map {
            it.copy(isEnabled = it.applicationId == applicantItem.applicationId)
        })
        // Content is copied as a data class, so equality compares the items, and an unchanged
        // selection is not posted again.
        if (origin == modified) return
        else _state.postValue(modified)
    }

    fun deselectApplicants() {
        val origin = _state.value as? SelectApplicantsState.Content ?: run {
            Util.log_e(Util.getLogTagWithMethod(), "_state is not Content")
            return
        }
        // Clears every flag, so getSelectedApplicant returns null afterwards.
        val modified = origin.copy(applications = origin.applications.map {
            it.copy(isEnabled = false)
        })
        if (origin == modified) return
        else _state.postValue(modified)
    }

    companion object {
        fun create(
            repository: SelectApplicantRepo,
            listingRepository: ListingRepository,
            dispatcherProvider: DispatcherProvider
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The factory only builds this ViewModel and throws for any other requested
                    // class.
                    if (modelClass.isAssignableFrom(SelectApplicantsViewModel::class.java)) {
                        return SelectApplicantsViewModel(
                            repository,
                            listingRepository,
                            dispatcherProvider
                        ) as T
                    }
                    throw IllegalArgumentException("ViewModel Not Found")
                }
            }
        }
    }
}

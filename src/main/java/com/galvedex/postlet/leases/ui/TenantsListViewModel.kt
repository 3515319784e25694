/*
 * Keeps the tenant list for one lease review step and converts it to and from the flat, per-slot
 * field nodes that the lease repository stores. getLeaseFieldsForSpecificNode must run first. It
 * reads slots 0 through 8, groups tenants that share an application id into one selected-applicant
 * item, and posts a Content state that every other method needs. The add, update and delete
 * methods copy that state, renumber one-based positions where needed, and mark it dirty.
 * submitData flattens the list back into six nodes per slot, padded to eight slots, then either
 * routes to a rent guarantee drop modal or submits through the repository.
 */
package com.galvedex.postlet.leases.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.R
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.leases.api.Applications
import com.galvedex.postlet.leases.model.LeaseUISection
import com.galvedex.postlet.leases.model.Tenant
import com.galvedex.postlet.leases.ui.select_applicant.SelectApplicantMode
import com.galvedex.postlet.leases.ui.select_applicant.SelectApplicantRepo
import com.galvedex.postlet.leases.ui.select_applicant.toRPEligibility
import com.galvedex.postlet.leases.utils.postSingleEvent
import com.galvedex.postlet.modules.application.ApplicationStatus
import com.galvedex.postlet.modules.application.ApplicationUtil
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode
import com.galvedex.postlet.modules.listing.ListingRepository
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.util.DispatcherProvider
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.buildCoroutineException

import kotlinx.coroutines.launch

/**
 * Beyond _state this class holds no tenant data of its own. The repositories are only called from
 * the two coroutine methods, and dispatcherProvider only supplies the io dispatcher for their
 * error handlers.
 */
class TenantsListViewModel(
    private val repository: LeaseReviewRepo,
    private val selectApplicantRepo: SelectApplicantRepo,
    private val listingRepository: ListingRepository,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    companion object {
        /**
         * Builds the factory that passes these four dependencies into the ViewModel, because its
         * constructor takes arguments a default factory cannot supply.
         */
        fun create(
            repository: LeaseReviewRepo,
            selectApplicantRepo: SelectApplicantRepo,
            listingRepository: ListingRepository,
            dispatcherProvider: DispatcherProvider
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * isAssignableFrom accepts this class or any supertype of it, so a request for
                 * ViewModel itself also yields a TenantsListViewModel.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (modelClass.isAssignableFrom(TenantsListViewModel::class.java)) {
                        return modelClass.cast(
                            TenantsListViewModel(
                                repository,
                                selectApplicantRepo,
                                listingRepository,
                                dispatcherProvider
                            )
                        )!!
                    }
                    // A request for any unrelated class fails here instead of returning the wrong
                    // type.
                    throw IllegalArgumentException("ViewModel Not Found")
                }
            }
        }
    }

    /**
     * Starts as Init and becomes Content only after a successful load. Edit and submit methods do
     * nothing, or return a default, while it is anything else. Writes use postValue, which applies
     * later on the main thread, so _state.value read right after a post still holds the previous
     * state.
     */
    val state: LiveData<TenantsListState> get() = _state
    private val _state = MutableLiveData<TenantsListState>(TenantsListState.Init)

    /**
     * Each navigation target is posted wrapped in a SingleEvent, from submitData and
     * selectApplicant.
     */
    val destination: LiveData<SingleEvent<LeaseReviewStepDestination>> get() = _destination
    private val _destination = MutableLiveData<SingleEvent<LeaseReviewStepDestination>>()

    /**
     * Carries Android string resource ids for short messages, such as
     * R.string.something_went_wrong or R.string.network_connection_error.
     */
    val shortMessageId: LiveData<SingleEvent<Int>> get() = _shortMessageId
    private val _shortMessageId = MutableLiveData<SingleEvent<Int>>()

    /**
     * The tenant argument is used only when the loaded list is empty. Otherwise the listed tenants
     * are sent and this parameter is ignored.
     */
    fun submitData(propertyId: String, leaseId: Long, uiSection: LeaseUISection, wizardFlowMode: WizardFlowMode, tenant: Tenant?) {
        val handler = buildCoroutineException(dispatcherProvider.io) {
            Util.log_e(Util.getLogTagWithMethod(), "${uiSection.value} submit failed")
            _shortMessageId.postSingleEvent(R.string.something_went_wrong)
        }

        viewModelScope.launch(handler) {
            // Without loaded Content there is nothing to flatten, so the coroutine only logs and
            // stops; the user is not told.
            val tenantsState: TenantsListState.Content =
                _state.value as? TenantsListState.Content ?: run {
                    Util.log_e(Util.getLogTagWithMethod(), "State is null and not TenantsListState.Content")
                    return@launch
                }

            // Each slot adds six nodes in a fixed order: ApplicationId and ApplicationStatus here,
            // then IsEnabled, FirstName, LastName and Email from the private addTenant.
            val nodeItems: MutableList<NodeData> = ArrayList()

            // Ends up holding the id of the last selected-applicant item the loop meets, or null
            // if there is none. Only the NotMarked drop modal uses it.
            var applicationId: String? = null
            var nextPosition = 0

            // Example: an empty list plus a tenant gives slot 0 enabled with empty application
            // fields, and slots 1 through 7 disabled and blank, 48 nodes in all.
            if (tenant != null && tenantsState.tenants.isEmpty()) {
                nodeItems.add(toNodeData(TenantNodeData.ApplicationId, 0, ""))
                nodeItems.add(toNodeData(TenantNodeData.ApplicationStatus, 0, ""))
                addTenant(nodeItems, 0, tenant)
                nextPosition++
                for (i in nextPosition..7) {
                    nodeItems.add(toNodeData(TenantNodeData.ApplicationId, i, ""))
                    nodeItems.add(toNodeData(TenantNodeData.ApplicationStatus, i, ""))
                    addTenant(nodeItems, i, null)
                }
            } else {
                // This loop variable shadows the tenant parameter. Slots are numbered from zero in
                // list order. A General item takes one slot; a selected applicant takes one slot
                // per person, and all of them share its application id and status.
                for (tenant in tenantsState.tenants) {
                    if (tenant is TenantItem.General) {
                        nodeItems.add(toNodeData(TenantNodeData.ApplicationId, nextPosition, ""))
                        nodeItems.add(toNodeData(TenantNodeData.ApplicationStatus, nextPosition, ""))
                        addTenant(nodeItems, nextPosition, tenant.tenant)
                        nextPosition++
                    } else if (tenant is TenantItem.SelectedApplicantItem) {
                        applicationId = tenant.applicationId

                        for (i in tenant.tenants) {
                            nodeItems.add(toNodeData(TenantNodeData.ApplicationId, nextPosition, tenant.applicationId))
                            // A null status is written as an empty value.
                            nodeItems.add(toNodeData(TenantNodeData.ApplicationStatus, nextPosition, tenant.status?.value ?: ""))
                            addTenant(nodeItems, nextPosition, i)
                            nextPosition++
                        }
                    }
                }

                // Pads the remaining slots up to index 7 as disabled blanks. Example: two General
                // tenants and an applicant with two people fill slots 0 to 3, so slots 4 to 7 are
                // padded. When eight or more slots are filled, nothing is padded.
                if (nextPosition < 8) {
                    for (i in nextPosition..7) {
                        nodeItems.add(toNodeData(TenantNodeData.ApplicationId, i, ""))
                        nodeItems.add(toNodeData(TenantNodeData.ApplicationStatus, i, ""))
                        addTenant(nodeItems, i, null)
                    }
                }
            }

            // The listing is read only after the nodes are built. If it is absent, nothing is
            // submitted and a generic error is shown.
            val listingEntity = listingRepository.getListing(propertyId)

            if (listingEntity == null) {
                _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                Util.log_e(Util.getLogTagWithMethod(), "listing not found in db")
                return@launch
            }

            // Rent guarantee is decided per listing, in the same way here and at load time.
            val isRentGuaranteeEnabled = ApplicationUtil.isRentGuaranteeEnabled(listingEntity)

            if (isRentGuaranteeEnabled) {
                // Only when rent guarantee is on does the selected applicant's eligibility decide
                // whether to stop and show a modal instead of submitting.
                val destination: LeaseReviewStepDestination? = when (tenantsState.selectedApplicantRPEligibility) {

                    /**
                     * Applicant not selected or not marked. Show RG drop modal.
                     */
                    RentalProtectionEligibility.NotAppliedApplicant,
                    RentalProtectionEligibility.NotMarked -> {
                        LeaseReviewStepDestination.NotMarkedApplicantDropRentGuarantee(
                            data = nodeItems,
                            eligibility = tenantsState.selectedApplicantRPEligibility,
                            applicationId = applicationId,
                            listingAlias = listingEntity.listingAlias
                        )
                    }

                    /**
                     * Applicant is marked and not eligible. Show RG drop modal.
                     */
                    RentalProtectionEligibility.MarkedNotEligible -> {
                        LeaseReviewStepDestination.IneligibleApplicantDropRentGuarantee(
                            data = nodeItems,
                            listingAlias = listingEntity.listingAlias
                        )
                    }

                    /**
                     * Applicant is marked and eligible. No issue.
                     */
                    RentalProtectionEligibility.MarkedEligible -> {
                        // A null destination falls through to the normal repository submit below.
                        null
                    }
                    // A property-ineligible or missing eligibility here logs, shows an error and
                    // sends the user to Review.
                    RentalProtectionEligibility.PropertyNotEligible,
                    null -> {
                        Util.log_e(
                            Util.getLogTagWithMethod(),
                            "Client has eligible rp applicant, but server says ineligible "
                        )
                        _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                        LeaseReviewStepDestination.Review(leaseId)
                    }
                }

                // The drop-modal destination carries the tenants; that screen submits them.
                if (destination != null) {
                    _destination.postSingleEvent(destination)
                    return@launch
                }
            }

            // Sends every node for this section. Only a success navigates, and failures leave the
            // state as it was.
            when (val result = repository.submitData(leaseId, uiSection, nodeItems, wizardFlowMode)) {
                RepoResult.Error -> {
                    _shortMessageId.postValue(SingleEvent(R.string.something_went_wrong))
                }
                RepoResult.NetworkError -> {
                    _shortMessageId.postValue(SingleEvent(R.string.network_connection_error))
                }

                is RepoResult.Success -> {
                    val response = result.data
                    // The next screen is whatever destination the server response names, not one
                    // chosen here.
                    _destination.postSingleEvent(response.destination)
                }
            }
        }
    }

    /**
     * Loads the section's saved fields and rebuilds the tenant list from them. A failure before
     * the final post ends one of two ways. Some set the Error state. Network errors, a missing
     * listing, a failed applicant lookup and unmatched applicants only show a message and keep the
     * previous state.
     */
    fun getLeaseFieldsForSpecificNode(propertyId: String, leaseId: Long, uiSection: LeaseUISection) {
        val handler = buildCoroutineException(dispatcherProvider.io) {
            getLeaseStatusForSpecificNodeError()
        }
        viewModelScope.launch(handler) {
            // A plain Error result or a thrown exception ends in the Error state with a generic
            // message. A network error only shows its message.
            when (val result = repository.getLeaseStatusForSpecificNode(leaseId, uiSection)) {
                is RepoResult.Error -> {
                    getLeaseStatusForSpecificNodeError()
                    return@launch
                }
                RepoResult.NetworkError -> {
                    _shortMessageId.postSingleEvent(R.string.network_connection_error)
                    return@launch
                }
                is RepoResult.Success -> {
                    val listingEntity = listingRepository.getListing(propertyId)

                    if (listingEntity == null) {
                        _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                        Util.log_e(Util.getLogTagWithMethod(), "listing not found in db")
                        return@launch
                    }

                    val isRentGuaranteeEnabled =
                        ApplicationUtil.isRentGuaranteeEnabled(listingEntity)

                    // Stays null when the applicant-selector feature is off. That later forces
                    // PropertyNotEligible for every applicant and makes hasSelectApplicants false.
                    var selectApplicantResponse: RepoResult.Success<List<Applications>>? = null

                    // With the feature on, a failed applicant lookup aborts the whole load, even
                    // if the lease fields loaded fine.
                    if (AppConfigManager.hasFeature(Feature.ApplicantSelector)) {
                        when (val appResponse =
                            selectApplicantRepo.getApplicantsForProperty(propertyId)) {
                            RepoResult.Error -> {
                                _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                                Util.log_e(
                                    Util.getLogTagWithMethod(),
                                    "Select applicant call failed"
                                )
                                return@launch
                            }
                            RepoResult.NetworkError -> {
                                _shortMessageId.postSingleEvent(R.string.network_connection_error)
                                return@launch
                            }
                            is RepoResult.Success -> {
                                selectApplicantResponse = appResponse
                            }
                        }
                    }

                    val hasPotentialSelectedApplicants =
                        selectApplicantResponse?.data?.any() == true

                    val fields = result.data.fields
                    // Null fields count as a load failure. An empty list does not; it simply
                    // yields no tenants.
                    if (fields == null) {
                        Util.log_e(Util.getLogTagWithMethod(), "Response fields are null")
                        getLeaseStatusForSpecificNodeError()
                        return@launch
                    }
                    // Fields with a null name or value are skipped, and a repeated field name
                    // keeps the last value.
                    val dataMap = HashMap<String, String>()
                    fields.forEach { field ->
                        val fieldName = field.fieldName ?: return@forEach
                        val value = field.enteredValue ?: return@forEach
                        dataMap[fieldName] = value
                    }

                    val list = ArrayList<TenantItem>()
                    // Reads slots 0 through 8 and gives them one-based positions i + 1. A slot
                    // counts only when its IsEnabled value is exactly the string true, which
                    // matches what the private addTenant writes. Disabled or missing slots are
                    // skipped, so positions can have gaps until a delete or an applicant add
                    // renumbers them.
                    for (i in 0..8) {
                        if (dataMap[TenantNodeData.IsEnabled.getLabel(i)] == true.toString()) {
                            val applicationId = dataMap[TenantNodeData.ApplicationId.getLabel(i)]
                            // A slot without an application id becomes a standalone General
                            // tenant.
                            if (applicationId.isNullOrBlank()) {
                                list.add(TenantItem.General(i + 1, toTenant(dataMap, i)))
                                continue
                            }

                            // If an application with this applicationId is already in the list,
                            // merge the new tenant into it
                            val applictionWithId = list.firstOrNull {
                                it is TenantItem.SelectedApplicantItem && it.applicationId == applicationId
                            }

                            // A later slot with the same application id is appended to the earlier
                            // item. The item is removed and reinserted at the same index so list
                            // order is kept, and it keeps the position of its first slot. Example:
                            // slots 2 and 3 with id A give one item at position 3 holding two
                            // tenants.
                            if (applictionWithId != null) {
                                val index = list.indexOf(applictionWithId)
                                list.removeAt(index)
                                val application = applictionWithId as TenantItem.SelectedApplicantItem
                                val mutableList = application.tenants.toMutableList()
                                val newTenant = toTenant(dataMap, i)
                                mutableList.add(newTenant)
                                val newApplication =
                                    application.copy(tenants = mutableList)
                                list.add(index, newApplication)
                                continue
                            }

                            // With rent guarantee on and applicants fetched, the id must match a
                            // fetched applicant that yields an eligibility. If none matches, or no
                            // eligibility comes back, the load stops with a generic message and no
                            // new state.
                            val eligibility: RentalProtectionEligibility?
                            if (isRentGuaranteeEnabled && selectApplicantResponse != null) {
                                val appInfo =
                                    selectApplicantResponse.data.firstOrNull { applicant -> applicant.applicationId == applicationId }
                                eligibility = appInfo?.toRPEligibility()
                                if (eligibility == null) {
                                    _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                                    return@launch
                                }
                            } else {
                                // Use PropertyNotEligible if RG is disabled for property
                                eligibility = RentalProtectionEligibility.PropertyNotEligible
                            }

                            val statusString = dataMap[TenantNodeData.ApplicationStatus.getLabel(i)]

                            // Picks the first ApplicationStatus whose value contains the stored
                            // text, ignoring case. Missing status text gives a null status.
                            val applicationStatus = ApplicationStatus.values().firstOrNull { value ->
                                statusString != null && value.value.contains(statusString, true)
                            }

                            // Each new application id starts as one item with a single tenant.
                            // Later slots with the same id join it through the merge above.
                            val newApplicant = TenantItem.SelectedApplicantItem(
                                applicationId,
                                applicationStatus,
                                i + 1,
                                listOf(toTenant(dataMap, i)),
                                eligibility
                            )

                            list.add(newApplicant)
                        }
                    }
                    // A freshly loaded list has isDirty false. Every edit method below sets it
                    // to true.
                    _state.postValue(
                        TenantsListState.Content(
                            tenants = list,
                            hasSelectApplicants = hasPotentialSelectedApplicants,
                            isRentalProtectionEligible = isRentGuaranteeEnabled,
                            listingAlias = listingEntity.listingAlias,
                            isDirty = false
                        )
                    )
                }
            }
        }
    }

    /**
     * Appends each tenant as a General item after everything already listed and keeps existing
     * positions. Example: one General plus an applicant of two people gives next position 4, then
     * 5 for a second added tenant.
     */
    fun addTenant(tenants: List<Tenant>) {
        val tenantsState: TenantsListState.Content =
            _state.value as? TenantsListState.Content ?: run {
                Util.log_e(
                    Util.getLogTagWithMethod(),
                    "State is ${_state.value} and not TenantsListState.Content"
                )
                return
            }
        val list = tenantsState.tenants.toMutableList()
        tenants.forEach {
            list.add(TenantItem.General(position = getNextPosition(list), it))
        }
        // Only the tenants and isDirty change; the load flags and listing alias carry over through
        // copy.
        val newState = tenantsState.copy(tenants = list, isDirty = true)
        _state.postValue(newState)
    }

    /**
     * Keeps at most one selected-applicant item. All existing ones are dropped, and the new one
     * takes the place of the first dropped one, or goes last if there was none.
     */
    fun addTenant(applicationId: String, status: ApplicationStatus?, applicants: List<Tenant>, rpEligibility: RentalProtectionEligibility) {
        val tenantsState: TenantsListState.Content =
            _state.value as? TenantsListState.Content ?: run {
                Util.log_e(
                    Util.getLogTagWithMethod(),
                    "State is ${_state.value} and not TenantsListState.Content"
                )
                return
            }

        val firstIndexOfSelectedApplicant = tenantsState.tenants.indexOfFirst { it is TenantItem.SelectedApplicantItem }
        val list = ArrayList<TenantItem>()
        // Every item before the first selected applicant is a General, so that index never runs
        // past the end of this filtered list.
        val mutableList = tenantsState.tenants.filterIsInstance<TenantItem.General>().toMutableList<TenantItem>()
        if (firstIndexOfSelectedApplicant > -1) {
            mutableList.add(
                firstIndexOfSelectedApplicant,
                TenantItem.SelectedApplicantItem(
                    applicationId = applicationId,
                    status = status,
                    position = getNextPosition(mutableList),
                    tenants = applicants,
                    rpEligibility = rpEligibility
                )
            )
        } else {
            mutableList.add(
                TenantItem.SelectedApplicantItem(
                    applicationId = applicationId,
                    status = status,
                    position = getNextPosition(mutableList),
                    tenants = applicants,
                    rpEligibility = rpEligibility
                )
            )
        }
        // Positions are rebuilt from one across the whole list, so the positions set above are
        // replaced. Example: General, a new applicant of three, then General become positions 1, 2
        // and 5.
        mutableList.forEach {
            val newTenantItem = when (it) {
                is TenantItem.General -> it.copy(position = getNextPosition(list))
                is TenantItem.SelectedApplicantItem -> it.copy(position = getNextPosition(list))
            }
            list.add(newTenantItem)
        }
        val newState = tenantsState.copy(tenants = list, isDirty = true)
        _state.postValue(newState)
    }

    /**
     * Only a General item at index is replaced, and it keeps its position. A selected-applicant
     * item at that index leaves the state unchanged. index must be within the list, because
     * list[index] is read before the type check.
     */
    fun updateTenant(tenant: Tenant, index: Int) {
        val tenantsState: TenantsListState.Content =
            _state.value as? TenantsListState.Content ?: run {
                Util.log_e(
                    Util.getLogTagWithMethod(),
                    "State is ${_state.value} and not TenantsListState.Content"
                )
                return
            }
        val list = tenantsState.tenants.toMutableList()
        val old = list[index]
        if (old is TenantItem.General) {
            list[index] = TenantItem.General(position = old.position, tenant)
            val newState = tenantsState.copy(tenants = list, isDirty = true)
            _state.postValue(newState)
        }
    }

    /**
     * An index past the end removes nothing, but the list is still renumbered and marked dirty.
     * Example: deleting index 0 from General at 1, an applicant of two at 2 and General at 4
     * leaves positions 1 and 3.
     */
    fun deleteTenant(index: Int) {
        val tenantsState: TenantsListState.Content =
            _state.value as? TenantsListState.Content ?: run {
                Util.log_e(
                    Util.getLogTagWithMethod(),
                    "State is ${_state.value} and not TenantsListState.Content"
                )
                return
            }
        val list = tenantsState.tenants.toMutableList()
        if (list.size > index) {
            list.removeAt(index)
        }
        val mutable = ArrayList<TenantItem>()
        list.forEach {
            val newTenantItem = when (it) {
                is TenantItem.General -> it.copy(position = getNextPosition(mutable))
                is TenantItem.SelectedApplicantItem -> it.copy(position = getNextPosition(mutable))
            }
            mutable.add(newTenantItem)
        }
        val newState = tenantsState.copy(tenants = mutable, isDirty = true)
        _state.postValue(newState)
    }

    /**
     * Leaves the state unchanged and only routes to applicant selection, passing the mode and the
     * current totalTenants count.
     */
    fun selectApplicant(mode: SelectApplicantMode) {
        val tenantsState: TenantsListState.Content =
            _state.value as? TenantsListState.Content ?: run {
                Util.log_e(
                    Util.getLogTagWithMethod(),
                    "State is ${_state.value} and not TenantsListState.Content"
                )
                return
            }

        _destination.postSingleEvent(LeaseReviewStepDestination.SelectApplicant(mode, currentSize = tenantsState.totalTenants))
    }

    /**
     * Returns true when no list is loaded. Otherwise it compares the given email with every person
     * in every item using exact, case-sensitive equality. A null email matches any tenant whose
     * email is also null.
     */
    fun isEmailAddressUnique(email: String?): Boolean {
        val state = _state.value as? TenantsListState.Content ?: run {
            Util.log_e(
                Util.getLogTagWithMethod(),
                "State is ${_state.value} and not TenantsListState.Content"
            )
            return true
        }
        for (i in state.tenants) {
            val tenants = when (i) {
                is TenantItem.General -> listOf(i.tenant)
                is TenantItem.SelectedApplicantItem -> i.tenants
            }
            for (j in tenants) {
                if (j.email == email) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * False unless a Content state with at least one item is loaded.
     */
    fun hasTenants(): Boolean = (_state.value as? TenantsListState.Content)?.tenants?.any() == true

    /**
     * Returns the one-based position after the people already in tenants: one for each General and
     * the person count for each selected applicant. Example: an empty list gives 1.
     */
    private fun getNextPosition(tenants: List<TenantItem>): Int {
        var position = 1
        for (i in tenants) {
            when (i) {
                is TenantItem.General -> {
                    position++
                }
                is TenantItem.SelectedApplicantItem -> {
                    position += i.tenants.size
                }
            }
        }
        return position
    }

    /**
     * Shared failure path for the load. It replaces whatever was shown with the Error state and
     * posts the generic message.
     */
    private fun getLeaseStatusForSpecificNodeError() {
        _state.postValue(TenantsListState.Error)
        _shortMessageId.postSingleEvent(R.string.something_went_wrong)
    }

    /**
     * Writes the four per-person nodes for one slot. A real tenant gets IsEnabled true with its
     * names and email, null fields written as empty values. A null tenant gets IsEnabled false and
     * blanks.
     */
    private fun addTenant(nodeItems: MutableList<NodeData>, index: Int, tenant: Tenant?) {
        if (tenant != null) {
            nodeItems.add(toNodeData(TenantNodeData.IsEnabled, index, true.toString()))
            nodeItems.add(toNodeData(TenantNodeData.FirstName, index, tenant.firstName ?: ""))
            nodeItems.add(toNodeData(TenantNodeData.LastName, index, tenant.lastName ?: ""))
            nodeItems.add(toNodeData(TenantNodeData.Email, index, tenant.email ?: ""))
        }
        if (tenant == null) {
            nodeItems.add(toNodeData(TenantNodeData.IsEnabled, index, false.toString()))
            nodeItems.add(toNodeData(TenantNodeData.FirstName, index, ""))
            nodeItems.add(toNodeData(TenantNodeData.LastName, index, ""))
            nodeItems.add(toNodeData(TenantNodeData.Email, index, ""))
        }
    }

    /**
     * The node key comes from the TenantNodeData label for that slot index, so reading fields back
     * must use the same label and index.
     */
    private fun toNodeData(nodeData: TenantNodeData, index: Int, text: String): NodeData {
        return NodeData(nodeData.getLabel(index), value = text)
    }

    /**
     * Any field missing from the map becomes null on the Tenant.
     */
    private fun toTenant(dataMap: HashMap<String, String>, index: Int): Tenant {
        return Tenant(
            dataMap[TenantNodeData.FirstName.getLabel(index)],
            dataMap[TenantNodeData.LastName.getLabel(index)],
            dataMap[TenantNodeData.Email.getLabel(index)]
        )
    }
}

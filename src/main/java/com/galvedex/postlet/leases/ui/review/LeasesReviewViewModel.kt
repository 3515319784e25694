/*
 * Builds the lease review screen's state and turns the user's actions into navigation events.
 * initialize either posts a placeholder of three empty sections for a new lease (id 0) or starts
 * getMobileLeaseSummary. That loader fetches the lease, its uploaded documents, its summary and
 * its workflow through LeasesRepositoryService, and toLeaseValueStep merges them into an ordered
 * list of LeaseValueStep sections whose validity areAllStepsValid checks. Results reach the UI
 * through LiveData: leaseReviewState carries the content, shortMessageId and snackbar carry
 * one-shot messages, and destination carries navigation. initialize and the loaders fill the
 * cached lease, leaseId, propertyId and propertyUnitAddress, which handleAction and
 * convertActionToDestination read later, so initialize must run before any action handler.
 */
package com.galvedex.postlet.leases.ui.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvedex.postlet.R
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.leases.LeasesRepositoryService
import com.galvedex.postlet.leases.db.getLeaseFileName
import com.galvedex.postlet.leases.model.DocumentDetail
import com.galvedex.postlet.leases.model.EditLeaseSection
import com.galvedex.postlet.leases.model.EnteredValue
import com.galvedex.postlet.leases.model.FieldValue
import com.galvedex.postlet.leases.model.LabelValue
import com.galvedex.postlet.leases.model.Lease
import com.galvedex.postlet.leases.model.LeaseEnteredValue
import com.galvedex.postlet.leases.model.LeaseReviewItem
import com.galvedex.postlet.leases.model.LeaseReviewState
import com.galvedex.postlet.leases.model.LeaseStatus
import com.galvedex.postlet.leases.model.LeaseSummaryAction
import com.galvedex.postlet.leases.model.LeaseSummaryItem
import com.galvedex.postlet.leases.model.isValid
import com.galvedex.postlet.leases.model.LeaseType
import com.galvedex.postlet.leases.model.LeaseUISection
import com.galvedex.postlet.leases.model.LeaseValue
import com.galvedex.postlet.leases.model.LeaseValueStep
import com.galvedex.postlet.leases.model.MobileLeaseSummaryRequest
import com.galvedex.postlet.leases.model.SignerStep
import com.galvedex.postlet.leases.model.State
import com.galvedex.postlet.leases.model.toEntity
import com.galvedex.postlet.leases.repository.PaymentsNextStep
import com.galvedex.postlet.leases.repository.WorkFlowStep
import com.galvedex.postlet.leases.ui.SnackBarItem
import com.galvedex.postlet.leases.ui.isLeaseEditable
import com.galvedex.postlet.leases.ui.isReadOnlyLeaseState
import com.galvedex.postlet.leases.utils.postSingleEvent
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.buildCoroutineException
import kotlinx.coroutines.launch

/**
 * ViewModel containing logic to get all the Lease fields
 * entered so far by a user and send it to UI
 */
class LeasesReviewViewModel : BaseViewModel() {

    /**
     * String resource ids for short messages, each posted once through postSingleEvent. The field
     * is internal, so other code in the module can post to it as well as this class.
     */
    internal val _shortMessageId = MutableLiveData<SingleEvent<Int>>()
    val shortMessageId: LiveData<SingleEvent<Int>> = _shortMessageId

    /**
     * Snackbar requests. Only getMobileLeaseSummary posts here, for a self-uploaded signed lease
     * whose first summary action is payment setup.
     */
    private val _snackbar = MutableLiveData<SingleEvent<SnackBarItem>>()
    val snackbar: LiveData<SingleEvent<SnackBarItem>> = _snackbar

    /**
     * Current screen state, which is Loading, Error or Content. NavigateToNext reads its latest
     * Content value back to decide where to go.
     */
    private val _leaseReviewState = MutableLiveData<LeaseReviewState>()
    val leaseReviewState: LiveData<LeaseReviewState> = _leaseReviewState

    /**
     * Navigation requests posted by handleAction and convertActionToDestination. The field is
     * internal, like _shortMessageId.
     */
    internal val _destination = MutableLiveData<SingleEvent<LeaseReviewDestination>>()
    val destination: LiveData<SingleEvent<LeaseReviewDestination>> = _destination

    /**
     * Holds the lease from the last successful getLease call in getMobileLeaseSummary or
     * onEditSectionAction. handleAction reads its status and NavigateToNext reads its file name,
     * so both see null until one of those loads finishes. leaseId is null only before initialize
     * runs.
     */
    private var lease: Lease? = null
    private var leaseId: Long? = null

    /**
     * Both fields are lateinit and only initialize sets them. Building any destination before
     * initialize throws UninitializedPropertyAccessException.
     */
    internal lateinit var propertyId: String
    private lateinit var propertyUnitAddress: String

    /**
     * A leaseId of 0 means no lease exists yet, so nothing is fetched and a placeholder Content
     * state is posted instead. Any other id starts the full summary load.
     */
    fun initialize(leaseId: Long, propertyId: String, propertyUnitAddress: String) {
        this.propertyId = propertyId
        this.propertyUnitAddress = propertyUnitAddress
        this.leaseId = leaseId

        // For id 0, leaseId is still stored as 0. Later actions therefore pass 0 in their
        // destinations, and the cached lease stays null.
        if (leaseId != 0L) {
            getMobileLeaseSummary(leaseId)
        } else {
            // Create 3 empty steps for empty states
            val tenantBackToLandlord = mutableListOf(
                LeaseValueStep.Document(State.Empty(canBackState = true)),
                LeaseValueStep.Terms(State.Empty(canBackState = false)),
                LeaseValueStep.Signers(listOf(SignerStep.Tenant(State.Empty(canBackState = false)))),
            )
            // The placeholder is marked invalid and has no primary action, so NavigateToNext on it
            // posts fill_required_lease_fields.
            val state =
                LeaseReviewState.Content(
                    steps = tenantBackToLandlord,
                    primaryAction = null,
                    areAllLeaseSectionsValid = false
                )
            // postValue delivers on the main thread later. A NavigateToNext issued before that
            // delivery still sees the previous value.
            _leaseReviewState.postValue(state)
        }
    }
    /**
     * Requires initialize to have set leaseId first. Otherwise it throws IllegalStateException
     * rather than posting an error state.
     */
    fun onLeaseReviewAction(action: LeaseReviewAction) {
        val id = leaseId ?: throw IllegalStateException("Lease Id cannot be null")
        convertActionToDestination(action, id)
    }

    /**
     * Unlike onLeaseReviewAction, a missing leaseId here posts the Error state instead of
     * throwing. The lease is fetched again before routing, so handleAction decides between direct
     * editing and a confirmation step using a fresh status rather than the cached one.
     */
    fun onEditSectionAction(section: EditLeaseSection) {
        val id =
            leaseId ?: run {
                _leaseReviewState.postValue(LeaseReviewState.Error)
                return
            }
        // The handler lambda posts the Error state if the coroutine fails with an exception.
        viewModelScope.launch(
            buildCoroutineException { _leaseReviewState.postValue(LeaseReviewState.Error) },
        ) {
            // getLease has already posted a failure message when it returns null, so this branch
            // only adds the Error state.
            val lease = getLease(id)
            if (lease == null) {
                _leaseReviewState.postValue(LeaseReviewState.Error)
            } else {
                this@LeasesReviewViewModel.lease = lease
                handleAction(section, id)
            }
        }
    }

    /**
     * Loads everything the review screen shows, in a fixed order: the lease, its editable state,
     * its uploaded documents, the summary, then the workflow. A failure on the lease, summary or
     * workflow stops the chain at that point. A document failure only yields an empty Document
     * section, and loading continues.
     */
    private fun getMobileLeaseSummary(leaseId: Long) {
        // The state is set synchronously with value rather than postValue, so this must run on the
        // main thread, as LiveData requires for setValue. Observers see Loading before the
        // coroutine starts.
        _leaseReviewState.value = LeaseReviewState.Loading

        // An exception thrown anywhere in the chain ends in getMobileLeaseSummaryError, which
        // posts the Error state and a generic message.
        viewModelScope.launch(
            context =
            buildCoroutineException {
                getMobileLeaseSummaryError()
            },
        ) {
            val lease = getLease(leaseId)

            if (lease == null) {
                Util.log_e(Util.getLogTagWithMethod(), "lease is null")
                _leaseReviewState.postValue(LeaseReviewState.Error)
            } else {
                this@LeasesReviewViewModel.lease = lease
                // toEntity may return null, which gives a null status. getLeaseEditableState
                // accepts the nullable status as it is.
                val leaseStatus = lease.toEntity()?.leaseStatus

                // Check the editable state of the Lease
                val leaseState = getLeaseEditableState(leaseStatus)

                // Documents
                val uploadedFileDetails = getUploadedFileDetails(leaseId, leaseState)

                // Create Request and Get the Summary
                val request = MobileLeaseSummaryRequest(leaseId = leaseId)
                val repoService = LeasesRepositoryService.instance
                val resultSummary = repoService.getMobileLeaseSummary(request)

                // An Error result becomes the Error state. A NetworkError only posts a connection
                // message and leaves the state as the Loading value set at the start.
                if (resultSummary is RepoResult.Error) {
                    getMobileLeaseSummaryError()
                } else if (resultSummary is RepoResult.NetworkError) {
                    _shortMessageId.postSingleEvent(R.string.network_connection_error)
                } else {
                    // The exhaustive when in getLease shows that RepoResult has only Error,
                    // NetworkError and Success. After the two checks above, Success is the only
                    // case left.
                    resultSummary as RepoResult.Success
                    val leaseSummary = resultSummary.data

                    // Get the workflow steps
                    val workflowResult = repoService.getWorkflowForLease(leaseId)

                    // Handled the same way as the summary result: Error becomes the Error state,
                    // and NetworkError only posts a message.
                    if (workflowResult is RepoResult.Error) {
                        getMobileLeaseSummaryError()
                    } else if (workflowResult is RepoResult.NetworkError) {
                        _shortMessageId.postSingleEvent(R.string.network_connection_error)
                    } else {
                        workflowResult as RepoResult.Success
                        val workflowSteps = workflowResult.data

                        // Merge the Summary and the workflow steps
                        val leaseValueSteps =
                            toLeaseValueStep(
                                leaseSummary.summary,
                                workflowSteps,
                                leaseState,
                                uploadedFileDetails,
                            )

                        // Get the Primary Action
                        val primaryAction =
                            leaseSummary.summaryActions?.firstOrNull()?.name

                        // The Document section is always placed first, ahead of what
                        // toLeaseValueStep built. toLeaseValueStep never emits a Document step
                        // itself.
                        val leaseSectionSteps = mutableListOf<LeaseValueStep>(
                            LeaseValueStep.Document(uploadedFileDetails),
                        ).apply {
                            addAll(leaseValueSteps)
                        }
                        // Check if all Lease sections are valid
                        val areAllLeaseSectionsValid =
                            areAllStepsValid(leaseSectionSteps)

                        // The header is added only when every section is valid. It goes in after
                        // validation, at index 0, so it sits ahead of the Document section and
                        // plays no part in the check.
                        if (areAllLeaseSectionsValid) {
                            // insert Review Header
                            val headerDescription = String.format(
                                applicationContext.getString(
                                    com.galvedex.postlet.leases.R.string.review_header_description,
                                ),
                                propertyUnitAddress,
                            )
                            leaseSectionSteps.add(0, LeaseValueStep.ReviewHeader(headerDescription))
                        }
                        val leaseReviewState =
                            LeaseReviewState.Content(
                                steps = leaseSectionSteps,
                                primaryAction = primaryAction,
                                areAllLeaseSectionsValid = areAllLeaseSectionsValid,
                            )
                        _leaseReviewState.postValue(
                            leaseReviewState,
                        )

                        // Checked only after the content state has been posted. It compares the
                        // lease type with the first summary action computed above.
                        if (primaryAction == LeaseSummaryAction.SETUP_PAYMENTS && lease.leaseType == LeaseType.SIGNED_SELF_UPLOAD) {
                            _snackbar.postSingleEvent(SnackBarItem.UploadSignedLease)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared failure path that posts the Error state and the generic message together.
     */
    private fun getMobileLeaseSummaryError() {
        _leaseReviewState.postValue(LeaseReviewState.Error)
        _shortMessageId.postSingleEvent(R.string.something_went_wrong)
    }

    /**
     * Returns the Document section's state. A repository failure posts a message and falls through
     * to an empty state instead of aborting. Content is enabled only when the whole lease is
     * AllEditable, so DocumentsNotEditable disables the documents while toLeaseValueStep keeps the
     * other sections editable.
     */
    private suspend fun getUploadedFileDetails(leaseId: Long, leaseEditableState: LeaseEditableState): State<List<DocumentDetail>> {
        val repoService = LeasesRepositoryService.instance
        val resultDocuments = repoService.getUploadedFileDetails(leaseId)

        val leaseDetails = when (resultDocuments) {
            is RepoResult.Error -> {
                _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                null
            }

            is RepoResult.NetworkError -> {
                _shortMessageId.postSingleEvent(R.string.network_connection_error)
                null
            }

            is RepoResult.Success -> {
                resultDocuments.data
            }
        }

        val documentDetails = leaseDetails?.documentDetails
        // A null response, a null list and an empty list all give Empty with canBackState true.
        // initialize uses the same flag for its placeholder Document step.
        return if (documentDetails == null || documentDetails.isEmpty()) {
            State.Empty(canBackState = true)
        } else {
            State.Content(
                value = documentDetails,
                isEnabled = leaseEditableState == LeaseEditableState.AllEditable,
            )
        }
    }

    /**
     * Fetches the lease and turns both failure kinds into null after posting the matching message,
     * so callers only have to handle null.
     */
    private suspend fun getLease(leaseId: Long): Lease? {
        val repoService = LeasesRepositoryService.instance
        val result = repoService.getLeases(leaseId)
        return when (result) {
            is RepoResult.Error -> {
                _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                null
            }

            is RepoResult.NetworkError -> {
                _shortMessageId.postSingleEvent(R.string.network_connection_error)
                null
            }

            is RepoResult.Success -> {
                result.data
            }
        }
    }

    /**
     * The order of checks matters. A read-only status is tested first and disables every section.
     * Otherwise, a status that is not editable disables only the documents, and anything else is
     * fully editable. Both checks are extension functions called on the nullable status.
     */
    private fun getLeaseEditableState(status: LeaseStatus?) = when {
        status.isReadOnlyLeaseState() -> {
            LeaseEditableState.NotEditable
        }

        !status.isLeaseEditable() -> {
            LeaseEditableState.DocumentsNotEditable
        }

        else -> {
            LeaseEditableState.AllEditable
        }
    }

    /**
     * Merges the summary's entered values with the workflow steps into review sections, in
     * workflow order. Tenant and landlord steps collapse into one Signers section, rent and
     * deposit into one RentDeposit section, and Terms appears at most once. Whichever member of a
     * pair comes first in the workflow builds the combined section and decides the order inside
     * it. Each empty section's flag (named canBackState in initialize) is the negation of whether
     * the section before it was empty.
     */
    private fun toLeaseValueStep(
        summaryItems: List<LeaseSummaryItem>?,
        steps: List<WorkFlowStep>,
        editableState: LeaseEditableState,
        uploadedFileDetails: State<List<DocumentDetail>>,
    ): List<LeaseValueStep> {
        // Indexes entered values by associatedNodeId, which is matched against workflow step ids.
        // Values without an id are dropped, and for a repeated id toMap keeps the last one. A null
        // summary list gives an empty map, which makes every section Empty.
        val entryValueMap =
            summaryItems
                ?.flatMap { it.enteredValues ?: emptyList() }
                ?.mapNotNull { entryValue ->
                    entryValue.associatedNodeId?.let { it to entryValue }
                }?.toMap() ?: emptyMap()

        // Maps each workflow step id to a UI section: the first LeaseUISection, in declaration
        // order, whose value the step's uiSection contains. Steps that match nothing are logged
        // here and skipped in the loop below.
        val stepsMap = mutableMapOf<Long, LeaseUISection>()
        steps.forEach { step ->
            val section = LeaseUISection.values().find { step.uiSection.contains(it.value) }
            if (section == null) {
                Util.log_e(Util.getLogTagWithMethod(), "${step.uiSection} is not supported")
            } else {
                stepsMap[step.id] = section
            }
        }

        val leaseValueSteps = mutableListOf<LeaseValueStep>()
        steps.forEach { step ->
            val isEditable =
                editableState == LeaseEditableState.AllEditable ||
                    editableState == LeaseEditableState.DocumentsNotEditable
            // The isEditable value above is false only for NotEditable. The previous section is
            // the last one appended so far. Before anything is appended, the Document state passed
            // in counts as the previous section, since the caller places Document first.
            val latestLeaseValueStep = leaseValueSteps.lastOrNull()

            // Check if the previous state is empty or not.
            val isPreviousStateEmpty = when (latestLeaseValueStep) {
                is LeaseValueStep.Document -> {
                    latestLeaseValueStep.state is State.Empty
                }

                is LeaseValueStep.Signers -> {
                    // For Signers only the last signer counts. An empty signer list falls to else
                    // and counts as empty.
                    when (val latestSignerState = latestLeaseValueStep.signers.lastOrNull()) {
                        is SignerStep.Landlord -> latestSignerState.state is State.Empty
                        is SignerStep.Tenant -> latestSignerState.state is State.Empty
                        else -> true
                    }
                }

                is LeaseValueStep.Terms -> {
                    latestLeaseValueStep.state is State.Empty
                }

                null -> {
                    uploadedFileDetails is State.Empty
                }

                is LeaseValueStep.ReviewHeader -> false
                is LeaseValueStep.RentDeposit -> latestLeaseValueStep.steps.lastOrNull()?.state is State.Empty
            }

            // Steps that stepsMap could not map are logged again and skipped.
            when (stepsMap[step.id]) {
                null -> {
                    Util.log_e(Util.getLogTagWithMethod(), "${step.id} cannot be found in map to uiSection")
                    return@forEach
                }

                // The any check keeps a single Signers section. If the landlord step came first,
                // it already built both signers, so this step adds nothing.
                LeaseUISection.TENANT_SECTION -> {
                    if (leaseValueSteps.any { it is LeaseValueStep.Signers }) {
                        return@forEach
                    }
                    // Tenant
                    val tenantEnteredValue = toLeaseValueState(entryValueMap[step.id], step.id, isEditable, isPreviousStateEmpty)

                    // Landlord
                    val landlordStep = stepsMap.filter { (_, value) -> value == LeaseUISection.LANDLORD_SECTION }.keys.firstOrNull()
                    // The landlord value comes from the first landlord step in stepsMap, and its
                    // previous-empty flag is the tenant's state, chaining the two. If the landlord
                    // has no entered value, it is Empty with the flag taken from the section
                    // before Signers. Example: tenant Content, no landlord value and a filled
                    // Terms section before them give Landlord Empty(true).
                    val landlordEnteredValue = entryValueMap[landlordStep]?.let {
                        toLeaseValueState(it, step.id, isEditable, tenantEnteredValue is State.Empty)
                    } ?: State.Empty(isPreviousStateEmpty.not())
                    leaseValueSteps +=
                        LeaseValueStep.Signers(
                            listOf(SignerStep.Tenant(tenantEnteredValue), SignerStep.Landlord(landlordEnteredValue)),
                        )
                }

                // Mirrors the tenant branch with the roles swapped, so the Signers list starts
                // with the landlord.
                LeaseUISection.LANDLORD_SECTION -> {
                    if (leaseValueSteps.any { it is LeaseValueStep.Signers }) {
                        return@forEach
                    }
                    // Landlord
                    val landlordEnteredValue = toLeaseValueState(entryValueMap[step.id], step.id, isEditable, isPreviousStateEmpty)

                    // Tenant
                    val tenantStep = stepsMap.filter { (_, value) -> value == LeaseUISection.TENANT_SECTION }.keys.firstOrNull()
                    val tenantEnteredValue = entryValueMap[tenantStep]?.let {
                        toLeaseValueState(it, step.id, isEditable, landlordEnteredValue is State.Empty)
                    } ?: State.Empty(isPreviousStateEmpty.not())
                    leaseValueSteps +=
                        LeaseValueStep.Signers(
                            listOf(SignerStep.Landlord(landlordEnteredValue), SignerStep.Tenant(tenantEnteredValue)),
                        )
                }

                // Only the first Terms step in workflow order is used.
                LeaseUISection.TERMS_SECTION -> {
                    if (leaseValueSteps.any { it is LeaseValueStep.Terms }) {
                        return@forEach
                    }
                    leaseValueSteps +=
                        LeaseValueStep.Terms(
                            toLeaseValueState(entryValueMap[step.id], step.id, isEditable, isPreviousStateEmpty),
                        )
                }

                // Rent comes first in the list. The deposit is added only when the workflow has a
                // security deposit step, and its flag is chained to the rent's state. Without such
                // a step, the section holds just the rent item.
                LeaseUISection.MONTHLY_RENT -> {
                    if (leaseValueSteps.any { it is LeaseValueStep.RentDeposit }) {
                        return@forEach
                    }

                    val reviewItems = mutableListOf<LeaseReviewItem>()

                    val rent =
                        entryValueMap.toLeaseReviewItem(LeaseUISection.MONTHLY_RENT, step.id, isEditable, isPreviousStateEmpty)
                    reviewItems.add(rent)
                    stepsMap.filter { (_, value) -> value == LeaseUISection.SECURITY_DEPOSIT }.keys.firstOrNull()?.let {
                        val securityDeposit =
                            entryValueMap.toLeaseReviewItem(
                                LeaseUISection.SECURITY_DEPOSIT,
                                it,
                                isEditable,
                                rent.state is State.Empty,
                            )
                        reviewItems.add(securityDeposit)
                    }

                    leaseValueSteps.add(LeaseValueStep.RentDeposit(reviewItems))
                }

                // Mirrors the rent branch: the deposit leads, and the rent follows only if a rent
                // step exists, with its flag chained to the deposit's state.
                LeaseUISection.SECURITY_DEPOSIT -> {
                    if (leaseValueSteps.any { it is LeaseValueStep.RentDeposit }) {
                        return@forEach
                    }

                    val reviewItems = mutableListOf<LeaseReviewItem>()

                    val securityDeposit =
                        entryValueMap.toLeaseReviewItem(
                            LeaseUISection.SECURITY_DEPOSIT,
                            step.id,
                            isEditable,
                            isPreviousStateEmpty,
                        )
                    reviewItems.add(securityDeposit)

                    stepsMap.filter { (_, value) -> value == LeaseUISection.MONTHLY_RENT }.keys.firstOrNull()?.let {
                        val rent =
                            entryValueMap.toLeaseReviewItem(
                                LeaseUISection.MONTHLY_RENT,
                                it,
                                isEditable,
                                securityDeposit.state is State.Empty,
                            )
                        reviewItems.add(rent)
                    }

                    leaseValueSteps.add(LeaseValueStep.RentDeposit(reviewItems))
                }
            }
        }

        // Returns a read-only copy of the built list.
        return leaseValueSteps.toList()
    }

    /**
     * True only when every section has complete content. Document must be Content. Each signer and
     * the terms must be Content whose LeaseValue isValid, and each rent or deposit item must be
     * Content whose LeaseEnteredValue isValid. Returns false at the first failing section. An
     * empty list, or one holding only a header, counts as valid.
     */
    private fun areAllStepsValid(steps: List<LeaseValueStep>): Boolean {
        steps.forEach {
            when (it) {
                is LeaseValueStep.Document -> {
                    if (it.state !is State.Content) {
                        return false
                    }
                }

                is LeaseValueStep.Signers -> {
                    val isSignerValid =
                        it.signers.all { signer ->
                            when (signer) {
                                is SignerStep.Landlord -> isValidLeaseValue(signer.state)
                                is SignerStep.Tenant -> isValidLeaseValue(signer.state)
                            }
                        }
                    if (!isSignerValid) {
                        return false
                    }
                }

                is LeaseValueStep.Terms -> {
                    if (!isValidLeaseValue(it.state)) {
                        return false
                    }
                }

                is LeaseValueStep.RentDeposit -> {
                    val isRentDepositValid =
                        it.steps.all { step ->
                            isValidEnteredValue(step.state)
                        }
                    if (!isRentDepositValid) {
                        return false
                    }
                }

                is LeaseValueStep.ReviewHeader -> {
                    // nothing to do here
                }
            }
        }
        return true
    }

    /**
     * These casts assume Signers and Terms carry State<LeaseValue> and rent and deposit items
     * carry State<LeaseEnteredValue>, as toLeaseValueStep builds them. Any other value type throws
     * ClassCastException.
     */
    private fun isValidLeaseValue(state: State<*>) = state is State.Content && (state.value as LeaseValue).isValid()

    private fun isValidEnteredValue(state: State<*>) = state is State.Content && (state.value as LeaseEnteredValue).isValid()

    /**
     * True only when a list exists and every field has a null or blank value and label. An empty
     * list also returns true, because all is true for no elements. A null list returns false, so
     * an entered value without field values still becomes Content.
     */
    private fun shouldBeEmpty(fieldValues: List<FieldValue>?): Boolean {
        return fieldValues != null && fieldValues.all { it.value.isNullOrBlank() && it.label.isNullOrBlank() }
    }

    /**
     * An entered value with at least one non-blank field, or with a null field list, becomes
     * Content keyed by nodeId and enabled per isEditable. Anything else becomes Empty with the
     * negated previous-empty flag. Example: after a Content section (flag false), an empty section
     * becomes Empty(true).
     */
    private fun toLeaseValueState(value: EnteredValue?, nodeId: Long, isEditable: Boolean, isPreviousStateEmpty: Boolean): State<LeaseValue> {
        return if (value != null && !shouldBeEmpty(value.fieldValues)) {
            State.Content(
                value = LeaseValue(nodeId, value),
                isEnabled = isEditable,
            )
        } else {
            State.Empty(isPreviousStateEmpty.not())
        }
    }

    /**
     * Applies the same rule as toLeaseValueState, but wraps the value as a LeaseEnteredValue for
     * rent and deposit items.
     */
    private fun toLeaseValueEnteredState(
        value: EnteredValue?,
        nodeId: Long,
        isEditable: Boolean,
        isPreviousStateEmpty: Boolean,
    ): State<LeaseEnteredValue> {
        return if (value != null && !shouldBeEmpty(value.fieldValues)) {
            State.Content(
                value = value.toLeaseEnteredValue(nodeId),
                isEnabled = isEditable,
            )
        } else {
            State.Empty(isPreviousStateEmpty.not())
        }
    }

    /**
     * Builds one rent or deposit item from the entry map. An id with no entry gives the same Empty
     * state that toLeaseValueEnteredState returns for null.
     */
    private fun Map<Long, EnteredValue>.toLeaseReviewItem(
        uiSection: LeaseUISection,
        id: Long,
        isEditable: Boolean,
        isPreviousStateEmpty: Boolean,
    ): LeaseReviewItem {
        val state =
            this[id]?.let {
                toLeaseValueEnteredState(
                    it,
                    id,
                    isEditable,
                    isPreviousStateEmpty,
                )
            } ?: State.Empty(isPreviousStateEmpty.not())
        return LeaseReviewItem(
            state = state,
            section = uiSection,
        )
    }

    /**
     * Null field values become an empty list. nodeId is the workflow step id passed in.
     */
    private fun EnteredValue.toLeaseEnteredValue(nodeId: Long): LeaseEnteredValue {
        return LeaseEnteredValue(
            displayName = this.fieldDisplayName,
            fieldValues = this.fieldValues?.map { it.toLabelValue() } ?: emptyList(),
            nodeId = nodeId,
            needsInfo = this.needsInfo,
        )
    }

    private fun FieldValue.toLabelValue() = LabelValue(label = this.label, value = this.value)

    /**
     * Every section follows the same rule. With no cached lease status, it posts the generic
     * message. An editable status goes straight to that section's edit screen, and a non-editable
     * one goes to EditLeaseConfirmation for the same section.
     */
    private fun handleAction(
        section: EditLeaseSection,
        leaseId: Long,
    ) {
        when (section) {
            EditLeaseSection.LEASE_TERM -> {
                // Reads the cached lease. When reached from convertActionToDestination it is not
                // fetched again, so it reflects the last load, and for a new lease (id 0) it is
                // null.
                val leaseStatus = lease?.status
                if (leaseStatus == null) {
                    _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                } else {
                    if (leaseStatus.isLeaseEditable()) {
                        _destination.postSingleEvent(
                            LeaseReviewDestination.EditLeaseTerms(
                                leaseId = leaseId,
                                propertyId = propertyId,
                                propertyUnitAddress = propertyUnitAddress,
                            ),
                        )
                    } else {
                        _destination.postSingleEvent(
                            LeaseReviewDestination.EditLeaseConfirmation(
                                section,
                                leaseId,
                                propertyId,
                            ),
                        )
                    }
                }
            }

            EditLeaseSection.TENANT -> {
                val leaseStatus = lease?.status
                if (leaseStatus == null) {
                    _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                } else {
                    if (leaseStatus.isLeaseEditable()) {
                        _destination.postSingleEvent(
                            LeaseReviewDestination.EditTenants(
                                leaseId = leaseId,
                                propertyId = propertyId,
                                propertyUnitAddress = propertyUnitAddress,
                            ),
                        )
                    } else {
                        _destination.postSingleEvent(
                            LeaseReviewDestination.EditLeaseConfirmation(
                                section,
                                leaseId,
                                propertyId,
                            ),
                        )
                    }
                }
            }

            EditLeaseSection.LANDLORD -> {
                val leaseStatus = lease?.status
                if (leaseStatus == null) {
                    _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                } else {
                    if (leaseStatus.isLeaseEditable()) {
                        _destination.postSingleEvent(
                            LeaseReviewDestination.EditLandlords(
                                leaseId = leaseId,
                                propertyId = propertyId,
                                propertyUnitAddress = propertyUnitAddress,
                            ),
                        )
                    } else {
                        _destination.postSingleEvent(
                            LeaseReviewDestination.EditLeaseConfirmation(
                                section,
                                leaseId,
                                propertyId,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps each action to exactly one destination event, or to handleAction for edits of terms,
     * tenants and landlords. Only NavigateToNext depends on the current screen state, and only its
     * payments case calls the repository.
     */
    private fun convertActionToDestination(
        leaseAction: LeaseReviewAction,
        leaseId: Long,
    ) {
        when (leaseAction) {
            LeaseReviewAction.AddDocuments -> {
                _destination.postSingleEvent(
                    LeaseReviewDestination.AddDocument(
                        leaseId = leaseId,
                        propertyId = propertyId,
                        propertyUnitAddress = propertyUnitAddress,
                    ),
                )
            }
            LeaseReviewAction.AddLandlords -> {
                _destination.postSingleEvent(
                    LeaseReviewDestination.CreateLandlord(
                        leaseId = leaseId,
                        propertyId = propertyId,
                        propertyUnitAddress = propertyUnitAddress,
                    ),
                )
            }
            LeaseReviewAction.AddLeaseTenants -> {
                _destination.postSingleEvent(
                    LeaseReviewDestination.CreateTenants(
                        leaseId = leaseId,
                        propertyId = propertyId,
                        propertyUnitAddress = propertyUnitAddress,
                    ),
                )
            }
            LeaseReviewAction.CreateLeaseTerms -> {
                _destination.postSingleEvent(
                    LeaseReviewDestination.CreateLeaseTerms(
                        leaseId = leaseId,
                        propertyId = propertyId,
                        propertyUnitAddress = propertyUnitAddress,
                    ),
                )
            }
            LeaseReviewAction.EditDocuments -> {
                _destination.postSingleEvent(
                    LeaseReviewDestination.EditUploadedList(
                        leaseId = leaseId,
                        propertyId = propertyId,
                        propertyUnitAddress,
                    ),
                )
            }
            // Edits go through handleAction, so the lease status decides between direct editing
            // and a confirmation screen. Unlike onEditSectionAction, the lease is not fetched
            // again here.
            LeaseReviewAction.EditLandlords -> {
                handleAction(EditLeaseSection.LANDLORD, leaseId)
            }
            LeaseReviewAction.EditLeaseTenants -> {
                handleAction(EditLeaseSection.TENANT, leaseId)
            }
            LeaseReviewAction.EditLeaseTerms -> {
                handleAction(EditLeaseSection.LEASE_TERM, leaseId)
            }
            // Proceeds only from a Content state whose sections are all valid, and the summary's
            // primary action then picks the next screen. A non-Content state is logged and posts
            // the generic message. Invalid sections post fill_required_lease_fields.
            LeaseReviewAction.NavigateToNext -> {
                (leaseReviewState.value as? LeaseReviewState.Content)?.let { leaseReviewState ->
                    // check if all lease sections are valid
                    if (leaseReviewState.areAllLeaseSectionsValid) {
                        when (leaseReviewState.primaryAction) {
                            // These five actions all lead to SelfUploadLease with the lease's file
                            // name. The name is empty when there is no cached lease or toEntity
                            // returns null.
                            LeaseSummaryAction.VIEW_PREPARED_LEASE,
                            LeaseSummaryAction.PREVIEW_FULL_LEASE,
                            LeaseSummaryAction.PREPARE_LEASE_FOR_SIGNING,
                            LeaseSummaryAction.PREPARE_LEASE_FOR_SIGNING_SUMMARY,
                            LeaseSummaryAction.VIEW_SIGNED_LEASE,
                            -> {
                                val leaseFileName = this.lease?.toEntity()?.getLeaseFileName(applicationContext) ?: ""
                                _destination.postSingleEvent(
                                    LeaseReviewDestination.SelfUploadLease(
                                        leaseId = leaseId,
                                        propertyId = propertyId,
                                        fileName = leaseFileName,
                                    ),
                                )
                            }

                            LeaseSummaryAction.SIGN_LEASE -> {
                                // Go Counter-Sign Lease
                                LeaseReviewDestination.CounterSign(
                                    leaseId = leaseId,
                                    propertyId = propertyId,
                                    propertyUnitAddress = propertyUnitAddress,
                                ).run {
                                    _destination.postSingleEvent(this)
                                }
                            }

                            // Asks the repository which payment step comes next, then navigates to
                            // vouchers, payment setup or payments. Failures and exceptions post a
                            // message and navigate nowhere.
                            LeaseSummaryAction.SETUP_PAYMENTS -> {
                                viewModelScope.launch(
                                    buildCoroutineException {
                                        _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                                    },
                                ) {
                                    val repoService = LeasesRepositoryService.instance
                                    val result = repoService.getRentalProtectionLeaseNextSteps(leaseId)

                                    if (result is RepoResult.Error) {
                                        _shortMessageId.postSingleEvent(R.string.something_went_wrong)
                                    } else if (result is RepoResult.NetworkError) {
                                        // A network failure here posts no_connection_to_network, a
                                        // different string from the network_connection_error the
                                        // loaders use.
                                        _shortMessageId.postSingleEvent(R.string.no_connection_to_network)
                                    } else {
                                        result as RepoResult.Success
                                        val paymentNextStep = result.data
                                        // This when is used as an expression with no else, so it
                                        // covers every PaymentsNextStep case and each success
                                        // posts a destination.
                                        val navigationDestination =
                                            when (paymentNextStep) {
                                                PaymentsNextStep.VoucherSelection -> {
                                                    // Navigate to Vouchers Screen, if VoucherSelection step is next
                                                    LeaseReviewDestination.SigningCompleteVoucher(
                                                        propertyId = propertyId,
                                                        leaseId = leaseId,
                                                    )
                                                }
                                                PaymentsNextStep.PaymentsSetup -> {
                                                    // Navigate to Payment Setup, if PaymentsNextStep.PaymentsSetup
                                                    LeaseReviewDestination.SigningComplete(
                                                        propertyId = propertyId,
                                                        leaseId = leaseId,
                                                    )
                                                }

                                                PaymentsNextStep.Payments -> {
                                                    // Navigate to Payments, if PaymentsNextStep.Payments
                                                    LeaseReviewDestination.Payments
                                                }
                                            }
                                        _destination.postSingleEvent(navigationDestination)
                                    }
                                }
                            }

                            else -> {
                                // Any other primary action posts the generic message, including
                                // null when the summary had no actions.
                                _shortMessageId.postSingleEvent(com.galvedex.postlet.leases.R.string.something_went_wrong)
                            }
                        }
                    } else {
                        _shortMessageId.postSingleEvent(com.galvedex.postlet.leases.R.string.fill_required_lease_fields)
                    }
                } ?: run {
                    Util.log_e(Util.getLogTagWithMethod(), "LeaseReviewState is not Content")
                    _shortMessageId.postSingleEvent(com.galvedex.postlet.leases.R.string.something_went_wrong)
                }
            }

            // The remaining actions map straight to their destinations with no state checks.
            LeaseReviewAction.CancelSigning -> {
                _destination.postSingleEvent(
                    LeaseReviewDestination.CancelSigning(
                        leaseId = leaseId,
                        propertyId = propertyId,
                    ),
                )
            }
            LeaseReviewAction.RequestSignature -> {
                _destination.postSingleEvent(
                    LeaseReviewDestination.RequestSignature(
                        leaseId = leaseId,
                        propertyId = propertyId,
                    ),
                )
            }

            LeaseReviewAction.CreateRent -> {
                _destination.postSingleEvent(
                    LeaseReviewDestination.CreateMonthlyRent(
                        leaseId = leaseId,
                        propertyId = propertyId,
                        propertyUnitAddress,
                    ),
                )
            }

            LeaseReviewAction.CreateSecurityDeposit -> {
                _destination.postSingleEvent(
                    LeaseReviewDestination.CreateSecurityDeposit(
                        leaseId = leaseId,
                        propertyId = propertyId,
                        propertyUnitAddress,
                    ),
                )
            }

            LeaseReviewAction.EditRent -> {
                _destination.postSingleEvent(
                    LeaseReviewDestination.EditMonthlyRent(
                        leaseId = leaseId,
                        propertyId = propertyId,
                        propertyUnitAddress,
                    ),
                )
            }

            LeaseReviewAction.EditSecurityDeposit -> {
                _destination.postSingleEvent(
                    LeaseReviewDestination.EditSecurityDeposit(
                        leaseId = leaseId,
                        propertyId = propertyId,
                        propertyUnitAddress,
                    ),
                )
            }
        }
    }
}

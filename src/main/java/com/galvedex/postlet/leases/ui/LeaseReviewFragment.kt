/*
 * Shows the review screen for one lease, with four sections: uploaded documents, lease terms,
 * tenants and landlords. Each section shows either a continue button that opens a create flow or a
 * filled summary with an edit link. onCreate reads the navigation arguments and registers LiveData
 * observers on the fragment-scoped view model. onViewCreated resets the load flags, shows a
 * shimmer placeholder and requests the documents, the summary map and the lease. When both the
 * documents and the summary observers have run, the shimmer is hidden, and if every section is
 * valid the review header and Next bar are revealed. The lease status picks read-only mode and
 * whether an edit opens directly or through a confirmation dialog.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.getNavigationResult
import com.galvedex.postlet.leases.db.getLeaseFileName
import com.galvedex.postlet.leases.model.DocumentDetail
import com.galvedex.postlet.leases.model.EditLeaseSection
import com.galvedex.postlet.leases.model.EnteredValue
import com.galvedex.postlet.leases.model.GALeaseStatus
import com.galvedex.postlet.leases.model.GALeases
import com.galvedex.postlet.leases.model.LeaseSection
import com.galvedex.postlet.leases.model.LeaseStatus
import com.galvedex.postlet.leases.model.LeaseSummaryAction
import com.galvedex.postlet.leases.model.LeasesAnalyticsScreen
import com.galvedex.postlet.leases.model.LeasesAnalyticsUserAction
import com.galvedex.postlet.leases.model.MobileLeaseSummaryRequest
import com.galvedex.postlet.leases.model.displayName
import com.galvedex.postlet.leases.model.isEmpty
import com.galvedex.postlet.leases.model.isValid
import com.galvedex.postlet.leases.model.toEntity
import com.galvedex.postlet.leases.model.toSummary
import com.galvedex.postlet.leases.model.isLeaseEditable
import com.galvedex.postlet.leases.model.isReadOnlyLeaseState
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.leases.WizardFlowMode
import com.galvedex.postlet.util.SingleOnClickListener
import com.galvedex.postlet.util.Util

/**
 * Implements both dialog listener interfaces so that SelfUploadLeaseWebViewFragment and
 * EditLeaseConfirmationFragment can call back into this screen. Those dialogs receive this
 * instance directly through their set-listener calls rather than through fragment results.
 */
class LeaseReviewFragment : BaseFragment(), SelfUploadLeasesWebViewListener, EditLeaseConfirmationListener {

    /**
     * Scoped to this fragment, so its LiveData values last only as long as this fragment instance.
     * The analytics view model below is activity-scoped and shared with other screens in the same
     * activity.
     */
    private val viewModel: LeasesViewModel by viewModels()
    private val analyticViewModel: LeasesAnalyticViewModel by activityViewModels()
    /**
     * Assigned only in onViewCreated, and only when the documents RecyclerView is found.
     * updateLeaseDocumentsContainer calls updateList on it, so that path must not run before
     * onViewCreated.
     */
    private lateinit var uploadedFilesListAdapter: UploadedFilesListAdapter
    private lateinit var propertyId: String
    private lateinit var propertyUnitAddress: String
    /**
     * Zero means no lease. onViewCreated may replace a zero with a Long returned as a navigation
     * result, and every fetch and navigation call passes the value held here.
     */
    private var leaseId: Long = 0L
    /**
     * Set by the leaseSummaryAction observer. It supplies the Next button label and the branch
     * taken in handleLeaseSummaryAction, where null falls through to the error snackbar.
     */
    private var primaryLeaseSummaryAction: LeaseSummaryAction? = null
    /**
     * Summary values keyed by section id. The code reads key 1190 as the tenant summary, 1189 as
     * the landlord summary and 1188 as the lease-terms summary. It stays null until the first
     * emission, and it is also null when the emission is null.
     */
    private var leaseSummaryMap: Map<Long, EnteredValue>? = null
    private var leaseDocuments: List<DocumentDetail>? = null
    /**
     * Each observer sets its own flag, and only the observer that runs second sees both flags true
     * and hides the shimmer. onViewCreated resets both flags to false, so a re-created view waits
     * for fresh emissions.
     */
    private var isLeaseFetched: Boolean = false
    private var isLeaseDocumentsFetched: Boolean = false
    /**
     * Null until the lease observer sees a lease with a status. While it is null, every section
     * edit link except the documents link shows an error instead of navigating.
     */
    private var leaseStatus: LeaseStatus? = null
    /**
     * Holds the section the user tried to edit when the lease was not editable, so that
     * onEditLeaseCancelSigningSuccess can open the matching editor once the confirmation dialog
     * reports success.
     */
    private var currentEditLeaseSection: EditLeaseSection? = null
    /**
     * Filled only when a loaded lease is in a read-only state, and otherwise left empty. Its
     * current value is passed to the document web view dialog.
     */
    private var leaseFileName: String = ""

    /**
     * Observers use the fragment itself, not viewLifecycleOwner, as lifecycle owner. They are
     * therefore registered once per fragment instance and survive view re-creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        propertyUnitAddress = LeaseReviewFragmentArgs.fromBundle(requireArguments()).propertyUnitAddress
        propertyId = LeaseReviewFragmentArgs.fromBundle(requireArguments()).propertyId
        leaseId = LeaseReviewFragmentArgs.fromBundle(requireArguments()).leaseId

        // Only logs an empty property id; the screen continues with the empty value.
        if (propertyId.isEmpty()) Util.log_d(Util.getLogTagWithMethod(), "propertyId is empty")

        setupObservers()
        analyticViewModel.sendScreen(analyticsScreen = LeasesAnalyticsScreen.Summary)
    }

    private fun setupObservers() {
        // The emitted value is a string resource id, resolved here before showing it.
        viewModel.shortMessageId.observe(this) {
            val message = getString(it)
            showSnackBar(message)
        }

        // The flag is set before the null check. A null list therefore counts as arrived, but the
        // observer shows an error and returns before any shimmer handling.
        viewModel.uploadedFileDetails.observe(this) {
            leaseDocuments = it
            isLeaseDocumentsFetched = true
            if (it == null) {
                showSnackBar(getString(R.string.something_went_wrong))
                return@observe
            }

            // Example: if the documents arrive first, isLeaseFetched is still false and the
            // shimmer stays up. The summary observer then finds both flags true and finishes the
            // reveal.
            if (leaseDocuments.isNullOrEmpty().not()) {
                updateLeaseDocumentsContainer()
                if (isLeaseFetched && isLeaseDocumentsFetched) {
                    hideShimmerLayout()
                    if (isAllLeaseSectionValid()) {
                        showReviewView()
                    }
                }
            } else if (it.isEmpty() && isLeaseFetched && isLeaseDocumentsFetched) {
                hideShimmerLayout()
            }
        }

        // Handles the per-section summary map and decides which sections switch from their default
        // state to filled summaries.
        viewModel.leaseSummaryMap.observe(this) {
            leaseSummaryMap = it
            isLeaseFetched = true
            if (it == null) {
                showSnackBar(getString(R.string.something_went_wrong))
                return@observe
            }
            // The three summaries are read locally for the filled-or-empty decision below.
            val tenantSummary = leaseSummaryMap?.get(1190L)
            val landlordSummary = leaseSummaryMap?.get(1189L)
            val leaseTermsSummary = leaseSummaryMap?.get(1188L)

            if (leaseSummaryMap.isNullOrEmpty().not()) {
                // Because && binds tighter than ||, this reads as (terms non-empty) or (tenants
                // non-empty) or (landlords non-empty). Any one filled section triggers both
                // updates, and each update then checks its own sections.
                if (leaseTermsSummary != null && isEmpty(leaseTermsSummary).not() || tenantSummary != null && isEmpty(
                        tenantSummary
                    ).not() || landlordSummary != null && isEmpty(landlordSummary).not()
                ) {
                    updateLeaseTermsContainer()
                    updateLeaseSignersContainer()
                } else {
                    // No summary is filled, so the signers section is greyed out. The terms
                    // section is greyed only if the documents are already known to be empty. If
                    // the documents have not arrived yet, terms keeps its default look.
                    deSelectLeaseSignersContainer()
                    if (isLeaseDocumentsFetched && leaseDocuments.isNullOrEmpty()) {
                        deSelectLeaseTermsContainer()
                    }
                }

                // Same gating as in the documents observer: whichever of the two observers runs
                // last hides the shimmer and checks validity.
                if (isLeaseFetched && isLeaseDocumentsFetched) {
                    hideShimmerLayout()
                    if (isAllLeaseSectionValid()) {
                        showReviewView()
                    }
                }
            } else {
                // An empty map shows an error and leaves the shimmer unchanged.
                showSnackBar(getString(R.string.something_went_wrong))
            }
        }

        // Updates the Next button label on each emission; a null action sets the text to null.
        // LiveData delivers only while this fragment is at least started, so the view exists when
        // requireView is called.
        viewModel.leaseSummaryAction.observe(this) {
            primaryLeaseSummaryAction = it
            requireView().findViewById<MaterialButton>(R.id.btnNext).text =
                primaryLeaseSummaryAction?.let { displayName(primaryLeaseSummaryAction = it) }
        }

        // Stores the status, then applies read-only rules. A read-only state hides all four edit
        // links and also computes the file name used by the web view dialog. Any other
        // non-editable state hides only the documents edit link.
        viewModel.lease.observe(this) { leaseEntity ->
            leaseEntity?.let { lease ->
                leaseStatus = lease.status
                lease.status?.let { status ->
                    if (isReadOnlyLeaseState(status)) {
                        // Shadows the outer lambda parameter. If toEntity returns null, the file
                        // name falls back to empty.
                        val leaseEntity = lease.toEntity()
                        leaseFileName = leaseEntity?.getLeaseFileName(requireContext()) ?: ""
                    }
                    if (isReadOnlyLeaseState(status)) {
                        enableLeaseReadOnlyMode()
                    } else if (isLeaseEditable(status).not()) enableLeaseDocumentReadOnlyMode()
                }
            }
        }
    }

    /**
     * Only the documents edit link is hidden. The terms, tenants and landlords links stay visible
     * and send the user through the confirmation dialog, because isLeaseEditable is false.
     */
    private fun enableLeaseDocumentReadOnlyMode() {
        val btnEditLeaseDocuments = requireView().findViewById<View?>(R.id.editLeaseDocumentsContainer)
            ?.findViewById<MaterialTextView>(R.id.btnEditLeaseDocuments)
        btnEditLeaseDocuments?.visibility = View.GONE
    }

    /**
     * Hides every section edit link. Nothing in this class makes them visible again for the
     * lifetime of the view.
     */
    private fun enableLeaseReadOnlyMode() {
        val btnEditLeaseDocuments = requireView().findViewById<View?>(R.id.editLeaseDocumentsContainer)
            ?.findViewById<MaterialTextView>(R.id.btnEditLeaseDocuments)
        val btnEditLeaseTerms = requireView().findViewById<View?>(R.id.editLeaseTermsContainer)
            ?.findViewById<MaterialTextView>(R.id.btnEditLeaseTerms)
        val btnEditLeaseTenants = requireView().findViewById<View?>(R.id.editLeaseTenantsContainer)
            ?.findViewById<MaterialTextView>(R.id.btnEditLeaseTenants)
        val btnEditLeaseLandlords = requireView().findViewById<View?>(R.id.editLeaseLandlordsContainer)
            ?.findViewById<MaterialTextView>(R.id.btnEditLeaseLandlords)
        btnEditLeaseDocuments?.visibility = View.GONE
        btnEditLeaseTerms?.visibility = View.GONE
        btnEditLeaseTenants?.visibility = View.GONE
        btnEditLeaseLandlords?.visibility = View.GONE
    }

    /**
     * True only when at least one document exists and all three summaries are present and pass
     * isValid. The Next click handler repeats this same check before acting.
     */
    private fun isAllLeaseSectionValid(): Boolean {
        val tenantSummary = leaseSummaryMap?.get(1190L)
        val landlordSummary = leaseSummaryMap?.get(1189L)
        val leaseTermsSummary = leaseSummaryMap?.get(1188L)

        return leaseDocuments.isNullOrEmpty().not() && leaseTermsSummary != null && leaseTermsSummary.isValid() && tenantSummary != null && tenantSummary.isValid() && landlordSummary != null && landlordSummary.isValid()
    }

    /**
     * Inserts the property unit address into the header description, then shows the header and the
     * Next bar.
     */
    private fun showReviewView() {
        requireView().findViewById<MaterialTextView>(R.id.tvReviewDesc).text =
            String.format(getString(R.string.review_header_description), propertyUnitAddress)
        requireView().findViewById<ConstraintLayout>(R.id.reviewHeaderContainer).visibility =
            View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.bottomBarNext).visibility = View.VISIBLE
    }

    /**
     * Called from onViewCreated so that the header and Next bar start hidden until the sections
     * are validated.
     */
    private fun hideReviewView() {
        requireView().findViewById<ConstraintLayout>(R.id.reviewHeaderContainer).visibility =
            View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.bottomBarNext).visibility = View.GONE
    }

    /**
     * The non-null assertion below relies on the emptiness check made on this line. The default
     * continue button is hidden before the list is filled.
     */
    private fun updateLeaseDocumentsContainer() {
        if (leaseDocuments.isNullOrEmpty()) return
        hideDefaultLeaseDocumentsView()
        uploadedFilesListAdapter.updateList(leaseDocuments!!)
        showEditLeaseDocumentsContainer()
    }

    /**
     * The summary text is set as SPANNABLE so that any spans produced by toSummary are kept. An
     * empty or missing terms summary leaves the default view untouched.
     */
    private fun updateLeaseTermsContainer() {
        val leaseTermsSummary = leaseSummaryMap?.get(1188L)
        if (leaseTermsSummary != null && isEmpty(leaseTermsSummary).not()) {
            hideDefaultLeaseTermsView()
            requireView().findViewById<View?>(R.id.editLeaseTermsContainer)
                ?.findViewById<MaterialTextView>(R.id.tvLeaseTermsSummary)?.setText(
                    leaseTermsSummary.toSummary(requireContext()),
                    TextView.BufferType.SPANNABLE
                )
            showEditLeaseTermsContainer()
        }
    }

    /**
     * Fills the tenant and landlord panels from the summary map. Nothing changes when both
     * summaries are missing or empty.
     */
    private fun updateLeaseSignersContainer() {
        val tenantSummary = leaseSummaryMap?.get(1190L)
        val landlordSummary = leaseSummaryMap?.get(1189L)
        val tvLeaseTenantsSummary = requireView().findViewById<View?>(R.id.editLeaseTenantsContainer)
            ?.findViewById<MaterialTextView>(R.id.tvLeaseTenantsSummary)
        val tvLeaseLandlordsSummary =
            requireView().findViewById<View?>(R.id.editLeaseLandlordsContainer)
                ?.findViewById<MaterialTextView>(R.id.tvLeaseLandlordsSummary)

        if (tenantSummary != null && isEmpty(tenantSummary)
                .not() || landlordSummary != null && isEmpty(landlordSummary).not()
        ) {
            // Tenants are filled but landlords are not. The tenant panel is shown and the landlord
            // default (title and continue button) is kept visible, so landlords can still be
            // added.
            if (tenantSummary != null && isEmpty(tenantSummary)
                    .not() && (landlordSummary == null || isEmpty(landlordSummary))
            ) {
                tvLeaseTenantsSummary?.setText(
                    tenantSummary.toSummary(requireContext()),
                    TextView.BufferType.SPANNABLE
                )
                hideDefaultLeaseTenantsView()
                showEditLeaseTenantsContainer()
                showDefaultLeaseLandlordsView()
            } else {
                // Reached when landlords are filled, with or without tenants. Example: tenants
                // empty and landlords filled gives only the landlord panel, and the tenant
                // continue button keeps its existing state.
                if (tenantSummary != null && isEmpty(tenantSummary).not()) {
                    tvLeaseTenantsSummary?.setText(
                        tenantSummary.toSummary(requireContext()),
                        TextView.BufferType.SPANNABLE
                    )
                    hideDefaultLeaseTenantsView()
                    showEditLeaseTenantsContainer()
                }
                if (landlordSummary != null && isEmpty(landlordSummary).not()) {
                    tvLeaseLandlordsSummary?.setText(
                        landlordSummary.toSummary(requireContext()),
                        TextView.BufferType.SPANNABLE
                    )
                    hideDefaultLeaseLandlordsView()
                    showEditLeaseLandlordsContainer()
                }
            }
        }
    }

    private fun hideDefaultLeaseDocumentsView() {
        requireView().findViewById<MaterialButton>(R.id.btnLeaseDocumentsContinue).visibility =
            View.GONE
    }

    private fun hideDefaultLeaseTermsView() {
        requireView().findViewById<MaterialButton>(R.id.btnLeaseTermsContinue).visibility =
            View.GONE
    }

    private fun hideDefaultLeaseTenantsView() {
        requireView().findViewById<MaterialButton>(R.id.btnLeaseTenantsContinue).visibility =
            View.GONE
    }

    /**
     * Unlike the other hide-default methods, this one also hides the section title, because the
     * filled landlord panel replaces it.
     */
    private fun hideDefaultLeaseLandlordsView() {
        requireView().findViewById<MaterialTextView>(R.id.tvLeaseReviewLandlordsTitle).visibility =
            View.GONE
        requireView().findViewById<MaterialButton>(R.id.btnLeaseLandlordsContinue).visibility =
            View.GONE
    }

    /**
     * Reverses hideDefaultLeaseLandlordsView. It is used when tenants are filled and landlords are
     * still empty.
     */
    private fun showDefaultLeaseLandlordsView() {
        requireView().findViewById<MaterialTextView>(R.id.tvLeaseReviewLandlordsTitle).visibility =
            View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.btnLeaseLandlordsContinue).visibility =
            View.VISIBLE
    }

    /**
     * Picks the string by count: 1 uses the singular resource and 2 or more use the plural one. A
     * count of 0 would also use the singular, but the caller returns early on an empty list.
     */
    private fun showEditLeaseDocumentsContainer() {
        requireView().findViewById<MaterialTextView>(R.id.tvLeaseDocumentsDesc).text =
            getString(R.string.lease_documents_after_upload_desc)
        val leaseDocumentsCount = leaseDocuments?.size ?: 0
        if (leaseDocumentsCount > 1)
            requireView().findViewById<MaterialTextView>(R.id.tvLeaseDocuments).text =
                String.format(getString(R.string.lease_uploaded_documents), leaseDocumentsCount)
        else requireView().findViewById<MaterialTextView>(R.id.tvLeaseDocuments).text =
            String.format(getString(R.string.lease_uploaded_document), leaseDocumentsCount)

        requireView().findViewById<View>(R.id.editLeaseDocumentsContainer).visibility = View.VISIBLE
        if (leaseDocuments.isNullOrEmpty().not()) requireView().findViewById<ImageView>(
            R.id.ivLeaseDocumentsTitle
        ).setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_checkmark_filled_l
            )
        )
    }

    /**
     * The checkmark needs isValid, not just non-empty. A filled but invalid terms summary is shown
     * without a checkmark.
     */
    private fun showEditLeaseTermsContainer() {
        requireView().findViewById<MaterialTextView>(R.id.tvLeaseDurationDesc).visibility =
            View.GONE
        requireView().findViewById<View>(R.id.editLeaseTermsContainer).visibility = View.VISIBLE
        val leaseTermsSummary = leaseSummaryMap?.get(1188L)
        if (leaseTermsSummary != null && leaseTermsSummary.isValid()) requireView().findViewById<ImageView>(
            R.id.ivLeaseDurationTitle
        ).setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_checkmark_filled_l
            )
        )
    }

    /**
     * The signers checkmark requires both tenants and landlords to be valid. Example: valid
     * tenants with no landlord summary shows the panel but no checkmark.
     */
    private fun showEditLeaseTenantsContainer() {
        requireView().findViewById<MaterialTextView>(R.id.tvLeaseSignersDesc).text =
            getString(R.string.updated_lease_signers_desc)
        requireView().findViewById<View>(R.id.editLeaseTenantsContainer).visibility = View.VISIBLE
        val tenantSummary = leaseSummaryMap?.get(1190L)
        val landlordSummary = leaseSummaryMap?.get(1189L)
        if (tenantSummary != null && tenantSummary.isValid() && landlordSummary != null && landlordSummary.isValid()) requireView().findViewById<ImageView>(
            R.id.ivLeaseSignersTitle
        ).setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_checkmark_filled_l
            )
        )
    }

    /**
     * Mirrors showEditLeaseTenantsContainer. Both set the same description and the same shared
     * signers checkmark, so either call order gives the same result.
     */
    private fun showEditLeaseLandlordsContainer() {
        requireView().findViewById<MaterialTextView>(R.id.tvLeaseSignersDesc).text =
            getString(R.string.updated_lease_signers_desc)
        requireView().findViewById<View>(R.id.editLeaseLandlordsContainer).visibility = View.VISIBLE
        val tenantSummary = leaseSummaryMap?.get(1190L)
        val landlordSummary = leaseSummaryMap?.get(1189L)
        if (tenantSummary != null && tenantSummary.isValid() && landlordSummary != null && landlordSummary.isValid()) requireView().findViewById<ImageView>(
            R.id.ivLeaseSignersTitle
        ).setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_checkmark_filled_l
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_lease_review, container, false)
    }

    /**
     * Wires up the view: back handling, initial loading state, data fetches, the document list and
     * every button listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFullStoryElements(view)

        // The root view must be focusable and focused for the key listener below to receive the
        // back key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Acts only on the key-up of back and returns true to consume it. The key-down falls
        // through as unhandled.
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Passing true as inclusive pops the review destination itself along with anything
                // above it.
                findNavController().popBackStack(com.galvedex.postlet.R.id.leaseReviewFragment, true)
                true
            } else {
                false
            }
        }

        // Resets the flags so that the shimmer waits for both fresh emissions after the view is
        // re-created.
        isLeaseFetched = false
        isLeaseDocumentsFetched = false
        hideReviewView()
        if (propertyUnitAddress.isNotEmpty()) {
            (activity as AppCompatActivity).supportActionBar?.title =
                "${getString(R.string.leases_for)} $propertyUnitAddress"
        }

        // fetch the lease and lease-documents
        if (leaseId == 0L) {
            // When the arguments carry no lease id, this falls back to a Long passed back as a
            // navigation result. A null result keeps the id at 0.
            val leaseDetailResult = getNavigationResult<Long>()
            leaseId = leaseDetailResult?.value ?: 0L
        }
        // The three requests run independently, and the observers reconcile them in whatever order
        // they arrive.
        if (leaseId != 0L) {
            showShimmerLayout()
            viewModel.getUploadedFileDetails(leaseId)
            viewModel.getMobileLeaseSummary(MobileLeaseSummaryRequest(leaseId = leaseId))
            viewModel.getLease(leaseId)
        } else {
            deSelectLeaseTermsContainer()
            deSelectLeaseSignersContainer()
        }

        // The adapter starts empty and is filled by updateLeaseDocumentsContainer. LiveData does
        // not deliver to the observers until this fragment is started, so the adapter exists
        // before the documents observer runs.
        val recyclerView = requireView().findViewById<View>(R.id.editLeaseDocumentsContainer)
            ?.findViewById<RecyclerView>(R.id.rvleaseDocumentsList)
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            uploadedFilesListAdapter = UploadedFilesListAdapter(arrayListOf())
            it.adapter = uploadedFilesListAdapter
        }

        // Logs the preview analytics event on every click, then repeats the isAllLeaseSectionValid
        // check. It proceeds only when every section is complete.
        requireView().findViewById<MaterialButton>(R.id.btnNext).setOnClickListener(object :
            SingleOnClickListener() {
            override fun doClick(v: View) {
                // send event
                analyticViewModel.sendEvent(
                    analyticsUserAction = LeasesAnalyticsUserAction.PreviewFullLease,
                    data = GALeases(isPreview = false, leaseId = leaseId)
                )

                val tenantSummary = leaseSummaryMap?.get(1190L)
                val landlordSummary = leaseSummaryMap?.get(1189L)
                val leaseTermsSummary = leaseSummaryMap?.get(1188L)

                if (leaseDocuments.isNullOrEmpty()
                        .not() && leaseTermsSummary != null && leaseTermsSummary.isValid() && tenantSummary != null && tenantSummary.isValid() && landlordSummary != null && landlordSummary.isValid()
                ) handleLeaseSummaryAction()
                else showSnackBar(getString(R.string.fill_required_lease_fields))
            }
        })
        // The continue buttons open create flows with CREATE_BACK_DISABLED. The edit links open
        // the same screens with EDIT.
        requireView().findViewById<MaterialButton>(R.id.btnLeaseDocumentsContinue)
            .setOnClickListener {
                // send event for lease document continue click
                analyticViewModel.sendEvent(analyticsUserAction = LeasesAnalyticsUserAction.DocumentsContinue)
                navigateToAddDocumentsFragment()
            }

        requireView().findViewById<MaterialButton>(R.id.btnLeaseTermsContinue).setOnClickListener {
            // send event for lease terms continue click
            analyticViewModel.sendEvent(analyticsUserAction = LeasesAnalyticsUserAction.TermsContinue)
            navigateToCreateLeaseTermsFragment()
        }

        requireView().findViewById<MaterialButton>(R.id.btnLeaseTenantsContinue)
            .setOnClickListener {
                // send event for tenants continue click
                analyticViewModel.sendEvent(analyticsUserAction = LeasesAnalyticsUserAction.SignersContinue)
                navigateToCreateTenantsFragment()
            }

        requireView().findViewById<MaterialButton>(R.id.btnLeaseLandlordsContinue)
            .setOnClickListener {
                navigateToCreateLandlordFragment()
            }

        // Document edits navigate straight to the edit list without any lease-status check. The
        // read-only modes hide this link instead.
        requireView().findViewById<View>(R.id.editLeaseDocumentsContainer)
            ?.findViewById<MaterialTextView>(R.id.btnEditLeaseDocuments)?.setOnClickListener {
                // send event
                analyticViewModel.sendEvent(
                    analyticsUserAction = LeasesAnalyticsUserAction.SummaryEditModal,
                    data = GALeases(
                        section = LeaseSection.FileUpload.value, leaseId = leaseId
                    )
                )
                navigateToEditUploadedListFragment()
            }

        requireView().findViewById<View>(R.id.editLeaseTermsContainer)
            ?.findViewById<MaterialTextView>(R.id.btnEditLeaseTerms)?.setOnClickListener {
                // send event
                analyticViewModel.sendEvent(
                    analyticsUserAction = LeasesAnalyticsUserAction.SummaryEditModal,
                    data = GALeases(
                        section = LeaseSection.LeaseTerms.value, leaseId = leaseId
                    )
                )

                // Null status means the lease has not loaded, so an error is shown. An editable
                // status opens the editor directly. Otherwise the section is remembered and the
                // confirmation dialog is shown, and onEditLeaseCancelSigningSuccess resumes the
                // edit.
                if (leaseStatus == null) showSnackBar(getString(R.string.something_went_wrong))
                else {
                    leaseStatus?.let { leaseStateDraft ->
                        if (isLeaseEditable(leaseStateDraft)) navigateToEditLeaseTermsFragment()
                        else {
                            currentEditLeaseSection = EditLeaseSection.LEASE_TERM
                            navigateToEditLeaseConfirmationDialog()
                        }
                    }
                }
            }

        requireView().findViewById<View>(R.id.editLeaseTenantsContainer)
            ?.findViewById<MaterialTextView>(R.id.btnEditLeaseTenants)?.setOnClickListener {
                // send event
                analyticViewModel.sendEvent(
                    analyticsUserAction = LeasesAnalyticsUserAction.SummaryEditModal,
                    data = GALeases(
                        section = LeaseSection.Tenants.value, leaseId = leaseId
                    )
                )
                // Same three-way status handling as the lease-terms link, remembering TENANT for
                // the confirmation callback.
                if (leaseStatus == null) showSnackBar(getString(R.string.something_went_wrong))
                else {
                    leaseStatus?.let { leaseStateDraft ->
                        if (isLeaseEditable(leaseStateDraft)) navigateToEditTenantsFragment()
                        else {
                            currentEditLeaseSection = EditLeaseSection.TENANT
                            navigateToEditLeaseConfirmationDialog()
                        }
                    }
                }
            }

        requireView().findViewById<View>(R.id.editLeaseLandlordsContainer)
            ?.findViewById<MaterialTextView>(R.id.btnEditLeaseLandlords)?.setOnClickListener {
                // send event
                analyticViewModel.sendEvent(
                    analyticsUserAction = LeasesAnalyticsUserAction.SummaryEditModal,
                    data = GALeases(
                        section = LeaseSection.Landlords.value, leaseId = leaseId
                    )
                )
                // Same three-way status handling, remembering LANDLORD for the confirmation
                // callback.
                if (leaseStatus == null) showSnackBar(getString(R.string.something_went_wrong))
                else {
                    leaseStatus?.let { leaseStateDraft ->
                        if (isLeaseEditable(leaseStateDraft)) navigateToEditLandlordFragment()
                        else {
                            currentEditLeaseSection = EditLeaseSection.LANDLORD
                            navigateToEditLeaseConfirmationDialog()
                        }
                    }
                }
            }
    }

    /**
     * Called from onViewCreated after onCreateView has returned, so requireView is the same view
     * passed in here. The root gets the default class, and the header description and both signer
     * summary texts get the mask class.
     */
    private fun setupFullStoryElements(view: View) {
        FullStoryTool.addDefaultClass(view = view)

        val tvReviewDesc = requireView().findViewById<MaterialTextView>(R.id.tvReviewDesc)
        FullStoryTool.addMaskClass(view = tvReviewDesc)

        val tenantsSummaryView =
            requireView().findViewById<View>(R.id.editLeaseTenantsContainer).findViewById<View>(
                R.id.tvLeaseTenantsSummary
            )
        FullStoryTool.addMaskClass(view = tenantsSummaryView)

        val landlordsSummaryView =
            requireView().findViewById<View>(R.id.editLeaseLandlordsContainer).findViewById<View>(
                R.id.tvLeaseLandlordsSummary
            )
        FullStoryTool.addMaskClass(view = landlordsSummaryView)
    }

    /**
     * Every branch that opens a document passes the current leaseFileName to the web view dialog,
     * which is empty unless the lease was read-only. SIGN_LEASE logs a counter-signing event
     * before opening the counter-sign screen. A null or unlisted action shows an error.
     */
    private fun handleLeaseSummaryAction() {
        when (primaryLeaseSummaryAction) {
            LeaseSummaryAction.VIEW_PREPARED_LEASE -> {
                // show preview SelfUploadedLeaseDocuments
                leaseFileName.let { navigateToSelfUploadLeaseWebViewDialog() }
            }

            LeaseSummaryAction.PREPARE_LEASE_FOR_SIGNING,
            LeaseSummaryAction.PREPARE_LEASE_FOR_SIGNING_SUMMARY,
            LeaseSummaryAction.PREVIEW_FULL_LEASE -> {
                // show preview SelfUploadedLeaseDocuments
                leaseFileName.let { navigateToSelfUploadLeaseWebViewDialog() }
            }

            LeaseSummaryAction.SIGN_LEASE -> {
                analyticViewModel.sendEvent(
                    analyticsUserAction = LeasesAnalyticsUserAction.SignLease,
                    data = GALeases(
                        leaseStatus = GALeaseStatus.CounterSigning.value,
                        leaseId = leaseId
                    )
                )
                // show counter-sign fragment
                navigateToCounterSignFragment()
            }

            LeaseSummaryAction.VIEW_SIGNED_LEASE -> {
                // show preview SelfUploadedLeaseDocuments
                leaseFileName.let { navigateToSelfUploadLeaseWebViewDialog() }
            }

            else -> {
                // show snackbar message
                showSnackBar(getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Greys the section title and description and hides its continue button. The section's views
     * stay visible.
     */
    private fun deSelectLeaseTermsContainer() {
        requireView().findViewById<MaterialTextView>(R.id.tvLeaseDurationTitle)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.gray400))
        requireView().findViewById<MaterialTextView>(R.id.tvLeaseDurationDesc)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.gray400))
        requireView().findViewById<MaterialButton>(R.id.btnLeaseTermsContinue).visibility =
            View.GONE
    }

    /**
     * The same greying for the signers section. Only the tenants continue button is hidden here,
     * and the landlord views are left untouched.
     */
    private fun deSelectLeaseSignersContainer() {
        requireView().findViewById<MaterialTextView>(R.id.tvLeaseSignersTitle)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.gray400))
        requireView().findViewById<MaterialTextView>(R.id.tvLeaseSignersDesc)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.gray400))
        requireView().findViewById<MaterialButton>(R.id.btnLeaseTenantsContinue).visibility =
            View.GONE
    }

    /**
     * Every navigation helper checks visibility, removal and detachment first. A call made while
     * the fragment is off screen or leaving is ignored.
     */
    private fun navigateToAddDocumentsFragment() {
        if (isVisible && isRemoving.not() && isDetached.not()) {
            navigate(
                direction = LeaseReviewFragmentDirections.actionLeaseReviewFragmentToAddDocumentsFragment(
                    propertyUnitAddress = propertyUnitAddress,
                    propertyId = propertyId,
                    leaseId = leaseId
                )
            )
        }
    }

    /**
     * Opens the uploaded files list in EDIT mode, used only by the documents edit link.
     */
    private fun navigateToEditUploadedListFragment() {
        if (isVisible && isRemoving.not() && isDetached.not()) {
            navigate(
                direction = LeaseReviewFragmentDirections.actionLeaseReviewFragmentToUploadedFilesListFragment(
                    propertyUnitAddress = propertyUnitAddress,
                    propertyId = propertyId,
                    leaseId = leaseId,
                    flowMode = WizardFlowMode.EDIT
                )
            )
        }
    }

    /**
     * Opens lease terms in create mode, used by the terms continue button.
     */
    private fun navigateToCreateLeaseTermsFragment() {
        if (isVisible && isRemoving.not() && isDetached.not()) {
            navigate(
                direction = LeaseReviewFragmentDirections.actionLeaseReviewFragmentToLeaseTermsFragment(
                    propertyUnitAddress = propertyUnitAddress,
                    propertyId = propertyId,
                    leaseId = leaseId,
                    flowMode = WizardFlowMode.CREATE_BACK_DISABLED
                )
            )
        }
    }

    /**
     * Opens lease terms in EDIT mode. It is reached either directly for an editable lease or from
     * the confirmation callback.
     */
    private fun navigateToEditLeaseTermsFragment() {
        if (isVisible && isRemoving.not() && isDetached.not()) {
            navigate(
                direction = LeaseReviewFragmentDirections.actionLeaseReviewFragmentToLeaseTermsFragment(
                    propertyUnitAddress = propertyUnitAddress,
                    propertyId = propertyId,
                    leaseId = leaseId,
                    flowMode = WizardFlowMode.EDIT
                )
            )
        }
    }

    /**
     * Opens the tenants list in create mode for the tenants continue button.
     */
    private fun navigateToCreateTenantsFragment() {
        if (isVisible && isRemoving.not() && isDetached.not()) {
            navigate(
                direction = LeaseReviewFragmentDirections.actionLeaseReviewFragmentToTenantsListFragment(
                    propertyUnitAddress = propertyUnitAddress,
                    propertyId = propertyId,
                    leaseId = leaseId,
                    flowMode = WizardFlowMode.CREATE_BACK_DISABLED
                )
            )
        }
    }

    /**
     * Opens the tenants list in EDIT mode, directly or after confirmation.
     */
    private fun navigateToEditTenantsFragment() {
        if (isVisible && isRemoving.not() && isDetached.not()) {
            navigate(
                direction = LeaseReviewFragmentDirections.actionLeaseReviewFragmentToTenantsListFragment(
                    propertyUnitAddress = propertyUnitAddress,
                    propertyId = propertyId,
                    leaseId = leaseId,
                    flowMode = WizardFlowMode.EDIT
                )
            )
        }
    }

    /**
     * Opens the landlord list in create mode for the landlords continue button.
     */
    private fun navigateToCreateLandlordFragment() {
        if (isVisible && isRemoving.not() && isDetached.not()) {
            navigate(
                direction = LeaseReviewFragmentDirections.actionLeaseReviewFragmentToLandlordListFragment(
                    propertyUnitAddress = propertyUnitAddress,
                    propertyId = propertyId,
                    leaseId = leaseId,
                    flowMode = WizardFlowMode.CREATE_BACK_DISABLED
                )
            )
        }
    }

    /**
     * Opens the landlord list in EDIT mode, directly or after confirmation.
     */
    private fun navigateToEditLandlordFragment() {
        if (isVisible && isRemoving.not() && isDetached.not()) {
            navigate(
                direction = LeaseReviewFragmentDirections.actionLeaseReviewFragmentToLandlordListFragment(
                    propertyUnitAddress = propertyUnitAddress,
                    propertyId = propertyId,
                    leaseId = leaseId,
                    flowMode = WizardFlowMode.EDIT
                )
            )
        }
    }

    /**
     * Shown on the activity's fragment manager. Its result returns through the
     * EditLeaseConfirmationListener methods on this instance, not through the navigation back
     * stack.
     */
    private fun navigateToEditLeaseConfirmationDialog() {
        if (isVisible && isRemoving.not() && isDetached.not()) {
            EditLeaseConfirmationFragment.newInstance(
                propertyId = propertyId,
                leaseId = leaseId
            ).apply {
                setEditLeaseConfirmationListener(listener = this@LeaseReviewFragment)
            }.show(
                requireActivity().supportFragmentManager, "javaClass"
            )
        }
    }

    /**
     * Passes leaseFileName as it is at call time. This fragment becomes the dialog's listener for
     * the signature and cancel-signing callbacks.
     */
    private fun navigateToSelfUploadLeaseWebViewDialog() {
        if (isVisible && isRemoving.not() && isDetached.not()) {
            SelfUploadLeaseWebViewFragment.newInstance(
                propertyId = propertyId,
                leaseId = leaseId,
                leaseFileName = leaseFileName
            ).apply {
                setSelfUploadWebViewListener(listener = this@LeaseReviewFragment)
            }.show(
                requireActivity().supportFragmentManager, "javaClass"
            )
        }
    }

    /**
     * Reached only from the SIGN_LEASE branch of handleLeaseSummaryAction.
     */
    private fun navigateToCounterSignFragment() {
        if (isVisible && isRemoving.not() && isDetached.not()) {
            navigate(
                direction = LeaseReviewFragmentDirections.actionLeaseReviewFragmentToCounterSignFragment(
                    propertyUnitAddress = propertyUnitAddress,
                    propertyId = propertyId,
                    leaseId = leaseId
                )
            )
        }
    }

    /**
     * Reached only through onRequestSignatureClicked from the web view dialog.
     */
    private fun navigateToRequestSignatureFragment() {
        if (isVisible && isRemoving.not() && isDetached.not()) {
            navigate(
                direction = LeaseReviewFragmentDirections.actionLeaseReviewFragmentToRequestSignatureSummaryFragment(
                    propertyId = propertyId, leaseId = leaseId
                )
            )
        }
    }

    /**
     * Reached only through onCancelSigningClicked from the web view dialog.
     */
    private fun navigateToCancelSigningRequestFragment() {
        if (isVisible && isRemoving.not() && isDetached.not()) {
            navigate(
                direction = LeaseReviewFragmentDirections.actionLeaseReviewFragmentToCancelSigningRequestFragment(
                    propertyId = propertyId, leaseId = leaseId
                )
            )
        }
    }

    /**
     * Swaps the main layout for the shimmer placeholder while the three requests are in flight.
     */
    private fun showShimmerLayout() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)?.visibility =
            View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.mainLayoutContainer)?.visibility =
            View.GONE
    }

    /**
     * Restores the main layout. The observers call this only once both load flags are set.
     */
    private fun hideShimmerLayout() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)?.visibility =
            View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.mainLayoutContainer)?.visibility =
            View.VISIBLE
    }

    /**
     * Posts the navigation onto the activity's UI thread. If the fragment is no longer attached to
     * an activity, the call is dropped.
     */
    override fun onRequestSignatureClicked() {
        activity?.runOnUiThread {
            navigateToRequestSignatureFragment()
        }
    }

    /**
     * Same pattern as onRequestSignatureClicked, leading to the cancel-signing screen.
     */
    override fun onCancelSigningClicked() {
        activity?.runOnUiThread {
            navigateToCancelSigningRequestFragment()
        }
    }

    /**
     * Returns early when no section was remembered or the fragment is not visible, removing or
     * detached. Otherwise it opens the remembered section's EDIT flow, and the field keeps its
     * value afterwards.
     */
    override fun onEditLeaseCancelSigningSuccess() {
        if (currentEditLeaseSection == null || isVisible.not()
            || isRemoving || isDetached
        ) return
        when (currentEditLeaseSection) {
            EditLeaseSection.LEASE_TERM -> navigateToEditLeaseTermsFragment()
            EditLeaseSection.TENANT -> navigateToEditTenantsFragment()
            EditLeaseSection.LANDLORD -> navigateToEditLandlordFragment()
            else -> {}
        }
    }
}

/*
 * Shows the review summary for one lease and routes the user from it to the step screens and
 * dialogs that build, edit and sign that lease. The fragment reads its route arguments, builds a
 * list adapter whose taps go to LeasesReviewViewModel and are also logged to the activity-scoped
 * analytics view model, then observes four LiveData streams from the view model: message ids,
 * snackbars, one-shot destinations and the review state. Each destination becomes a navigation
 * action, a dialog or a deep link. Dialogs opened here report back through the two listener
 * interfaces, and those callbacks become view model actions again. The view model is initialized
 * last in onViewCreated, once the lease id is settled.
 */
package com.galvedex.postlet.leases.ui.review

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.databinding.FragmentLeaseReviewBinding
import com.galvedex.postlet.leases.getNavigationResult
import com.galvedex.postlet.leases.model.EditLeaseSection
import com.galvedex.postlet.leases.model.GALeaseStatus
import com.galvedex.postlet.leases.model.GALeases
import com.galvedex.postlet.leases.model.LeaseReviewState
import com.galvedex.postlet.leases.model.LeaseSection
import com.galvedex.postlet.leases.model.LeasesAnalyticsScreen
import com.galvedex.postlet.leases.model.LeasesAnalyticsUserAction
import com.galvedex.postlet.leases.ui.EditLeaseConfirmationFragment
import com.galvedex.postlet.leases.ui.EditLeaseConfirmationListener
import com.galvedex.postlet.leases.ui.LeasesAnalyticViewModel
import com.galvedex.postlet.leases.ui.SelfUploadLeaseWebViewFragment
import com.galvedex.postlet.leases.ui.SelfUploadLeasesWebViewListener
import com.galvedex.postlet.leases.ui.toSnackBar
import com.galvedex.postlet.leases.utils.displayName
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.leases.LeaseType
import com.galvedex.postlet.modules.leases.WizardFlowMode
import com.galvedex.postlet.modules.listing.PDPContentType
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.setSingleOnClickListener

/**
 * Acts as the listener for both the self-upload web view dialog and the edit confirmation dialog,
 * and registers itself on each dialog instance just before showing it.
 */
class LeaseReviewFragment :
    BaseFragment(),
    SelfUploadLeasesWebViewListener,
    EditLeaseConfirmationListener {
    /**
     * Route values are copied in onCreate, so lateinit reads before onCreate would throw.
     */
    private lateinit var propertyUnitAddress: String
    private lateinit var propertyId: String
    /**
     * 0L means no lease id came in the arguments, and onViewCreated then tries the navigation
     * result instead.
     */
    private var leaseId: Long = 0L
    private lateinit var leaseType: LeaseType
    private var _binding: FragmentLeaseReviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws, which
     * is why every observer is tied to viewLifecycleOwner.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, while the analytics view model is scoped to the activity and shared
     * with the other lease screens.
     */
    private val viewModel: LeasesReviewViewModel by viewModels()
    private val analyticViewModel: LeasesAnalyticViewModel by activityViewModels()
    private lateinit var reviewAdapter: LeaseReviewAdapter
    /**
     * Set when an EditLeaseConfirmation destination arrives and read when the confirmation dialog
     * reports success. It is not cleared afterwards, so it keeps the last section until the next
     * confirmation replaces it.
     */
    private var currentEditLeaseSection: EditLeaseSection? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without an argument bundle.
        val arguments = LeaseReviewFragmentArgs.fromBundle(requireArguments())
        propertyUnitAddress = arguments.propertyUnitAddress
        propertyId = arguments.propertyId
        leaseId = arguments.leaseId
        leaseType = arguments.leaseType

        // An empty property id is only logged, and the flow continues with the empty string.
        if (propertyId.isEmpty()) {
            Util.log_d(Util.getLogTagWithMethod(), "propertyId is empty")
        }
        // Sent from onCreate rather than onViewCreated, so one screen event goes out per fragment
        // instance even if its view is rebuilt.
        analyticViewModel.sendScreen(LeasesAnalyticsScreen.Summary)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentLeaseReviewBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before reviewAdapter is assigned below. This works because
        // LiveData delivers to viewLifecycleOwner only once the view lifecycle is started, which
        // is after onViewCreated returns.
        setupObservers()
        FullStoryTool.addDefaultClass(view)
        view.apply {
            // The view must be focusable and focused to receive key events at all. Back is handled
            // on key-up only, and popBackStack with inclusive true removes this screen along with
            // anything above it. Returning true consumes the event, while key-down and other keys
            // fall through.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    findNavController().popBackStack(com.galvedex.postlet.R.id.leaseReviewFragment, true)
                    true
                } else {
                    false
                }
            }
        }

        // The title is changed only when an address was passed; otherwise the action bar keeps its
        // current title. The cast throws if the host is not an AppCompatActivity.
        if (propertyUnitAddress.isNotEmpty()) {
            val activity: AppCompatActivity = activity as AppCompatActivity
            activity.supportActionBar?.apply {
                this.title = getString(R.string.leases_for) + " " + propertyUnitAddress
            }
        }

        // Every tapped action goes to the view model first and is then mapped to analytics.
        // Continue actions send their own Continue event. Edit actions send SummaryEditModal
        // tagged with a section and the current leaseId field, so for example EditLandlords sends
        // LeaseSection.Landlords.value. Any other action is only logged.
        reviewAdapter =
            LeaseReviewAdapter {
                viewModel.onLeaseReviewAction(it)

                if (it == LeaseReviewAction.AddDocuments) {
                    analyticViewModel.sendEvent(LeasesAnalyticsUserAction.DocumentsContinue)
                } else if (it == LeaseReviewAction.AddLeaseTenants) {
                    analyticViewModel.sendEvent(LeasesAnalyticsUserAction.SignersContinue)
                } else if (it == LeaseReviewAction.CreateLeaseTerms) {
                    analyticViewModel.sendEvent(LeasesAnalyticsUserAction.TermsContinue)
                } else if (it == LeaseReviewAction.EditDocuments) {
                    analyticViewModel.sendEvent(
                        LeasesAnalyticsUserAction.SummaryEditModal,
                        GALeases(
                            leaseSectionInfo = LeaseSection.FileUpload.value,
                            leaseId = leaseId,
                        ),
                    )
                } else if (it == LeaseReviewAction.EditLandlords) {
                    analyticViewModel.sendEvent(
                        LeasesAnalyticsUserAction.SummaryEditModal,
                        GALeases(
                            leaseSectionInfo = LeaseSection.Landlords.value,
                            leaseId = leaseId,
                        ),
                    )
                } else if (it == LeaseReviewAction.EditLeaseTenants) {
                    analyticViewModel.sendEvent(
                        LeasesAnalyticsUserAction.SummaryEditModal,
                        GALeases(
                            leaseSectionInfo = LeaseSection.Tenants.value,
                            leaseId = leaseId,
                        ),
                    )
                } else if (it == LeaseReviewAction.EditLeaseTerms) {
                    analyticViewModel.sendEvent(
                        LeasesAnalyticsUserAction.SummaryEditModal,
                        GALeases(
                            leaseSectionInfo = LeaseSection.LeaseTerms.value,
                            leaseId = leaseId,
                        ),
                    )
                } else {
                    Util.log_i(Util.getLogTagWithMethod(), "The $it analytics tag is not supported")
                }
            }

        // If the divider drawable cannot be found, the decoration keeps its default drawable
        // instead of skipping the divider.
        binding.rcvReview.apply {
            adapter = reviewAdapter
            val dividerItemDecoration =
                DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(requireContext(), R.drawable.lease_item_divider_with_padding)
                ?.run {
                    dividerItemDecoration.setDrawable(this)
                }
            addItemDecoration(dividerItemDecoration)
        }

        // Without a lease id in the arguments, fall back to the one returned by the previous screen
        if (leaseId == 0L) {
            this.leaseId = getNavigationResult()?.value ?: 0L
        }
        // Runs on every view creation, so coming back to this screen from the back stack
        // initializes the view model again. If neither source gave a lease id, 0L is passed
        // through unchanged.
        viewModel.initialize(leaseId, propertyId, propertyUnitAddress)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views while it sits on the back stack without
        // a view.
        _binding = null
    }

    /**
     * Dialog callbacks become the same LeaseReviewAction values the list sends, so the view model
     * handles both on one path.
     */
    override fun onRequestSignatureClicked() {
        viewModel.onLeaseReviewAction(LeaseReviewAction.RequestSignature)
    }

    override fun onCancelSigningClicked() {
        viewModel.onLeaseReviewAction(LeaseReviewAction.CancelSigning)
    }

    /**
     * Any dialog error is shown as the same generic message, with no detail from the dialog.
     */
    override fun onError() {
        val msg = requireContext().getString(R.string.something_went_wrong)
        showSnackBar(msg)
    }

    /**
     * Resumes editing only if a section was recorded and this fragment is still visible and
     * attached; otherwise the success is dropped. Example: a confirmation opened for the tenants
     * section leads to onEditSectionAction with that same section.
     */
    override fun onEditLeaseCancelSigningSuccess() {
        currentEditLeaseSection?.let {
            if (isVisible && !isRemoving && !isDetached) {
                viewModel.onEditSectionAction(it)
            }
        }
    }

    private fun setupObservers() {
        // Only a non-null result from getContentIfNotHandled is turned into a string and shown.
        viewModel.shortMessageId.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { id ->
                val msg = getString(id)
                showSnackBar(msg)
            }
        }

        viewModel.snackbar.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { it.toSnackBar(binding.root) }
        }

        // Each destination maps to one screen or dialog. Most branches pass the ids carried by the
        // destination. The monthly rent, security deposit, signing complete and payments branches
        // use this fragment's own propertyId, leaseId and address fields instead.
        viewModel.destination.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    is LeaseReviewDestination.AddDocument -> {
                        navigateToAddDocumentsFragment(it.propertyId, it.leaseId, it.propertyUnitAddress)
                    }
                    is LeaseReviewDestination.CounterSign -> {
                        // The analytics event goes out before navigating and records the
                        // CounterSigning status with the fragment's leaseId.
                        analyticViewModel.sendEvent(
                            LeasesAnalyticsUserAction.SignLease,
                            GALeases(leaseId = leaseId, leaseStatus = GALeaseStatus.CounterSigning.value),
                        )
                        navigateToCounterSignFragment(it.propertyId, it.leaseId, it.propertyUnitAddress)
                    }
                    is LeaseReviewDestination.CreateLandlord -> {
                        navigateToCreateLandlordFragment(it.propertyId, it.leaseId, it.propertyUnitAddress)
                    }
                    is LeaseReviewDestination.CreateLeaseTerms -> {
                        navigateToCreateLeaseTermsFragment(it.propertyId, it.leaseId, it.propertyUnitAddress)
                    }
                    is LeaseReviewDestination.CreateTenants -> {
                        navigateToCreateTenantsFragment(it.propertyId, it.leaseId, it.propertyUnitAddress)
                    }
                    is LeaseReviewDestination.EditLandlords -> {
                        navigateToEditLandlordFragment(it.propertyId, it.leaseId, it.propertyUnitAddress)
                    }
                    is LeaseReviewDestination.EditLeaseConfirmation -> {
                        // The section is stored before the dialog opens, because the dialog's
                        // success callback carries no section of its own.
                        currentEditLeaseSection = it.section
                        navigateToEditLeaseConfirmationDialog(it.propertyId, it.leaseId)
                    }
                    is LeaseReviewDestination.EditLeaseTerms -> {
                        navigateToEditLeaseTermsFragment(it.propertyId, it.leaseId, it.propertyUnitAddress)
                    }
                    is LeaseReviewDestination.EditTenants -> {
                        navigateToEditTenantsFragment(it.propertyId, it.leaseId, it.propertyUnitAddress)
                    }
                    is LeaseReviewDestination.EditUploadedList -> {
                        navigateToEditUploadedListFragment(it.propertyId, it.leaseId, it.propertyUnitAddress)
                    }
                    is LeaseReviewDestination.RequestSignature -> {
                        navigateToRequestSignatureFragment(it.propertyId, it.leaseId)
                    }
                    is LeaseReviewDestination.SelfUploadLease -> {
                        navigateToSelfUploadLeaseWebViewDialog(it.propertyId, it.leaseId, it.fileName)
                    }
                    is LeaseReviewDestination.CancelSigning -> {
                        navigateToCancelSigningRequestFragment(it.propertyId, it.leaseId)
                    }
                    is LeaseReviewDestination.CreateMonthlyRent -> {
                        // These direct navigate calls skip the visibility check used by the
                        // helpers. Create branches pass CREATE_BACK_DISABLED and edit branches
                        // pass EDIT to the same destination.
                        findNavController().navigate(
                            LeaseReviewFragmentDirections.actionGlobalLeasesMonthlyRentFragment(
                                propertyId,
                                propertyUnitAddress,
                                leaseId,
                                WizardFlowMode.CREATE_BACK_DISABLED,
                            ),
                        )
                    }
                    is LeaseReviewDestination.CreateSecurityDeposit -> {
                        findNavController().navigate(
                            LeaseReviewFragmentDirections.actionGlobalLeasesSecurityDepositFragment(
                                propertyId,
                                propertyUnitAddress,
                                leaseId,
                                WizardFlowMode.CREATE_BACK_DISABLED,
                            ),
                        )
                    }
                    is LeaseReviewDestination.EditMonthlyRent -> {
                        findNavController().navigate(
                            LeaseReviewFragmentDirections.actionGlobalLeasesMonthlyRentFragment(
                                propertyId,
                                propertyUnitAddress,
                                leaseId,
                                WizardFlowMode.EDIT,
                            ),
                        )
                    }
                    is LeaseReviewDestination.EditSecurityDeposit -> {
                        findNavController().navigate(
                            LeaseReviewFragmentDirections.actionGlobalLeasesSecurityDepositFragment(
                                propertyId,
                                propertyUnitAddress,
                                leaseId,
                                WizardFlowMode.EDIT,
                            ),
                        )
                    }
                    is LeaseReviewDestination.SigningComplete -> {
                        // Signing complete and its voucher variant take only the property and
                        // lease ids, with no address or mode.
                        findNavController().navigate(
                            LeaseReviewFragmentDirections.actionGlobalSigningCompleteFragment(
                                propertyId,
                                leaseId,
                            ),
                        )
                    }
                    is LeaseReviewDestination.SigningCompleteVoucher -> {
                        findNavController().navigate(
                            LeaseReviewFragmentDirections.actionGlobalSigningCompleteVoucherFragment(
                                propertyId,
                                leaseId,
                            ),
                        )
                    }
                    // Matched as an object rather than with is. The payments deep link is
                    // formatted from a string resource with the property id and the payments
                    // content type, then posted to MainActivity's view model to handle. The cast
                    // throws if the host activity is of another type.
                    LeaseReviewDestination.Payments -> {
                        val paymentsDestination =
                            Uri.parse(
                                getString(
                                    com.galvedex.postlet.R.string.deeplink_payments,
                                    propertyId,
                                    PDPContentType.PAYMENTS.value,
                                ),
                            )
                        (activity as MainActivity).viewModel.deepLinkCallback
                            .postValue(paymentsDestination)
                    }
                }
            }
        }

        // Content fills the list, sets the button and hides the shimmer. Loading shows the shimmer
        // and Error hides it. Any other state leaves the screen as it is.
        viewModel.leaseReviewState.observe(viewLifecycleOwner) { state ->
            if (state is LeaseReviewState.Content) {
                reviewAdapter.submitList(state.steps)
                val areAllLeaseSectionsValid = state.areAllLeaseSectionsValid
                // A null primary action, or a null display name, leaves the button with empty text
                // and writes a debug log line.
                binding.btnNext.text =
                    state.primaryAction?.displayName(requireContext())
                        ?: run {
                            Util.log_d(
                                Util.getLogTagWithMethod(),
                                "Primary Action display name is null",
                            )
                            ""
                        }

                // The click listener is set again on every Content emission. A tap logs
                // PreviewFullLease with isPreview false, then asks the view model for the next
                // step.
                binding.btnNext.setSingleOnClickListener {
                    analyticViewModel.sendEvent(
                        LeasesAnalyticsUserAction.PreviewFullLease,
                        GALeases(isPreview = false, leaseId = leaseId),
                    )
                    this@LeaseReviewFragment.viewModel.onLeaseReviewAction(LeaseReviewAction.NavigateToNext)
                }

                // GONE removes the bottom bar from layout entirely until every section is valid.
                if (areAllLeaseSectionsValid) {
                    binding.bottomBarNext.visibility = View.VISIBLE
                } else {
                    binding.bottomBarNext.visibility = View.GONE
                }
                hideShimmerLayout()
            } else if (state == LeaseReviewState.Loading) {
                showShimmerLayout()
            } else if (state == LeaseReviewState.Error) {
                // A failed lease load posts its own message through shortMessageId.
                hideShimmerLayout()
            }
        }
    }

    /**
     * Each helper navigates only while the fragment is visible, not being removed and not
     * detached. This one also forwards leaseType from the arguments, and its argument order is
     * address, property id, lease id.
     */
    private fun navigateToAddDocumentsFragment(
        propertyId: String,
        leaseId: Long,
        propertyUnitAddress: String,
    ) {
        if (isVisible && !isRemoving && !isDetached) {
            val action =
                LeaseReviewFragmentDirections
                    .actionLeaseReviewFragmentToAddDocumentsFragment(
                        propertyUnitAddress,
                        propertyId,
                        leaseId,
                        leaseType,
                    )
            navigate(action)
        }
    }

    /**
     * Opens the uploaded files list in EDIT mode, passing leaseType the same way as the add
     * documents route.
     */
    private fun navigateToEditUploadedListFragment(
        propertyId: String,
        leaseId: Long,
        propertyUnitAddress: String,
    ) {
        if (isVisible && !isRemoving && !isDetached) {
            val action =
                LeaseReviewFragmentDirections
                    .actionLeaseReviewFragmentToUploadedFilesListFragment(
                        propertyUnitAddress,
                        propertyId,
                        leaseId,
                        WizardFlowMode.EDIT,
                        leaseType,
                    )
            navigate(action)
        }
    }

    /**
     * Create and edit lease terms share one action and differ only in the WizardFlowMode passed.
     */
    private fun navigateToCreateLeaseTermsFragment(
        propertyId: String,
        leaseId: Long,
        propertyUnitAddress: String,
    ) {
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                LeaseReviewFragmentDirections
                    .actionLeaseReviewFragmentToLeaseTermsFragment(
                        propertyUnitAddress,
                        propertyId,
                        leaseId,
                        WizardFlowMode.CREATE_BACK_DISABLED,
                    ),
            )
        }
    }

    private fun navigateToEditLeaseTermsFragment(
        propertyId: String,
        leaseId: Long,
        propertyUnitAddress: String,
    ) {
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                LeaseReviewFragmentDirections
                    .actionLeaseReviewFragmentToLeaseTermsFragment(
                        propertyUnitAddress,
                        propertyId,
                        leaseId,
                        WizardFlowMode.EDIT,
                    ),
            )
        }
    }

    /**
     * Create and edit tenants share one action; the mode decides between the create and edit
     * behaviour.
     */
    private fun navigateToCreateTenantsFragment(
        propertyId: String,
        leaseId: Long,
        propertyUnitAddress: String,
    ) {
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                LeaseReviewFragmentDirections
                    .actionLeaseReviewFragmentToTenantsListFragment(
                        propertyUnitAddress,
                        propertyId,
                        leaseId,
                        WizardFlowMode.CREATE_BACK_DISABLED,
                    ),
            )
        }
    }

    private fun navigateToEditTenantsFragment(
        propertyId: String,
        leaseId: Long,
        propertyUnitAddress: String,
    ) {
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                LeaseReviewFragmentDirections
                    .actionLeaseReviewFragmentToTenantsListFragment(
                        propertyUnitAddress,
                        propertyId,
                        leaseId,
                        WizardFlowMode.EDIT,
                    ),
            )
        }
    }

    /**
     * Create and edit landlords share one action in the same way, using CREATE_BACK_DISABLED or
     * EDIT.
     */
    private fun navigateToCreateLandlordFragment(
        propertyId: String,
        leaseId: Long,
        propertyUnitAddress: String,
    ) {
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                LeaseReviewFragmentDirections
                    .actionLeaseReviewFragmentToLandlordListFragment(
                        propertyUnitAddress,
                        propertyId,
                        leaseId,
                        WizardFlowMode.CREATE_BACK_DISABLED,
                    ),
            )
        }
    }

    private fun navigateToEditLandlordFragment(
        propertyId: String,
        leaseId: Long,
        propertyUnitAddress: String,
    ) {
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                LeaseReviewFragmentDirections
                    .actionLeaseReviewFragmentToLandlordListFragment(
                        propertyUnitAddress,
                        propertyId,
                        leaseId,
                        WizardFlowMode.EDIT,
                    ),
            )
        }
    }

    /**
     * Shown on the activity's fragment manager, with this fragment set as its listener on the new
     * instance. That listener link is what lets onEditLeaseCancelSigningSuccess,
     * onRequestSignatureClicked and onCancelSigningClicked reach this screen.
     */
    private fun navigateToEditLeaseConfirmationDialog(
        propertyId: String,
        leaseId: Long,
    ) {
        if (isVisible && !isRemoving && !isDetached) {
            val editLeaseConfirmationDialog =
                EditLeaseConfirmationFragment.newInstance(propertyId, leaseId).apply {
                    this.setEditLeaseConfirmationListener(this@LeaseReviewFragment)
                }
            editLeaseConfirmationDialog.show(requireActivity().supportFragmentManager, "javaClass")
        }
    }

    /**
     * Passes the file name from the destination so the web view dialog knows which upload it
     * shows; this fragment receives its callbacks.
     */
    private fun navigateToSelfUploadLeaseWebViewDialog(
        propertyId: String,
        leaseId: Long,
        leaseFileName: String,
    ) {
        if (isVisible && !isRemoving && !isDetached) {
            val signatureWebViewDialog =
                SelfUploadLeaseWebViewFragment.newInstance(propertyId, leaseId, leaseFileName).apply {
                    this.setSelfUploadWebViewListener(this@LeaseReviewFragment)
                }
            signatureWebViewDialog.show(requireActivity().supportFragmentManager, "javaClass")
        }
    }

    /**
     * Counter-signing is the only signing route that also gets the address.
     */
    private fun navigateToCounterSignFragment(
        propertyId: String,
        leaseId: Long,
        propertyUnitAddress: String,
    ) {
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                LeaseReviewFragmentDirections.actionLeaseReviewFragmentToCounterSignFragment(
                    propertyUnitAddress,
                    propertyId,
                    leaseId,
                ),
            )
        }
    }

    /**
     * Request signature takes only the property and lease ids.
     */
    private fun navigateToRequestSignatureFragment(
        propertyId: String,
        leaseId: Long,
    ) {
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                LeaseReviewFragmentDirections.actionLeaseReviewFragmentToRequestSignatureSummaryFragment(
                    propertyId,
                    leaseId,
                ),
            )
        }
    }

    /**
     * Cancel signing takes only the property and lease ids, like request signature.
     */
    private fun navigateToCancelSigningRequestFragment(
        propertyId: String,
        leaseId: Long,
    ) {
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                LeaseReviewFragmentDirections.actionLeaseReviewFragmentToCancelSigningRequestFragment(
                    propertyId,
                    leaseId,
                ),
            )
        }
    }

    /**
     * The shimmer and the main content are never visible together; these two methods always switch
     * both at once.
     */
    private fun showShimmerLayout() {
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.mainLayoutContainer.visibility = View.GONE
    }

    private fun hideShimmerLayout() {
        binding.shimmerViewContainer.visibility = View.GONE
        binding.mainLayoutContainer.visibility = View.VISIBLE
    }
}

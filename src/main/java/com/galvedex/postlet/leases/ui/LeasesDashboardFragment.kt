/*
 * Shows a property's lease dashboard. It reads the property id, the unit address and an optional
 * one-shot deep link from its arguments, hands them to LeaseDashboardViewModel, and fetches leases
 * once the session check passes. The view model's state, navigation and message LiveData drive the
 * UI: a shimmer shows until the first state arrives, then either the empty state or the lease list
 * with upload buttons appears. Taps on list items reach handleLeaseAction, which stores the chosen
 * lease id and file name in fields that the navigation helpers and the permission callback read
 * later. All analytics go through the activity-scoped LeasesAnalyticViewModel.
 */
package com.galvedex.postlet.leases.ui

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.android.authentication.ZillowAuthLibrary
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.databinding.FragmentLeasesDashboardBinding
import com.galvedex.postlet.leases.db.LeasesEntity
import com.galvedex.postlet.leases.db.getLeaseFileName
import com.galvedex.postlet.leases.model.GALeases
import com.galvedex.postlet.leases.model.LeaseActionType
import com.galvedex.postlet.leases.model.LeasesAnalyticsScreen
import com.galvedex.postlet.leases.model.LeasesAnalyticsUserAction
import com.galvedex.postlet.leases.utils.getPrimaryAction
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.leases.LeaseType
import com.galvedex.postlet.modules.listing.LeasesDeeplink
import com.galvedex.postlet.modules.listing.PDPContentType
import com.galvedex.postlet.modules.listing.PropertyAuthenticationListener
import com.galvedex.postlet.modules.listing.PropertyContainerFragmentDirections
import com.galvedex.postlet.modules.listing.PropertyContainerViewModel
import com.galvedex.postlet.ui.NoUnderlineClickableSpan
import com.galvedex.postlet.util.Util
import java.util.Locale

/**
 * A null or false isSelfUpload flag maps to SignedSelfUpload; only an explicit true gives
 * SelfUpload.
 */
fun LeasesEntity.toLeaseType(): LeaseType {
    return if (isSelfUpload == true) {
        LeaseType.SelfUpload
    } else {
        LeaseType.SignedSelfUpload
    }
}

class LeasesDashboardFragment : BaseFragment(), PropertyAuthenticationListener, SelfUploadLeasesWebViewListener {
    companion object {
        const val ARGS_PROPERTY_ID = "args_property_id"
        const val ARGS_PROPERTY_UNIT_ADDRESS = "args_property_unit_address"
        const val ARGS_DEEPLINK = "args_deeplink"
        /**
         * The deep link is put in the bundle only when one is given, so onCreate reads null
         * otherwise.
         */
        @JvmStatic
        fun newInstance(propertyId: String, propertyUnitAddress: String, leasesDeeplink: LeasesDeeplink? = null) =
            LeasesDashboardFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_PROPERTY_ID, propertyId)
                    putString(ARGS_PROPERTY_UNIT_ADDRESS, propertyUnitAddress)
                    leasesDeeplink?.let { putParcelable(ARGS_DEEPLINK, it) }
                }
            }
    }

    private val viewModel: LeaseDashboardViewModel by viewModels()
    /**
     * Activity-scoped, so the property id set here is shared with any other fragment of the same
     * activity that uses this view model.
     */
    private val analyticViewModel: LeasesAnalyticViewModel by activityViewModels()
    private val propertyContainerEvent: PropertyContainerViewModel by activityViewModels()

    private var _binding: FragmentLeasesDashboardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!

    private lateinit var propertyId: String
    private lateinit var propertyUnitAddress: String
    private lateinit var selfUploadLeaseListAdapter: SelfUploadLeaseListAdapter
    /**
     * These fields hold the lease picked by the last list action. They stay at 0 and an empty name
     * until handleLeaseAction runs, and the navigation helpers and the permission callback read
     * them from here.
     */
    private var currentLeaseId: Long = 0
    private var currentLeaseFileName: String = ""
    /**
     * True only when the last download action was DOWNLOAD_DOCUMENT. It is kept in a field so the
     * permission result can reuse it.
     */
    private var isCurrentLeaseDraft = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument is logged and replaced with an empty string, so the lateinit field is
        // always set.
        propertyId = requireArguments().getString(ARGS_PROPERTY_ID) ?: run {
            Util.log_e(Util.getLogTagWithMethod(), "propertyId is null")
            ""
        }
        propertyUnitAddress = requireArguments().getString(ARGS_PROPERTY_UNIT_ADDRESS) ?: run {
            Util.log_e(Util.getLogTagWithMethod(), "propertyUnitAddress is null")
            ""
        }

        // Removing the link from the arguments means a recreated fragment, which gets the same
        // arguments bundle back, does not handle it a second time.
        val deepLink = requireArguments().getParcelable<LeasesDeeplink>(ARGS_DEEPLINK)?.also {
            requireArguments().remove(ARGS_DEEPLINK) // delete the deep link since we handled it
        }

        viewModel.initialize(propertyId, propertyUnitAddress, deepLink = deepLink)
        // setPropertyId must run before sendScreen so the screen hit already carries the property
        // and listing dimensions.
        analyticViewModel.setPropertyId(propertyId)
        analyticViewModel.sendScreen(LeasesAnalyticsScreen.LeaseDashboard)
        checkValidSession()
    }

    private fun checkValidSession() {
        // The callback can arrive after the activity is gone, hence the destroyed, finishing and
        // detached checks before the dialog is shown. Leases are fetched here only when already
        // authenticated; onLogin fetches them otherwise.
        ZillowAuthLibrary.isAuthenticated {
            if (it == true) {
                getLeasesFromApi()
            } else if (activity?.isDestroyed == false &&
                activity?.isFinishing == false && !isDetached
            ) {
                (activity as MainActivity).showAuthBottomDialog()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the root is returned and the binding is
        // kept until onDestroyView.
        _binding = FragmentLeasesDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the shimmer starts; the first state emission hides it
        // again.
        setupObservers()
        FullStoryTool.addDefaultClass(view)
        showShimmerLayout()

        // The custom drawable replaces the default divider only if the resource resolves.
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.lease_item_divider)
            ?.let { divider.setDrawable(it) }

        // With the SignedLease feature on, the empty state offers a regular start and a signed
        // upload. Without it, the signed button is hidden and generic texts are used.
        if (AppConfigManager.hasFeature(Feature.SignedLease)) {
            binding.leasesEmptyStateLayout.tvEmptyStateTitle.text =
                getString(R.string.add_your_existing_lease)
            binding.leasesEmptyStateLayout.tvEmptyStateDesc.text =
                getString(R.string.store_a_signed_lease_desc)
            binding.leasesEmptyStateLayout.btnEmptyStateGetStarted.text =
                getString(R.string.prepare_for_e_signing)
            binding.leasesEmptyStateLayout.btnUploadSignedLease.visibility = View.VISIBLE
            binding.leasesEmptyStateLayout.btnUploadSignedLease.setOnClickListener {
                viewModel.createLeaseId(
                    propertyId = propertyId,
                    leaseType = LeaseType.SignedSelfUpload
                )
            }
        } else {
            binding.leasesEmptyStateLayout.tvEmptyStateTitle.text =
                getString(R.string.leases_empty_state_title)
            binding.leasesEmptyStateLayout.tvEmptyStateDesc.text =
                getString(R.string.leases_empty_state_desc)
            binding.leasesEmptyStateLayout.btnEmptyStateGetStarted.text =
                getString(com.galvedex.postlet.R.string.get_started)
            binding.leasesEmptyStateLayout.btnUploadSignedLease.visibility = View.GONE
        }

        with(binding.rvSelfLeasesList) {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(divider)
            // The adapter starts empty. The SelfUpload state fills it, and each item action is
            // routed to handleLeaseAction.
            selfUploadLeaseListAdapter =
                SelfUploadLeaseListAdapter(arrayListOf()) { leaseAction, leaseEntity ->
                    handleLeaseAction(leaseAction, leaseEntity)
                }
            adapter = selfUploadLeaseListAdapter
        }

        // Both this button and the upload button below request a SelfUpload lease id and each send
        // their own analytics action.
        binding.leasesEmptyStateLayout.btnEmptyStateGetStarted.setOnClickListener {
            viewModel.createLeaseId(
                propertyId = propertyId,
                leaseType = LeaseType.SelfUpload
            )
            analyticViewModel.sendEvent(
                LeasesAnalyticsUserAction.GetStarted,
                GALeases()
            )
        }

        binding.layoutUploadLease.btnUploadLease.setOnClickListener {
            viewModel.createLeaseId(
                propertyId = propertyId,
                leaseType = LeaseType.SelfUpload
            )
            analyticViewModel.sendEvent(
                LeasesAnalyticsUserAction.UploadLease,
                GALeases()
            )
        }
        initializeZillowAlertTextView()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy while the fragment instance itself
        // lives on.
        _binding = null
    }

    private fun setupObservers() {
        // Events are consumed once through getContentIfNotHandled, so a re-created view does not
        // replay an old snackbar or navigation.
        viewModel.shortMessageId.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showSnackBar(getString(it)) }
        }

        // Handle navigation
        viewModel.leasesNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { destination ->
                val direction = when (destination) {
                    is LeasesDestination.CounterSignModal ->
                        PropertyContainerFragmentDirections.actionPropertyContainerFragmentToCounterSignFragment(
                            destination.propertyUnitAddress,
                            destination.propertyId,
                            destination.leaseId
                        )

                    is LeasesDestination.LeasesSummary -> {
                        PropertyContainerFragmentDirections.actionPropertyContainerFragmentToLeaseReviewFragment(
                            propertyUnitAddress,
                            propertyId,
                            currentLeaseId,
                            destination.leaseType
                        )
                    }

                    is LeasesDestination.Review ->
                        PropertyContainerFragmentDirections.actionPropertyContainerFragmentToLeaseReviewFragment(
                            propertyUnitAddress,
                            propertyId,
                            destination.leaseId,
                            destination.leaseType
                        )

                    is LeasesDestination.SigningComplete -> PropertyContainerFragmentDirections.actionGlobalSigningCompleteFragment(
                        propertyId,
                        destination.leaseId
                    )

                    is LeasesDestination.SigningCompleteVoucher -> PropertyContainerFragmentDirections.actionGlobalSigningCompleteVoucherFragment(
                        propertyId,
                        destination.leaseId
                    )

                    // Payments has no nav direction. return@observe leaves the lambda, so navigate
                    // below is skipped and the deep-link route in navigateToPayments is used
                    // instead.
                    LeasesDestination.Payments -> {
                        return@observe navigateToPayments()
                    }
                }
                navigate(direction)
            }
        }

        viewModel.leaseDashboardState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LeasesDashboardState.EmptyState -> {
                    showLeasesEmptyStateUI()
                }

                is LeasesDashboardState.ZillowLeases -> {
                    // The ZillowLeases state carries no uploaded list, so the uploaded layout is
                    // hidden and the upload description text is switched.
                    showZillowLeasesAlert()
                    hideLeasesUploadedUI()
                    showLeasesDashboardStateUI()
                    updateUploadLeaseDesc()
                    showUploadLeaseContainer()
                }

                is LeasesDashboardState.SelfUpload -> {
                    // In SelfUpload the alert is shown only when the state flags that other leases
                    // exist.
                    if (state.hasZillowLeases) {
                        showZillowLeasesAlert()
                    }
                    Util.log_v(Util.getLogTagWithMethod(), state.toString())
                    showLeasesDashboardStateUI()
                    showUploadLeaseContainer()
                    selfUploadLeaseListAdapter.updateList(state.leases)
                }
            }
            // The shimmer is hidden whatever the state, so the first emission ends the loading
            // display.
            hideShimmerLayout()
        }
    }

    /**
     * The feature check picks one of two upload layouts. Listeners are set again on every call,
     * replacing the earlier ones.
     */
    private fun showUploadLeaseContainer() {
        binding.layoutUploadLeaseContainer.visibility = View.VISIBLE
        if (AppConfigManager.hasFeature(Feature.SignedLease)) {
            binding.layoutUploadLease.root.visibility = View.GONE
            binding.layoutUploadLeaseSigned.root.visibility = View.VISIBLE
            binding.layoutUploadLeaseSigned.btnUploadSignedLease.setOnClickListener {
                viewModel.createLeaseId(
                    propertyId = propertyId,
                    leaseType = LeaseType.SignedSelfUpload
                )
            }
            binding.layoutUploadLeaseSigned.btnUploadLease.setOnClickListener {
                viewModel.createLeaseId(
                    propertyId = propertyId,
                    leaseType = LeaseType.SelfUpload
                )
            }
        } else {
            binding.layoutUploadLease.root.visibility = View.VISIBLE
            binding.layoutUploadLeaseSigned.root.visibility = View.GONE
        }
    }

    private fun updateUploadLeaseDesc() {
        binding.layoutUploadLease.tvUploadLeaseDesc.text =
            getString(R.string.zillow_lease_upload_desc)
    }

    private fun showLeasesDashboardStateUI() {
        binding.leasesEmptyStateLayout.root.visibility = View.GONE
        binding.layoutLeasesDashboard.visibility = View.VISIBLE
    }

    private fun hideLeasesUploadedUI() {
        binding.layoutLeasesUploaded.visibility = View.GONE
    }

    private fun showZillowLeasesAlert() {
        binding.layoutZillowLeasesAlert.visibility = View.VISIBLE
        // An analytics event goes out on every call, that is, on each state emission that shows
        // the alert.
        analyticViewModel.sendEvent(
            LeasesAnalyticsUserAction.ZillowLeasesAlert,
            GALeases(isPubLease = false)
        )
    }

    private fun showLeasesEmptyStateUI() {
        binding.leasesEmptyStateLayout.root.visibility = View.VISIBLE
        binding.layoutLeasesDashboard.visibility = View.GONE
        binding.layoutUploadLeaseContainer.visibility = View.GONE
    }

    private fun handleLeaseAction(leaseAction: LeaseActionType, leaseEntity: LeasesEntity) {
        // The lease id and file name are stored first, because the navigation helpers and the
        // permission callback take them from these fields rather than from parameters.
        currentLeaseId = leaseEntity.leaseId
        currentLeaseFileName = leaseEntity.getLeaseFileName(requireContext())
        // Analytics run before dispatch. When the item has no primary action they send nothing,
        // but the action still proceeds.
        handleLeasesItemAnalytics(leaseEntity, leaseAction)
        when (leaseAction) {
            // Both actions open the review screen, with the lease type derived from isSelfUpload
            // via toLeaseType.
            LeaseActionType.EDIT_VIEW_LEASE, LeaseActionType.REQUEST_SIGNATURES_BLOCKER -> {
                navigateToLeaseReviewFragment(leaseEntity.toLeaseType())
            }

            LeaseActionType.PREPARE_LEASE_FOR_SIGNING, LeaseActionType.VIEW_LEASE -> {
                navigateToSelfUploadLeaseWebViewDialog()
            }

            LeaseActionType.COUNTERSIGN_LEASE, LeaseActionType.SIGN_LEASE -> {
                navigateToCounterSignFragment()
            }

            LeaseActionType.CANCEL_SIGNING -> {
                navigateToCancelSigningRequestFragment()
            }

            LeaseActionType.DOWNLOAD_DOCUMENT, LeaseActionType.DOWNLOAD_SIGNED_PDF,
            LeaseActionType.DOWNLOAD_SIGNABLE_PDF -> {
                isCurrentLeaseDraft = leaseAction == LeaseActionType.DOWNLOAD_DOCUMENT
                // Without WRITE_EXTERNAL_STORAGE the permission is requested and this method
                // returns. The download then starts from requestPermissionListener if the user
                // grants it, using the fields set above.
                if (ActivityCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissionListener.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    return
                }
                viewModel.downloadLeasePDF(
                    currentLeaseId,
                    currentLeaseFileName,
                    isCurrentLeaseDraft
                )
            }

            // Archive and delete share one confirmation screen that receives the lease title,
            // property id and lease id.
            LeaseActionType.ARCHIVE_LEASE, LeaseActionType.DELETE_LEASE -> {
                navigate(
                    PropertyContainerFragmentDirections.actionPropertyContainerFragmentToDeleteLeaseDraftFragment(
                        leaseTitle = leaseEntity.leaseTitle,
                        propertyId = propertyId,
                        leaseId = currentLeaseId
                    )
                )
            }

            LeaseActionType.DEACTIVATE_LEASE -> {
                navigate(
                    PropertyContainerFragmentDirections.actionPropertyContainerFragmentToDeactivateLeaseFragment(
                        leaseTitle = leaseEntity.leaseTitle,
                        propertyId = propertyId,
                        leaseId = currentLeaseId
                    )
                )
            }
            LeaseActionType.SETUP_RENT_PAYMENT -> {
                navigateToPayments()
            }
            else -> Util.log_d("leaseAction","$leaseAction is not supported")
        }
    }

    private fun handleLeasesItemAnalytics(leaseEntity: LeasesEntity, leaseAction: LeaseActionType) {
        // The status is lower-cased with the default locale; a null status stays null.
        val analyticsData = GALeases(
            leasesStatus = leaseEntity.leaseStatus?.toString()?.lowercase(Locale.getDefault()),
            unifierId = leaseEntity.leaseId
        )
        // The event name is CTAPrimary-<primary>, with -<action> appended when the tapped action
        // differs from the primary one. For example, a primary tracking name P and a tapped action
        // A give CTAPrimary-P-A, while tapping P itself gives CTAPrimary-P.
        val eventTypeBuilder = StringBuilder()
        eventTypeBuilder.append("CTAPrimary")
        eventTypeBuilder.append("-")
        val primaryAction = leaseEntity.actions?.getPrimaryAction()

        // Without a primary action the event name cannot be built, so nothing is sent.
        if (primaryAction == null) {
            Util.log_e(Util.getLogTagWithMethod(),"Primary action is null")
            return
        }
        eventTypeBuilder.append(primaryAction.trackingName)
        val eventType = if (leaseAction == primaryAction) {
            eventTypeBuilder.toString()
        } else {
            eventTypeBuilder.append("-").append(leaseAction.trackingName).toString()
        }
        analyticViewModel.sendEvent(eventType, analyticsData)
    }

    private fun getLeasesFromApi() {
        viewModel.getLeases()
    }

    /**
     * Handles the result of the permission request for WRITE_EXTERNAL_STORAGE access.
     *
     * If the permission is granted, it initiates the download of a lease PDF using the currently selected lease ID
     * and filename. If the permission is denied, it checks if the app should show a rationale for requesting the permission
     * and provides appropriate feedback to the user via Snackbar messages.
     */
    private val requestPermissionListener =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.downloadLeasePDF(
                    currentLeaseId,
                    currentLeaseFileName,
                    isCurrentLeaseDraft = isCurrentLeaseDraft
                )
            } else {
                // After a denial, a false rationale means the system will not show the prompt
                // again, so the blocked message is shown; otherwise the plain denial message
                // appears.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showSnackBar(getString(R.string.storage_permission_blocked))
                } else {
                    showSnackBar(getString(R.string.storage_permission_denied))
                }
            }
        }

    private fun navigateToSelfUploadLeaseWebViewDialog() {
        // The dialog is shown only while the fragment is visible, not being removed and attached;
        // otherwise the tap does nothing.
        if (isVisible && !isRemoving && !isDetached) {
            with(
                SelfUploadLeaseWebViewFragment.newInstance(
                    propertyId,
                    currentLeaseId,
                    currentLeaseFileName
                )
            ) {
                // The dashboard registers itself as the listener, so the dialog's
                // request-signature, cancel-signing and error callbacks come back to this
                // fragment.
                setSelfUploadWebViewListener(this@LeasesDashboardFragment)
                show(this@LeasesDashboardFragment.requireActivity().supportFragmentManager, "javaClass")
            }
        }
    }

    private fun navigateToRequestSignatureFragment() {
        // Same guard as the other navigation helpers: when it fails, nothing happens.
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                PropertyContainerFragmentDirections.actionPropertyContainerFragmentToRequestSignatureSummaryFragment(
                    propertyId, currentLeaseId
                )
            )
        }
    }

    private fun navigateToCancelSigningRequestFragment() {
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                PropertyContainerFragmentDirections.actionPropertyContainerFragmentToCancelSigningRequestFragment(
                    propertyId,
                    currentLeaseId
                )
            )
        }
    }


    private fun navigateToLeaseReviewFragment(leaseType: LeaseType) {
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                PropertyContainerFragmentDirections.actionPropertyContainerFragmentToLeaseReviewFragment(
                    propertyUnitAddress,
                    propertyId,
                    currentLeaseId,
                    leaseType
                )
            )
        }
    }

    private fun navigateToCounterSignFragment() {
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                PropertyContainerFragmentDirections.actionPropertyContainerFragmentToCounterSignFragment(
                    propertyUnitAddress,
                    propertyId,
                    currentLeaseId
                )
            )
        }
    }

    /**
     * Refetches the leases, since the session check in onCreate fetches them only when already
     * authenticated.
     */
    override fun onLogin() {
        getLeasesFromApi()
    }

    override fun onRequestSignatureClicked() {
        // Posted to the UI thread so the navigation runs on the main thread whichever thread calls
        // the listener.
        activity?.runOnUiThread {
            navigateToRequestSignatureFragment()
        }
    }

    override fun onCancelSigningClicked() {
        activity?.runOnUiThread {
            navigateToCancelSigningRequestFragment()
        }
    }

    override fun onError() {
        showSnackBar(requireContext().getString(R.string.something_went_wrong))
    }

    fun navigateToPayments() {
        // Fills the payments deep-link format with the property id and the PAYMENTS content type,
        // then posts the URI to the activity's deepLinkCallback. postValue delivers the value to
        // observers on the main thread.
        val uri = Uri.parse(
            getString(
                com.galvedex.postlet.R.string.deeplink_payments,
                propertyId,
                PDPContentType.PAYMENTS.value
            )
        )
        (activity as MainActivity).viewModel.deepLinkCallback.postValue(uri)
    }

    private fun initializeZillowAlertTextView() {
        val desc1 = getString(R.string.zillow_leases_alert_desc1)
        val desc2 = getString(R.string.zillow_leases_alert_desc2)
        val desc3 = getString(R.string.zillow_leases_alert_desc3)
        // The three parts are joined with single spaces so the span offsets below can be computed
        // from their lengths.
        val fullText = SpannableStringBuilder()
        fullText.append(desc1)
            .append(" ")
            .append(desc2)
            .append(" ")
            .append(desc3)

        val webClickableSpan = object : NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                // The URL is built at click time from the current environment's web view host and
                // the property id.
                val zillowLeasesUrl =
                    String.format(
                        getString(R.string.web_leases_url),
                        AppConfigManager.getEnvironmentType().webViewHost,
                        propertyId
                    )
                Util.openCustomTab(
                    Uri.parse(zillowLeasesUrl),
                    requireContext()
                )
                analyticViewModel.sendEvent(
                    LeasesAnalyticsUserAction.ZillowLeasesWeb,
                    GALeases(isPubLease = false)
                )
            }
        }
        webClickableSpan.setColor(ContextCompat.getColor(requireContext(), com.galvedex.postlet.R.color.zillow_blue))

        // The span covers exactly desc2: it starts after desc1 and one space and ends before the
        // next space. For example, a 10-character desc1 and a 5-character desc2 give the range 11
        // to 16.
        fullText.setSpan(
            webClickableSpan, desc1.length + 1, desc1.length + desc2.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvZillowAlertText.text = fullText
        // LinkMovementMethod is needed for the TextView to pass taps on to the clickable span.
        binding.tvZillowAlertText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showShimmerLayout() {
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.shimmerViewContainer.startShimmer()
    }

    private fun hideShimmerLayout() {
        binding.shimmerViewContainer.stopShimmer()
        binding.shimmerViewContainer.visibility = View.GONE
    }
}

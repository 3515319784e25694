/*
 * Shows a listing's rental applications, or an enrolment intro for users not yet enrolled, by
 * chaining view-model LiveData results. Each resume fetches the listing. The listing observer runs
 * authentication, then settings decide between the intro and the overview. The overview requests a
 * banner message, then remote and local application data, then eligibility badges. The two
 * adapters share one id-to-eligibility map. A main-thread handler swaps containers after a short
 * delay, and delayed callbacks check the fragment's lifecycle before touching views.
 */
package com.galvedex.postlet.modules.application.overview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.galvedex.android.authentication.ZillowAuthLibrary
import com.galvedex.postlet.AnalyticsApplication
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.auth.AuthManager
import com.galvedex.postlet.databinding.AppsFragmentBinding
import com.galvedex.postlet.modules.application.ApplicationEntity
import com.galvedex.postlet.modules.application.ApplicationStatus
import com.galvedex.postlet.modules.application.ApplicationViewModel
import com.galvedex.postlet.modules.application.applicationRepository
import com.galvedex.postlet.modules.application.applicationTable
import com.galvedex.postlet.modules.application.rentguarantee.ApplicationEligibility
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.PropertyAuthenticationListener
import com.galvedex.postlet.modules.listing.PropertyContainerFragmentDirections
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.createSpannableWithOneAction
import com.galvedex.postlet.util.createSpannableWithTwoActions
import com.galvedex.postlet.util.showMaterialDialog

/**
 * Implements PropertyAuthenticationListener so that onLogin can resume the same flow that a
 * successful authentication check starts.
 */
class ApplicationsFragment : BaseFragment(), PropertyAuthenticationListener {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading it outside that window throws
     * a NullPointerException.
     */
    private val viewBinding get() = fragmentBindingWrapper!!
    private val viewModel: ApplicationViewModel by viewModels()
    /**
     * Bound to the main looper. Its pending runnables read viewBinding, which is why onDestroyView
     * clears them.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Both adapters are assigned only in setUpAppsOverviewUI. Any use before that, including the
     * data and eligibility observers, throws UninitializedPropertyAccessException.
     */
    private lateinit var receivedApplicationsAdapter: ApplicationsOverviewAdapter
    private lateinit var invitedApplicationsAdapter: ApplicationsOverviewAdapter
    private var fragmentBindingWrapper: AppsFragmentBinding? = null
    /**
     * Set just before a custom tab is opened and reset on every onResume, so it is true only while
     * the tab is in front.
     */
    var isNavigatedToWebView = false
    var applicationAuthenticated = false
    /**
     * Filled from the arguments in onViewCreated. It stays blank when no listing id was passed,
     * and blank ids make the invite and enablement clicks only log.
     */
    var listingId: String = ""
    /**
     * Keyed by application id and shared with both adapters. Entries accumulate across eligibility
     * responses, and a repeated id overwrites the earlier entry.
     */
    private val idToEligibility: MutableMap<String, ApplicationEligibility> = mutableMapOf()
    /**
     * Copied from the latest listing data and used for enablement navigation. setApplicationsData
     * reads its own alias from the arguments instead.
     */
    var listingAlias: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        fragmentBindingWrapper = AppsFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            listingId = getString(Util.LISTINGID, "")
        }
        // Observers are tied to viewLifecycleOwner, so a recreated view registers a fresh set
        // without duplicates.
        setCallbacks()
    }

    override fun onResume() {
        super.onResume()
        // Every resume re-fetches the listing, and the listing observer restarts the whole
        // authentication and loading chain.
        viewModel.getListing(listingId)
        isNavigatedToWebView = false
    }

    override fun onDestroyView() {
        // Pending delayed visibility swaps are dropped before the binding is nulled, since they
        // would dereference it.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        fragmentBindingWrapper = null
    }

    /**
     * The observers form a chain. Listing leads to initializePage, then settings, then the
     * enrolment check, then banner, remote applications, local applications and eligibility. Each
     * step is triggered by the previous observer, so registration order does not matter but the
     * view-model results must arrive in this sequence.
     */
    private fun setCallbacks() {
        viewModel.brownOutMessageCallback.observe(viewLifecycleOwner) { result ->
            var refresh = false
            if (result.isSuccess) {

                // A null applicationResponse or a null warning yields an empty string, so the
                // banner hides. For example, a warning "X" shows the banner with X.
                val brownoutMessage =
                    Gson().fromJson(result.successResponse, ApplicationResponseWithZRMStandard::class.java)
                        .applicationResponse?.brownoutWarningMessage ?: ""
                if (brownoutMessage.isNotBlank()) {
                    viewBinding.brownOutMessage.text = brownoutMessage
                    viewBinding.brownOutContainer.visibility = View.VISIBLE
                } else {
                    viewBinding.brownOutContainer.visibility = View.GONE
                }

                refresh = true
            } else {
                // A failed banner call with a non-blank error replaces the overview with the error
                // banner and stops loading. With a blank error, applications still load.
                var errorMessage = result.errorMessage
                if (errorMessage.isNotBlank()) {
                    viewBinding.brownOutMessage.text = errorMessage
                    viewBinding.appsOverviewContainer.visibility = View.GONE
                    viewBinding.brownOutContainer.visibility = View.VISIBLE
                    stopShimmer()
                } else {
                    refresh = true
                }
            }

            // The remote applications fetch runs after a successful banner call, or after a
            // failure that had no error text.
            if (refresh) {
                viewModel.getRemoteApplicationsData(listingId)
            }
        }
        // An enrolled user goes straight to the overview. Otherwise enrolment is checked remotely
        // and answered through isCappsUserCallback.
        viewModel.settingsData.observe(viewLifecycleOwner) { result ->
            if (result?.isCappsUser == true) {
                setUpAppsOverviewUI()
            } else {
                viewModel.checkIfCappsUser()
            }
            // Runs for every settings result, which re-enables the Get started button after the
            // enrolment attempt reloads settings.
            hideProgress()
        }
        viewModel.isCappsUserCallback.observe(viewLifecycleOwner) {
            if (it) {
                setUpAppsOverviewUI()
            } else {
                setUpAppsIntroUI()
            }
        }
        // Success re-runs setUpView, and the reloaded settings then route to the overview. Failure
        // shows the server message, or a generic one when it is empty, and re-enables the button.
        viewModel.createCappsUserCallback.observe(viewLifecycleOwner) { result ->
            result?.let { response ->
                if (response.isSuccess) {
                    setUpView()
                } else {
                    val errorMessage = if (response.errorMessage.isNotEmpty()) {
                        response.errorMessage
                    } else {
                        getString(R.string.something_went_wrong)
                    }
                    showSnackBar(errorMessage)
                    hideProgress()
                }
            }
        }
        viewModel.applicationsOverviewCallback.observe(viewLifecycleOwner) { result ->
            result?.let { response ->
                if (response.isSuccess) {
                    viewModel.getLocalApplicationsData(listingId)
                    handleSummaryNavigationIfApplicationIdPresent()
                } else {
                    val errorMessage = if (response.errorMessage.isNotEmpty()) {
                        response.errorMessage
                    } else {
                        getString(R.string.something_went_wrong)
                    }
                    showSnackBar(errorMessage)
                }
            }
        }
        viewModel.applicationsData.observe(viewLifecycleOwner) {
            setApplicationsData(it)
        }
        // A null listing is ignored. Status texts follow isApplicationsAccepted, and the invite
        // hint is hidden for active listings.
        viewModel.listingData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.isApplicationsAccepted) {
                    viewBinding.appsAllowStatus.text = getString(R.string.yes)
                    viewBinding.appsAllowStatusDesc.text =
                        getString(R.string.we_will_notify_when_you_receive)
                } else {
                    viewBinding.appsAllowStatus.text = getString(R.string.no)
                    viewBinding.appsAllowStatusDesc.text =
                        getString(R.string.renters_must_first_submit_a_request)
                }
                if (it.active) {
                    viewBinding.tvInviteDesc.visibility = View.GONE
                }
                // Page loading starts only when neither restriction flag is set. An
                // update-restricted listing instead gets the switch-accounts dialog below, and an
                // access-restricted listing alone gets neither.
                if (!it.isApplicationAccessRestricted && !it.isApplicationUpdateRestricted) {
                    // This should only happen when we get the listing data.
                    initializePage()
                }
                listingAlias = it.listingAlias
                setApplicationRestrictions(it)
            }
        }
        // Entries lacking an application id or status are dropped before the map is updated, then
        // both lists refresh their badges from the whole map.
        viewModel.applicationsEligibilityCallback.observe(viewLifecycleOwner) { eligibilityResponse ->
            eligibilityResponse.filter { it.applicationId != null && it.applicationStatus != null }
                .forEach { data -> data.applicationId?.let { idToEligibility.put(it, data) } }
            receivedApplicationsAdapter.updateEligibilityBadges(idToEligibility)
            invitedApplicationsAdapter.updateEligibilityBadges(idToEligibility)
        }
    }

    /**
     * The dialog appears only while the fragment is visible and attached to an activity, and only
     * for update-restricted listings.
     */
    private fun setApplicationRestrictions(data: ListingEntity?) {
        if (data != null
            && isVisible
            && data.isApplicationUpdateRestricted
            && lifecycleActivity != null
        ) {
            // Re-checks the activity at click time because the dialog can outlive the fragment's
            // attachment.
            val neutralCallback = {
                if (lifecycleActivity != null) {
                    (lifecycleActivity as MainActivity).navigateToListingFragment()
                }
            }
            val positiveCallback: () -> Unit = {
                AnalyticsTool.sendEvent(AnalyticsApplication.SwitchAccounts)
                AuthManager.logOut(requireContext())
            }
            // The message is formatted with the signed-in user's email and the listing's original
            // owner email.
            val message = getString(
                R.string.application_restriction_message,
                AppConfigManager.getUserEmail(),
                data.originalAccountOwnerEmail
            )

            showMaterialDialog(
                requireContext(),
                getString(R.string.switch_accounts_to_view_applications),
                message,
                getString(R.string.cancel),
                getString(R.string.switch_accounts),
                neutralCallback,
                positiveCallback,
                false
            )
        }
    }

    /**
     * Handles a deep-linked application id at most once, because the argument is blanked before it
     * is used.
     */
    private fun handleSummaryNavigationIfApplicationIdPresent() {
        val applicationId = arguments?.getString(APPLICATION_ID, "") ?: ""
        arguments?.putString(APPLICATION_ID, "")
        if (applicationId.isNotBlank()) {
            val application = applicationTable.getApplication(applicationId)
            // The id is looked up in the local table, so it resolves only once the local data
            // includes it.
            if (application == null) {
                Util.log_e(
                    Util.getLogTagWithMethod(),
                    "Application not present for this deeplink applicationId"
                )
                return
            }
            // A withdrawn application shows a snackbar instead of opening the summary.
            if (application.applicationStatus == ApplicationStatus.Withdrawn.value) {
                Util.log_e(
                    Util.getLogTagWithMethod(),
                    "Application withdrawn for this deeplink applicationId"
                )
                val errorMessage = getString(R.string.application_no_longer_available)
                showSnackBar(errorMessage)
            } else {
                navigateToSummaryFragment(application)
            }
        }
    }

    private fun initializePage() {
        // Listing data can arrive after the view is gone, and viewBinding would throw in that
        // case.
        if (view == null) return // Ensure the view is created before proceeding
        // With the AuthSDK feature, the auth library answers asynchronously and the embedded auth
        // view stays hidden. Otherwise the embedded view handles sign-in.
        if (AppConfigManager.hasFeature(Feature.AuthSDK)) {
            viewBinding.applicationsZrmAuthView.visibility = View.GONE
            ZillowAuthLibrary.isAuthenticated() {
                if (it == true) {
                    // The callback may fire after the activity finished or the view was destroyed,
                    // so those cases return without touching the binding.
                    if (lifecycleActivity == null || lifecycleActivity?.isFinishing == true || isDetached ||
                        lifecycleActivity?.isDestroyed == true || fragmentBindingWrapper == null
                    ) {
                        return@isAuthenticated
                    }

                    applicationAuthenticated = true
                    viewBinding.shimmerViewContainer.apply {
                        visibility = View.VISIBLE
                        startShimmer()
                    }
                    // setUpView starts the settings step, and the two repository calls load the
                    // ID-verification status and terms alongside it.
                    setUpView()
                    applicationRepository.getIdVerifiedStatus()
                    applicationRepository.getTermsSet()
                } else if (lifecycleActivity != null) {
                    if (lifecycleActivity == null || lifecycleActivity?.isFinishing == true || isDetached ||
                        lifecycleActivity?.isDestroyed == true
                    ) {
                        return@isAuthenticated
                    }
                    (lifecycleActivity as MainActivity).showAuthBottomDialog()
                }
            }
        } else {
            // Posted so that initialize runs after the view has been laid out.
            viewBinding.applicationsZrmAuthView.post {
                viewBinding.applicationsZrmAuthView.apply {
                    visibility = View.VISIBLE
                    initialize()
                    // The UI changes are wrapped in runOnUiThread. The repository calls run
                    // directly on the callback's thread.
                    onAuthenticated = onAuthenticated@{
                        if (lifecycleActivity?.isFinishing == true || isDetached ||
                            lifecycleActivity?.isDestroyed == true
                        ) {
                            return@onAuthenticated
                        }
                        applicationAuthenticated = true
                        lifecycleActivity?.runOnUiThread {
                            viewBinding.applicationsZrmAuthView.visibility = View.GONE
                            viewBinding.shimmerViewContainer.apply {
                                visibility = View.VISIBLE
                                startShimmer()
                            }
                            setUpView()
                        }
                        applicationRepository.getIdVerifiedStatus()
                        applicationRepository.getTermsSet()
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun setUpView() {
        viewModel.getSettings()
    }

    override fun onStop() {
        super.onStop()
        // The embedded auth view holds a fingerprint sensor that is released on stop. On the SDK
        // path that view is unused.
        if (!AppConfigManager.hasFeature(Feature.AuthSDK))
            viewBinding.applicationsZrmAuthView.disposeFingerPrintSensor()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Activity results are forwarded only to the embedded auth view. The SDK path ignores
        // them.
        if (!AppConfigManager.hasFeature(Feature.AuthSDK))
            viewBinding.applicationsZrmAuthView.onActivityResult(requestCode, resultCode, data)
    }

    private fun setApplicationsData(data: Map<String, List<ApplicationEntity>>?) {
        // A null or empty map leaves the shimmer running and the containers unchanged.
        if (data.isNullOrEmpty()) {
            Util.log_i(Util.getLogTagWithMethod(), "application data is empty")
            return
        }
        data["RECEIVED_APPLICANTS"]?.let { list ->
            viewBinding.receivedApplicationContainer.visibility =
                if (list.isEmpty()) View.GONE else View.VISIBLE
            // The shared eligibility map is passed along so known badges show before new
            // eligibility arrives.
            receivedApplicationsAdapter.setData(list, idToEligibility)
            val rentalProtectionEnabled = arguments?.getBoolean(RP_ENABLED, false)
            val listingAlias = arguments?.getString(LISTING_ALIAS, "")
            // Eligibility is requested only when the arguments enable rental protection and carry
            // a non-empty alias. For example, three received applications with one empty id send
            // two ids.
            if(rentalProtectionEnabled == true && listingAlias?.isNotEmpty() == true){
                val applicationIdList: MutableList<String> = mutableListOf()
                list.filter { it.applicationId.isNotEmpty() }.forEach { item -> applicationIdList.add(item.applicationId)}
                viewModel.getApplicationsEligibility(applicationIdList, listingAlias)
            }
        }
        data["INVITED_APPLICANTS"]?.let { list ->
            invitedApplicationsAdapter.setData(list, idToEligibility)
        }
        // A missing key counts as zero.
        val receivedCount = data["RECEIVED_APPLICANTS"]?.size ?: 0
        val invitedCount = data["INVITED_APPLICANTS"]?.size ?: 0
        if (receivedCount > 0) {
            viewBinding.tvInviteDesc.visibility = View.GONE
        } else if (invitedCount > 0) {
            viewBinding.tvInviteDesc.visibility = View.GONE
        }

        stopShimmer()
        // After 50 ms the overview is shown and the intro hidden. onDestroyView cancels this if
        // the view goes first.
        handler.postDelayed({
            viewBinding.appsOverviewContainer.visibility = View.VISIBLE
            viewBinding.appsIntroContainer.root.visibility = View.GONE
        }, 50)
    }

    private fun navigateToSummaryFragment(applicationEntity: ApplicationEntity) {
        // Navigation is skipped when the fragment is hidden, being removed or detached, which
        // guards the deep-link path too.
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                PropertyContainerFragmentDirections.actionPropertyContainerFragmentToApplicationOverviewFragment(
                    applicationEntity.listingId,
                    applicationEntity.applicationId
                )
            )
        }
    }

    /**
     * The container swap is delayed by the same 50 ms as the overview path, so the later of the
     * two calls decides what is visible.
     */
    private fun setUpAppsIntroUI() {
        stopShimmer()
        handler.postDelayed({
            viewBinding.appsOverviewContainer.visibility = View.GONE
            viewBinding.appsIntroContainer.root.visibility = View.VISIBLE
        }, 50)
        viewBinding.appsIntroContainer.btnAppsGetStarted.setOnClickListener {
            showProgress()
            viewModel.createCappsUser()
        }
        setupIntroTerms()
        setupIntroDesc()
    }

    private fun setupIntroTerms() {
        // A view keeps a single click listener, so this one, which also sends the enrolment
        // analytics event, replaces the one set just before in setUpAppsIntroUI.
        viewBinding.appsIntroContainer.btnAppsGetStarted.setOnClickListener {
            showProgress()
            viewModel.createCappsUser()
            AnalyticsTool.sendEvent(AnalyticsApplication.ApplicationsEnrollment)
        }
        viewBinding.appsIntroContainer.introTerms.apply {
            // LinkMovementMethod is needed for the clickable spans to receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            // Builds a sentence with two tappable phrases, each opening its own terms page in a
            // custom tab.
            text = createSpannableWithTwoActions(context,
                getString(R.string.by_geting_started_i_accept_the),
                getString(R.string.zillow_terms_of_use),
                {
                    Util.openCustomTab(
                        Uri.parse("https://www.company.example/corp/Terms.htm"),
                        this@ApplicationsFragment.context
                    )
                },
                getString(R.string.and),
                getString(R.string.zillow_rentals_terms_of_use),
                {
                    Util.openCustomTab(
                        Uri.parse("https://www.company.example/renter-hub/terms/Rental-User-Terms"),
                        this@ApplicationsFragment.context
                    )
                }
            )
        }
    }

    private fun setupIntroDesc() {
        // Appends a single tappable "learn more" phrase to the intro text.
        val description = createSpannableWithOneAction(
            viewBinding.appsIntroContainer.introDesc.context,
            SpannableStringBuilder(getString(R.string.finding_a_great_tenant)),
            getString(R.string.learn_more),
            {
                Util.openCustomTab(
                    Uri.parse("https://www.company.example/marketing/rental-manager/tenant-screening/"),
                    context
                )
            }
        )
        viewBinding.appsIntroContainer.introDesc.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = description
        }
    }

    private fun stopShimmer() {
        // Stops the animation and hides the placeholder, so the shimmer shows only while data is
        // loading.
        viewBinding.shimmerViewContainer.apply {
            stopShimmer()
            visibility = View.GONE
        }
    }

    private fun navigateToWebView(link: String) {
        // Flagged before opening the tab so the flag is already set when the fragment pauses.
        isNavigatedToWebView = true
        Util.openCustomTab(
            Uri.parse(link),
            context
        )
    }

    private fun setUpAppsOverviewUI() {
        // Creates both adapters and all overview click handlers, then requests the banner, which
        // starts the applications chain.
        viewBinding.btnInvite.setOnClickListener {
            if (listingId.isBlank()) {
                Util.log_e(Util.getLogTagWithMethod(), "Listing id is null")
            } else {
                AnalyticsTool.sendEvent(AnalyticsApplication.InviteToApply)
                navigate(
                    PropertyContainerFragmentDirections.actionPropertyContainerFragmentToApplicationInviteFragment(
                        listingId
                    )
                )
            }
        }
        // Only received applications open the summary. Taps on invited ones do nothing.
        receivedApplicationsAdapter = ApplicationsOverviewAdapter(arrayListOf()) {
            navigateToSummaryFragment(it)
        }
        viewBinding.rvReceivedApplicants.apply {
            // No item animator, so badge rebinds from updateEligibilityBadges do not flash.
            itemAnimator = null
            adapter = receivedApplicationsAdapter
            layoutManager = LinearLayoutManager(context)
            // Nested scrolling is off so both lists scroll with the enclosing layout instead of on
            // their own.
            isNestedScrollingEnabled = false
        }

        invitedApplicationsAdapter = ApplicationsOverviewAdapter(arrayListOf()) {
        }
        viewBinding.rvInvitedApplicants.apply {
            itemAnimator = null
            adapter = invitedApplicationsAdapter
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }
        viewBinding.appsFragmentFooterContainer.apply {
            btnSampleOnlineRentalApplication.setOnClickListener {
                navigateToWebView("https://static.company.example/26/application-sample-79ade7.png")
            }

            btnSampleTenantBackgroundCheck.setOnClickListener {
                navigateToWebView("https://static.company.example/26/background-check-samples-4d591a.png")
            }

            btnSampleCreditReport.setOnClickListener {
                navigateToWebView("https://static.company.example/26/credit-report-sample-b90c6f.png")

            }

            btnContactUs.setOnClickListener {
                navigateToWebView("https://support.company.example/hc/en-us/requests/new")
            }

            btnFaqs.setOnClickListener {
                navigateToWebView("https://support.company.example/hc/en-us/sections/360000105088-Rental-Applications")
            }
        }
        viewModel.getBrownOutMessage()
        viewBinding.apply {
            appsAllowStatus.setOnClickListener { navigateToAllowRentersFragment() }
            appsEnableLabel.setOnClickListener { navigateToAllowRentersFragment() }
            appsEnableChevron.setOnClickListener { navigateToAllowRentersFragment() }
        }
    }

    private fun navigateToAllowRentersFragment() {
        if (listingId.isBlank()) {
            Util.log_e(Util.getLogTagWithMethod(), "Listing id is null")
        } else {
            // Navigation needs loaded listing data with a non-null address. Otherwise it only
            // logs.
            viewModel.listingData.value?.address() ?: run {
                Util.log_e(Util.getLogTagWithMethod(), "Address is null")
                return
            }
            navigate(
                PropertyContainerFragmentDirections.actionPropertyContainerFragmentToAppsEnablementFragment(
                    listingAlias,
                    "source_application"
                )
            )
        }
    }

    /**
     * Disables Get started while enrolment is pending to avoid duplicate create requests.
     */
    private fun showProgress() {
        viewBinding.appsIntroContainer.progressBar.visibility = View.VISIBLE
        viewBinding.appsIntroContainer.btnAppsGetStarted.isEnabled = false
    }

    private fun hideProgress() {
        // Called from the settings and enrolment-failure observers.
        viewBinding.appsIntroContainer.progressBar.visibility = View.GONE
        viewBinding.appsIntroContainer.btnAppsGetStarted.isEnabled = true
    }

    @VisibleForTesting
    internal fun getViewBinding() = viewBinding

    companion object {
        const val APPLICATION_ID = "applicationId"
        const val LISTING_ALIAS = "listingAlias"
        const val RP_ENABLED = "rentalProtectionEnabled"

        @JvmStatic
        fun newInstance(listingId: String, applicationId: String = "", listingAlias: String = "", rpEnabled : Boolean = false): ApplicationsFragment {
            val fragment = ApplicationsFragment()
            val bundle =
                bundleOf(
                    Util.LISTINGID to listingId,
                    APPLICATION_ID to applicationId,
                    LISTING_ALIAS to listingAlias,
                    RP_ENABLED to rpEnabled
                )
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Repeats the authenticated branch of initializePage for logins completed through the
     * activity's auth sheet.
     */
    override fun onLogin() {
        applicationAuthenticated = true
        viewBinding.shimmerViewContainer.apply {
            visibility = View.VISIBLE
            startShimmer()
        }
        setUpView()
        applicationRepository.getIdVerifiedStatus()
        applicationRepository.getTermsSet()
    }
}

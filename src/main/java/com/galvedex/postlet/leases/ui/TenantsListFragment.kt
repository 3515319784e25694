/*
 * Shows and edits the tenant list of a lease wizard step, with tenants coming from a manual add
 * dialog, an edit dialog or an applicant picker. Every change goes to the fragment-scoped
 * TenantsListViewModel, whose state LiveData drives the list, the add and select buttons, the
 * inline alert, the progress bar and the dirty flag. A second LiveData carries one-shot
 * destinations that either navigate to another wizard step, pop back to the review screen or
 * reopen the applicant picker. Back, cancel and the up arrow all check the dirty flag first and
 * ask for confirmation before throwing away unsaved edits.
 */
package com.galvedex.postlet.leases.ui

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.leases.LeaseAPIConstants
import com.galvedex.postlet.leases.LeaseReviewRepositoryService
import com.galvedex.postlet.leases.SelectApplicantRepositoryService
import com.galvedex.postlet.leases.databinding.FragmentTenantsListBinding
import com.galvedex.postlet.leases.model.GALeases
import com.galvedex.postlet.leases.model.LeaseSection
import com.galvedex.postlet.leases.model.LeaseUISection
import com.galvedex.postlet.leases.model.LeasesAnalyticsScreen
import com.galvedex.postlet.leases.model.LeasesAnalyticsUserAction
import com.galvedex.postlet.leases.model.Tenant
import com.galvedex.postlet.leases.setNavigationResult
import com.galvedex.postlet.leases.ui.select_applicant.SelectApplicantItem
import com.galvedex.postlet.leases.ui.select_applicant.SelectApplicantMode
import com.galvedex.postlet.leases.ui.select_applicant.SelectApplicantsDialogFragment
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.modules.listing.listingRepository
import com.galvedex.postlet.util.DispatcherProviderImpl
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.showMaterialDialog

/**
 * Receives results from the add and edit tenant dialogs through the two listener interfaces and
 * forwards them to the view model by list position.
 */
class TenantsListFragment : BaseFragment(), AddTenantActionListener, EditTenantActionListener {

    /**
     * Scoped to this fragment, so the tenant list lives only as long as this wizard step; the
     * factory wires in the repository services and a dispatcher provider.
     */
    private val tenantsListViewModel: TenantsListViewModel by viewModels {
        TenantsListViewModel.create(
            LeaseReviewRepositoryService.instance,
            SelectApplicantRepositoryService.instance,
            listingRepository,
            DispatcherProviderImpl()
        )
    }
    /**
     * Shared with the activity, so screen and event analytics from every lease step go through one
     * instance.
     */
    private val analyticViewModel: LeasesAnalyticViewModel by activityViewModels()
    private var _binding: FragmentTenantsListBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    lateinit var propertyId: String
    /**
     * Zero means no lease exists yet; in that case the Init state loads nothing.
     */
    private var leaseId: Long = 0
    /**
     * Copied from each Content state; it decides whether leaving asks for confirmation and whether
     * saving is enabled.
     */
    private var isDirty = false
    /**
     * Reset to false on every state emission and set again only by Content, so while loading or
     * after an error the add dialog shows no rental protection alert.
     */
    private var isRentalProtectionEligible = false
    private var wizardFlowMode = WizardFlowMode.CREATE

    private lateinit var propertyUnitAddress: String
    private lateinit var tenantsListAdapter: TenantsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All four values come from the same navigation arguments; the adapter callback opens the
        // edit flow for the tapped row and its index.
        propertyUnitAddress = TenantsListFragmentArgs.fromBundle(requireArguments()).propertyUnitAddress
        propertyId = TenantsListFragmentArgs.fromBundle(requireArguments()).propertyId
        leaseId = TenantsListFragmentArgs.fromBundle(requireArguments()).leaseId
        wizardFlowMode = TenantsListFragmentArgs.fromBundle(requireArguments()).wizardFlowMode
        tenantsListAdapter = TenantsListAdapter { tenant, index -> showEditTenantDialog(tenant, index) }
        // An empty leaseId or propertyId is only logged; the screen still opens.
        if (leaseId == 0L) {
            Util.log_d(Util.getLogTagWithMethod(), "leaseId is empty")
        }
        if (propertyId.isEmpty()) {
            Util.log_d(Util.getLogTagWithMethod(), "propertyId is empty")
        }
        setHasOptionsMenu(true)
        // Sent from onCreate, so the screen event fires once per fragment instance, including
        // instances recreated after a configuration change.
        analyticViewModel.sendScreen(screenName = LeasesAnalyticsScreen.TenantsInfo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTenantsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFullStoryElements(view)
        setupObservers()
        // The root view takes focus so that its key listener receives the hardware back key.
        view.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // In CREATE mode back goes one step back in the wizard; in any other mode it
                    // returns to the review screen.
                    if (wizardFlowMode == WizardFlowMode.CREATE) {
                        popBackStackWithDialog()
                    } else {
                        popToHomeWithDialog()
                    }
                    return@setOnKeyListener true
                }
                false
            }
        }

        // CREATE_BACK_DISABLED only hides the back button, while EDIT also shows cancel and
        // relabels save; plain CREATE keeps the layout defaults.
        if (wizardFlowMode == WizardFlowMode.CREATE_BACK_DISABLED) {
            binding.btnBack.visibility = View.GONE
        } else if (wizardFlowMode == WizardFlowMode.EDIT) {
            binding.apply {
                btnCancel.visibility = View.VISIBLE
                btnBack.visibility = View.GONE
                btnLeaseTenantsSave.text = getString(com.galvedex.postlet.leases.R.string.lease_save_changes)
            }
        }
        ((activity) as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(
            R.drawable.ic_close_white_24dp
        )

        // The description text depends on whether the ApplicantSelector feature flag is on.
        if (AppConfigManager.hasFeature(Feature.ApplicantSelector)) {
            binding.tvTenantsListDesc.text = getString(com.galvedex.postlet.leases.R.string.leases_tenant_list_desc_rp)
        } else {
            binding.tvTenantsListDesc.text = getString(com.galvedex.postlet.leases.R.string.leases_tenant_list_desc)
        }

        binding.addedTenantsContainer.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = tenantsListAdapter
        }

        binding.btnBack.setOnClickListener {
            analyticViewModel.sendEvent(
                action = LeasesAnalyticsUserAction.Back,
                label = GALeases(
                    leaseId = leaseId,
                    section = LeaseSection.Tenants.value,
                )
            )
            popBackStackWithDialog()
        }

        // The lease id is set as the navigation result before the dialog, so it is already set
        // even if the user then cancels the confirmation.
        binding.btnCancel.setOnClickListener {
            setNavigationResult(leaseId)
            popToHomeWithDialog()
        }

        binding.btnLeaseTenantsSave.setOnClickListener {
            submitTenantList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAddTenantSaved(newTenant: Tenant) {
        // The view model takes a list, so one new tenant is wrapped in a single-item list.
        tenantsListViewModel.addTenant(mutableListOf(newTenant))
    }

    override fun onEditTenantSaved(newTenant: Tenant, tenantPosition: Int) {
        tenantsListViewModel.updateTenant(newTenant, tenantPosition)
    }

    override fun onEditTenantDeleted(tenantPosition: Int) {
        tenantsListViewModel.deleteTenant(tenantPosition)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Same handling as the cancel button: set the result, then leave with the
                // unsaved-changes check.
                setNavigationResult(leaseId)
                popToHomeWithDialog()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Called from the add and edit dialogs to reject an email already on this lease's list.
     */
    override fun isEmailAddressUnique(email: CharSequence?) = isEmailAddressUniqueToTenantsList(email)

    private fun setupObservers() {
        // Each emission replaces the whole screen state; Init starts the first load, Loading hides
        // the content, and Content or Error shows it again.
        tenantsListViewModel.state.observe(viewLifecycleOwner) { state ->
            isRentalProtectionEligible = false
            when (state) {
                is TenantsListState.Content -> {
                    isDirty = state.isDirty
                    isRentalProtectionEligible = state.isRentalProtectionEligible
                    // The adapter diffs the new list against the one it already holds.
                    tenantsListAdapter.submitList(state.tenants)

                    // No more tenants can be added once the list holds 8
                    if (state.totalTenants >= LeaseAPIConstants.MAX_TENANT) {
                        binding.btnAddTenant.visibility = View.GONE
                        hideSelectApplicantButton()
                    } else {
                        binding.btnAddTenant.visibility = View.VISIBLE
                    }

                    when (state.addTenantState) {
                        // Both shows the picker button next to the manual one; its click handler
                        // captures this emission's totalTenants, so the picker gets the count
                        // current at the time of the last state.
                        TenantListAddTenant.Both -> {
                            binding.tvOr.visibility = View.VISIBLE
                            binding.btnSelectTenant.apply {
                                visibility = View.VISIBLE
                                setOnClickListener { showSelectApplicantDialog(state.totalTenants) }
                            }
                            // Only these three branches call setupAddedTenantContainer, so only
                            // they refresh the save button's enabled state.
                            setupAddedTenantContainer()
                        }
                        TenantListAddTenant.ManuallyAddTenant -> {
                            hideSelectApplicantButton()
                            binding.btnAddTenant.visibility = View.VISIBLE
                            setupAddedTenantContainer()
                        }

                        TenantListAddTenant.None -> {
                            hideSelectApplicantButton()
                            binding.btnAddTenant.visibility = View.GONE
                            setupAddedTenantContainer()
                        }

                        else -> {
                        }
                    }

                    // Set again on every Content emission so the dialog gets the latest
                    // listingAlias.
                    binding.btnAddTenant.setOnClickListener {
                        showAddTenantDialog(propertyId, state.listingAlias)
                    }
                    // Maps the selected applicant's rental protection eligibility to an inline
                    // alert and handles the alert's action buttons.
                    state.selectedApplicantRPEligibility.toInlineAlertState().setView(binding.rgInfoAlert) { action ->
                        when (action) {
                            InlineAlertAction.RPLearnMore -> {
                                findNavController().navigate(
                                    TenantsListFragmentDirections.actionGlobalRpManagement(state.listingAlias)
                                )
                            }
                            InlineAlertAction.InviteToApply -> {
                                // Builds the invite deep link from propertyId and an empty second
                                // argument, then hands it to MainActivity's view model to open;
                                // this cast assumes the host is MainActivity.
                                val deeplinkUrl = getString(R.string.deeplink_apps_invite, propertyId, "")

                                ((activity) as MainActivity).viewModel.deepLinkCallback.postValue(Uri.parse(deeplinkUrl))
                            }
                            InlineAlertAction.NoAction -> { /* do nothing*/
                            }
                            else -> {}
                        }
                    }
                    hideProgressBar()
                }
                is TenantsListState.Error -> {
                    hideProgressBar()
                }
                is TenantsListState.Loading -> {
                    showProgressBar()
                }
                // With leaseId 0 there is nothing to fetch, so the screen stays in Init without a
                // progress bar.
                TenantsListState.Init -> {
                    if (leaseId != 0L) {
                        tenantsListViewModel.getLeaseFieldsForSpecificNode(
                            propertyId,
                            leaseId,
                            LeaseUISection.TENANT_SECTION
                        )
                        showProgressBar()
                    }
                }
            }
        }

        // Each message event holds a string resource id and is shown once as a snackbar.
        tenantsListViewModel.shortMessageId.observe(viewLifecycleOwner, shortMessageIdEventObserver)

        // SingleEvent hands out its content only once, so observing again after the view is
        // recreated does not repeat a navigation.
        tenantsListViewModel.destination.observe(viewLifecycleOwner) { navEvent ->
            navEvent.getContentIfNotHandled()?.let { destination ->
                val direction = when (destination) {
                    is LeaseReviewStepDestination.Landlord -> TenantsListFragmentDirections.actionGlobalLandlordListFragment(
                        propertyUnitAddress = propertyUnitAddress,
                        propertyId = propertyId,
                        leaseId = leaseId,
                        wizardFlowMode = wizardFlowMode
                    )
                    is LeaseReviewStepDestination.Review -> {
                        // The review screen gets the id the view model reports, which may be newer
                        // than this fragment's leaseId, for example after a new lease was just
                        // created.
                        if (destination.leaseId != null) {
                            setNavigationResult(destination.leaseId!!)
                        }
                        // Pops to the review screen while keeping it (inclusive false) and skips
                        // the navigate call below.
                        findNavController().popBackStack(
                            R.id.leaseReviewFragment,
                            false
                        ) // pop to the Review screen
                        return@observe
                    }
                    is LeaseReviewStepDestination.Tenant -> TenantsListFragmentDirections.actionGlobalTenantsListFragment(
                        propertyUnitAddress = propertyUnitAddress,
                        propertyId = propertyId,
                        leaseId = leaseId,
                        wizardFlowMode = wizardFlowMode
                    )
                    is LeaseReviewStepDestination.Terms -> TenantsListFragmentDirections.actionGlobalLeaseTermsFragment(
                        propertyUnitAddress = propertyUnitAddress,
                        propertyId = propertyId,
                        leaseId = leaseId,
                        wizardFlowMode = wizardFlowMode
                    )
                    is LeaseReviewStepDestination.TermsDropRentGuarantee -> return@observe
                    is LeaseReviewStepDestination.SelectApplicant -> {
                        // Reopens the applicant picker in the mode the view model chose instead of
                        // navigating.
                        showSelectApplicantDialog(destination.currentSize, destination.mode)
                        return@observe
                    }
                    LeaseReviewStepDestination.MonthlyRent -> TenantsListFragmentDirections.actionGlobalLeasesMonthlyRentFragment(
                        propertyId = propertyId,
                        propertyUnitAddress = propertyUnitAddress,
                        leaseId = leaseId,
                        wizardFlowMode = wizardFlowMode
                    )
                    LeaseReviewStepDestination.SecurityDeposit -> TenantsListFragmentDirections.actionGlobalLeasesSecurityDepositFragment(
                        propertyId = propertyId,
                        propertyUnitAddress = propertyUnitAddress,
                        leaseId = leaseId,
                        wizardFlowMode = wizardFlowMode
                    )
                    is LeaseReviewStepDestination.IneligibleApplicantDropRentGuarantee -> TenantsListFragmentDirections.actionGlobalIneligibleApplicantDropRPFragment(
                        leaseId = leaseId,
                        wizardFlowMode = wizardFlowMode,
                        propertyId = propertyId,
                        propertyUnitAddress = propertyUnitAddress,
                        listingAlias = destination.listingAlias,
                        nodeData = destination.data.toTypedArray()
                    )
                    is LeaseReviewStepDestination.NotMarkedApplicantDropRentGuarantee ->
                        TenantsListFragmentDirections.actionGlobalNotMarkedApplicantDropRPFragment(
                            leaseId = leaseId,
                            wizardFlowMode = wizardFlowMode,
                            propertyId = propertyId,
                            propertyUnitAddress = propertyUnitAddress,
                            applicationId = destination.applicationId,
                            listingAlias = destination.listingAlias,
                            nodeData = destination.data.toTypedArray(),
                            rpEligibility = destination.eligibility
                        )
                }

                // Reached only by branches that built a direction; the other branches return from
                // the observer early.
                navigate(direction)
            }
        }
    }

    private fun hideSelectApplicantButton() {
        binding.apply {
            tvOr.visibility = View.GONE
            btnSelectTenant.visibility = View.GONE
        }
    }

    /**
     * Defaults to Creation mode; Edit mode comes from the view model's SelectApplicant
     * destination.
     */
    private fun showSelectApplicantDialog(
        tenantsAdded: Int,
        mode: SelectApplicantMode = SelectApplicantMode.Creation
    ) {
        val dialogFragment = SelectApplicantsDialogFragment.newInstance(
            propertyId = propertyId,
            tenantsAdded = tenantsAdded,
            mode = mode
        ).apply {
            // Set on the instance right after creation; a picked application is added with its id,
            // status and eligibility, and each applicant becomes a Tenant with only name and
            // email.
            this.listener = object : SelectApplicantsDialogFragment.Listener {
                override fun addTenant(tenant: SelectApplicantItem) {
                    tenantsListViewModel.addTenant(
                        applicationId = tenant.applicationId,
                        status = tenant.status,
                        applicants = tenant.applicants.map { applicant ->
                            Tenant(
                                firstName = applicant.firstName,
                                lastName = applicant.lastName,
                                email = applicant.email
                            )
                        },
                        rpEligibility = tenant.rpEligibility
                    )
                }

                // Removing goes through the same position-based delete as the edit dialog.
                override fun removeSelectedTenants(index: Int) {
                    tenantsListViewModel.deleteTenant(index)
                }
            }
        }
        // Shown on the activity's fragment manager, unlike the edit dialog, which uses this
        // fragment's child manager.
        dialogFragment.show(requireActivity().supportFragmentManager, "javaClass")
    }

    private fun showProgressBar() {
        binding.mainLayoutContainer.visibility = View.GONE
        binding.leaseProgressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.mainLayoutContainer.visibility = View.VISIBLE
        binding.leaseProgressBar.visibility = View.GONE
    }

    /**
     * Goes back one wizard step, asking first only when there are unsaved changes; cancel on the
     * dialog keeps the user here.
     */
    private fun popBackStackWithDialog() {
        if (isDirty) {
            showMaterialDialog(
                requireContext(),
                title = getString(R.string.unsaved_changes_title),
                message = getString(R.string.unsaved_changes_desc),
                neutralButtonText = getString(R.string.cancel),
                positiveButtonText = getString(R.string.ok),
                positiveAction = {
                    findNavController().popBackStack()
                }
            )
        } else {
            findNavController().popBackStack()
        }
    }

    private fun setupFullStoryElements(view: View) {
        FullStoryTool.addDefaultClass(view)
    }

    /**
     * Logs the save event, then asks the view model to submit the tenant section; where to go next
     * arrives later through the destination observer.
     */
    private fun submitTenantList() {
        analyticViewModel.sendEvent(
            action = LeasesAnalyticsUserAction.SaveAndContinue,
            label = GALeases(
                leaseId = leaseId,
                section = LeaseSection.Tenants.value
            )
        )
        tenantsListViewModel.submitData(propertyId, leaseId, LeaseUISection.TENANT_SECTION, wizardFlowMode, null)
    }

    private fun showAddTenantDialog(propertyId: String, listingAlias: String) {
        // The rental protection alert appears in the add dialog only when the last Content state
        // said the listing is eligible.
        val alert = if (isRentalProtectionEligible) RentalProtectionEligibility.NotAppliedApplicant.toInlineAlertState() else InlineAlertState.NoAlert
        val dialogFragment = AddTenantsDialogFragment.newInstance(propertyId, listingAlias, alert).apply {
            this.setAddTenantActionListener(this@TenantsListFragment)
        }
        dialogFragment.show(requireActivity().supportFragmentManager, "javaClass")
    }

    /**
     * Manual tenants open the edit dialog; selected applicants are handed to the view model in
     * Edit mode with their item and position, and no dialog is opened here.
     */
    private fun showEditTenantDialog(currTenant: TenantItem, tenantPosition: Int) {
        if (currTenant is TenantItem.General) {
            val dialogFragment = EditTenantsDialogFragment.newInstance(
                tenant = currTenant.tenant,
                tenantPosition = tenantPosition
            ).apply {
                setEditTenantActionListener(this@TenantsListFragment)
            }
            dialogFragment.show(childFragmentManager, "javaClass")
        } else if (currTenant is TenantItem.SelectedApplicantItem) {
            val selectApplicantMode = SelectApplicantMode.Edit(selectedApplicant = currTenant, index = tenantPosition)
            tenantsListViewModel.selectApplicant(selectApplicantMode)
        }
    }

    /**
     * Save is enabled only when the list has at least one tenant and has unsaved changes, e.g. an
     * unchanged list loaded from an existing lease keeps it disabled.
     */
    private fun validateFields() {
        binding.btnLeaseTenantsSave.isEnabled = tenantsListViewModel.hasTenants() && isDirty
    }

    /**
     * Pops straight back to the review screen, keeping it, with the same unsaved-changes
     * confirmation as popBackStackWithDialog.
     */
    private fun popToHomeWithDialog() {
        if (isDirty) {
            showMaterialDialog(
                requireContext(),
                title = getString(R.string.unsaved_changes_title),
                message = getString(R.string.unsaved_changes_desc),
                neutralButtonText = getString(R.string.cancel),
                positiveButtonText = getString(R.string.ok),
                positiveAction = {
                    findNavController().popBackStack(
                        R.id.leaseReviewFragment,
                        false
                    )
                }
            )
        } else {
            findNavController().popBackStack(
                R.id.leaseReviewFragment,
                false
            )
        }
    }

    /**
     * Always makes the list visible and then updates the save button from the latest dirty flag.
     */
    private fun setupAddedTenantContainer() {
        binding.addedTenantsContainer.apply {
            visibility = View.VISIBLE
        }
        validateFields()
    }

    private fun isEmailAddressUniqueToTenantsList(email: CharSequence?): Boolean {
        // A null email is passed on as null; the view model decides uniqueness against the current
        // list.
        return tenantsListViewModel.isEmailAddressUnique(email?.toString())
    }

    /**
     * Created when the fragment is built, so it already exists when setupObservers subscribes it
     * in onViewCreated.
     */
    private val shortMessageIdEventObserver: Observer<SingleEvent<Int>> =
        Observer {
            it.getContentIfNotHandled()?.let { resId ->
                showSnackBar(getString(resId))
            }
        }
}

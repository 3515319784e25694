/*
 * Collects the lease's landlord and up to two co-landlords, loads any saved values for an existing
 * lease and saves them back as flat key/value NodeData. When landlordsList is empty, an inline
 * form edits the primary landlord; otherwise a RecyclerView lists the entries, and dialogs call
 * back through the two listener interfaces to add, edit or delete them. Saved data arrives through
 * reviewFlowViewModel.specificNodeData, is rebuilt into landlordsList, and decideUI swaps the
 * containers and refreshes the save button. After a save, the view model emits a destination that
 * this fragment turns into a navigation action.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.leases.LeaseReviewRepositoryService
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.databinding.FragmentLandlordListBinding
import com.galvedex.postlet.leases.model.GALeases
import com.galvedex.postlet.leases.model.Landlord
import com.galvedex.postlet.leases.model.LeaseSection
import com.galvedex.postlet.leases.model.LeaseUISection
import com.galvedex.postlet.leases.model.LeasesAnalyticsScreen
import com.galvedex.postlet.leases.model.LeasesAnalyticsUserAction
import com.galvedex.postlet.leases.setNavigationResult
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.afterTextChanged
import com.galvedex.postlet.modules.base.isValidEmail
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.WizardFlowMode
import com.galvedex.postlet.util.DispatcherProviderImpl
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.showMaterialDialog

/**
 * Implements the callbacks that the add and edit dialogs opened from this fragment invoke to
 * change landlordsList.
 */
class LandlordListFragment : BaseFragment(), AddColandlordActionListener, EditLandlordActionListener {

    /**
     * Created in onCreate, so it exists before the view, and the RecyclerView reuses it each time
     * the view is recreated.
     */
    private lateinit var landlordListAdapter: LandlordListAdapter

    private lateinit var propertyUnitAddress: String
    private lateinit var propertyId: String
    /**
     * 0 means no saved lease, so onViewCreated skips loading saved fields.
     */
    private var leaseId: Long = 0L
    /**
     * Set by every text or list change and cleared after saved data loads; it decides whether
     * leaving shows the unsaved-changes dialog.
     */
    private var isDirty = false

    /**
     * Index 0 is the primary landlord, saved under the landlord_ keys; index i from 1 up is saved
     * as colandlord{i-1}.
     */
    private val landlordsList: MutableList<Landlord> = mutableListOf()
    /**
     * Save needs this to be true in both views, see validateFields.
     */
    private var isCoLandlordQuestionAnswered: Boolean = false
    private var wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE

    private var _binding: FragmentLandlordListBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the analytics view model is shared with the other lease screens.
     */
    private val analyticViewModel: LeasesAnalyticViewModel by activityViewModels()

    /**
     * Scoped to this fragment and built by the factory from LeaseReviewFlowViewModel.create.
     */
    private val reviewFlowViewModel: LeaseReviewFlowViewModel by viewModels {
        LeaseReviewFlowViewModel.create(LeaseReviewRepositoryService.instance, DispatcherProviderImpl())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each argument is parsed from the same arguments bundle; a missing required argument
        // makes requireArguments or fromBundle throw.
        propertyUnitAddress = LandlordListFragmentArgs.fromBundle(requireArguments()).propertyUnitAddress
        propertyId = LandlordListFragmentArgs.fromBundle(requireArguments()).propertyId
        leaseId = LandlordListFragmentArgs.fromBundle(requireArguments()).leaseId
        wizardFlowMode = LandlordListFragmentArgs.fromBundle(requireArguments()).wizardFlowMode

        // A tap on a list row opens the edit dialog for that row's landlord and position.
        landlordListAdapter =
            LandlordListAdapter(arrayListOf()) { currlandlord: Landlord, landlordPosition: Int ->
                showEditlandlordDialog(currlandlord, landlordPosition)
            }

        // Empty ids are only logged; the screen still opens as a new, unsaved entry.
        if (leaseId == 0L) {
            Util.log_d(Util.getLogTagWithMethod(), "leaseId is empty")
        }
        if (propertyId.isEmpty()) {
            Util.log_d(Util.getLogTagWithMethod(), "propertyId is empty")
        }

        setHasOptionsMenu(true)

        analyticViewModel.sendScreen(LeasesAnalyticsScreen.LandlordInfo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The email is prefilled here, before onViewCreated attaches the text listeners, so the
        // prefill does not mark the screen dirty.
        _binding = FragmentLandlordListBinding.inflate(inflater, container, false)

        // prefill the email text value
        binding.etLeaseEmailAddress.setText(AppConfigManager.userEmail)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on the back stack.
        _binding = null
    }

    override fun onAddColandlordSaved(coLandlord: Landlord) {
        // With no landlord yet, the inline form holds the primary landlord, so it is stored at
        // index 0 before the co-landlord is appended. This keeps index 0 as the primary entry.
        if (isNewLandlord()) {
            landlordsList.add(
                Landlord(
                    binding.etLeaseFirstName.text.toString().trim(),
                    binding.etLeaseLastName.text.toString().trim(),
                    binding.etLeaseEmailAddress.text.toString().trim()
                )
            )
            resetNewlandlordContainer()
            landlordListAdapter.updateList(landlordsList)
        }
        // The co-landlord goes after the primary one, so it is saved as colandlord0 or colandlord1
        // by its position.
        landlordsList.add(coLandlord)
        selectYesForColandlord()
        landlordListAdapter.updateList(landlordsList)
        // Called after selectYesForColandlord so that validateFields sees the answered flag; with
        // more than one entry the question stays hidden and is not reset.
        setupAddedlandlordContainer()
    }

    override fun isEmailAddressUnique(email: CharSequence?): Boolean {
        // An email is unique only if no stored landlord has it and it also differs from the text
        // still in the inline form. A null email matches any stored landlord whose email is null.
        return isEmailAddressUniqueToLandlordList(email) &&
            binding.etLeaseEmailAddress.text?.toString() != email?.toString()
    }

    private fun isEmailAddressUniqueToLandlordList(email: CharSequence?): Boolean {
        for (landlord in landlordsList) {
            if (landlord.email == email?.toString()) return false
        }
        return true
    }

    override fun onEditLandlordSaved(newLandlord: Landlord, landlordPosition: Int) {
        isDirty = true
        // Replaces the entry at the index the dialog was opened with, so the index must still be
        // in range of landlordsList.
        landlordsList[landlordPosition] = newLandlord
        landlordListAdapter.updateList(landlordsList)
        setupAddedlandlordContainer()
    }

    override fun onEditLandlordDeleted(landlordPosition: Int) {
        isDirty = true
        landlordsList.removeAt(landlordPosition)
        // decideUI rather than setupAddedlandlordContainer, because removing the last entry
        // empties the list and must bring back the inline form.
        decideUI()
    }

    private fun setupObservers() {
        reviewFlowViewModel.specificNodeData.observe(viewLifecycleOwner) {
            // A null value is ignored and leaves the progress bar showing.
            if (it != null) {
                hideProgressBar()

                val map = HashMap<String, String>()

                // Fields with a null name or value are skipped; a repeated name keeps the last
                // value.
                it.forEach { field ->
                    field.fieldName?.let { key ->
                        field.enteredValue?.let { value ->
                            map[key] = value
                        }
                    }
                }

                // The list is rebuilt from the loaded map, so edits made before the data arrived
                // are replaced.
                landlordsList.clear()

                // default landlords

                var isColandlordEnabled = false

                // The loop reads colandlord0_isEnabled when i is 1 and colandlord1_isEnabled when
                // i is 2, then adds the primary landlord once and breaks. Example: with
                // colandlord0_isEnabled "true" and all landlord_ fields missing, a Landlord with
                // null fields is still added at index 0.
                for (i in 1..2) {
                    if (map["colandlord${i - 1}_isEnabled"] == "true") {
                        isCoLandlordQuestionAnswered = true
                        isColandlordEnabled = true
                    }
                    if (i > 1) {

                        // True when at least one of the three landlord fields is non-empty.
                        val isValidLandLord = !(
                            map["landlord_firstName"].isNullOrEmpty() &&
                                map["landlord_lastName"].isNullOrEmpty() &&
                                map["landlord_email"].isNullOrEmpty()
                            )

                        if (isColandlordEnabled || isValidLandLord) {
                            landlordsList.add(
                                Landlord(
                                    map["landlord_firstName"],
                                    map["landlord_lastName"],
                                    map["landlord_email"]
                                )
                            )
                        }
                        // Stops after the single pass that added the primary landlord, so at most
                        // one is added.
                        break
                    }
                }

                // only on Colandlord data should be displayed
                for (i in 1..2) {
                    // Adds colandlord0 and then colandlord1, each only when its isEnabled value is
                    // exactly "true". Example: both enabled gives a list of primary, colandlord0,
                    // colandlord1.
                    if (map["colandlord${i - 1}_isEnabled"] == "true") {
                        landlordsList.add(
                            Landlord(
                                map["colandlord${i - 1}_firstName"],
                                map["colandlord${i - 1}_lastName"],
                                map["colandlord${i - 1}_email"]
                            )
                        )
                    }
                    if (i > 1) break
                }

                // decideUI runs setupAddedlandlordContainer. With one entry or fewer it resets the
                // co-landlord answer set above, so that flag survives only when co-landlords were
                // loaded. isDirty is cleared after the rebuild because the loaded data counts as
                // unchanged.
                decideUI()
                isDirty = false
            }
        }

        // Each message is shown at most once; a null from getContentIfNotHandled shows nothing.
        reviewFlowViewModel.shortMessageId.observe(viewLifecycleOwner) { it ->
            it.getContentIfNotHandled()?.let {
                showSnackBar(getString(it))
            }
        }

        reviewFlowViewModel.destination.observe(viewLifecycleOwner) {
            // A null from getContentIfNotHandled returns without navigating.
            val destination = it.getContentIfNotHandled() ?: return@observe
            val action = when (destination) {
                is LeaseReviewStepDestination.Terms -> {
                    LandlordListFragmentDirections.actionGlobalLeaseTermsFragment(
                        propertyUnitAddress, propertyId, leaseId, wizardFlowMode
                    )
                }
                is LeaseReviewStepDestination.Review -> {
                    // Review does not navigate forward. It hands the lease id back as the
                    // navigation result and pops back to leaseReviewFragment, keeping that
                    // destination.
                    destination.leaseId?.let { setNavigationResult(it) }
                    findNavController().popBackStack(com.galvedex.postlet.R.id.leaseReviewFragment, false)
                    return@observe
                }
                is LeaseReviewStepDestination.Tenant -> {
                    LandlordListFragmentDirections.actionGlobalTenantsListFragment(
                        propertyUnitAddress, propertyId, leaseId, wizardFlowMode
                    )
                }
                is LeaseReviewStepDestination.Landlord -> {
                    LandlordListFragmentDirections.actionGlobalLandlordListFragment(
                        propertyUnitAddress, propertyId, leaseId, wizardFlowMode
                    )
                }
                // These two actions take propertyId before propertyUnitAddress, unlike the other
                // three.
                LeaseReviewStepDestination.MonthlyRent -> {
                    LandlordListFragmentDirections.actionGlobalLeasesMonthlyRentFragment(
                        propertyId, propertyUnitAddress, leaseId, wizardFlowMode
                    )
                }
                LeaseReviewStepDestination.SecurityDeposit -> {
                    LandlordListFragmentDirections.actionGlobalLeasesSecurityDepositFragment(
                        propertyId, propertyUnitAddress, leaseId, wizardFlowMode
                    )
                }
                else -> {
                    // Any other destination is only logged, and no navigation happens.
                    Util.log_e(Util.getLogTagWithMethod(), "$destination is not handled")
                    return@observe
                }
            }
            navigate(action)
        }
    }

    private fun showProgressBar() {
        binding.mainLayoutContainer.visibility = View.GONE
        binding.leaseProgressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.mainLayoutContainer.visibility = View.VISIBLE
        binding.leaseProgressBar.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The result is set before popping, so the review screen receives this lease id
                // whether or not the user confirms the dialog.
                setNavigationResult(leaseId)
                popToHomeWithDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun popBackStackWithDialog() {
        // With no unsaved edits, it pops one step at once; otherwise it pops only if the user
        // confirms in the dialog.
        if (isDirty) {
            showMaterialDialog(
                requireContext(),
                getString(com.galvedex.postlet.R.string.unsaved_changes_title),
                getString(com.galvedex.postlet.R.string.unsaved_changes_desc),
                getString(com.galvedex.postlet.R.string.cancel),
                getString(com.galvedex.postlet.R.string.ok),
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
        FullStoryTool.addMaskClass(binding.layoutLeaseFirstName)
        FullStoryTool.addMaskClass(binding.layoutLeaseLastName)
        FullStoryTool.addMaskClass(binding.layoutLeaseEmailAddress)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFullStoryElements(view)

        setupObservers()

        view.apply {
            // The root view must be focusable and focused to receive the key events handled below.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK &&
                    event.action == KeyEvent.ACTION_UP
                ) {
                    // Only CREATE pops one step back. EDIT and CREATE_BACK_DISABLED return to
                    // leaseReviewFragment, and both paths consume the key.
                    return@setOnKeyListener if (wizardFlowMode == WizardFlowMode.CREATE) {
                        popBackStackWithDialog()
                        true
                    } else {
                        popToHomeWithDialog()
                        true
                    }
                }
                false
            }
        }

        // Starts with neither Yes nor No selected and the answered flag false.
        resetColandlordQuestion()

        if (wizardFlowMode == WizardFlowMode.CREATE_BACK_DISABLED) {
            binding.btnBack.visibility = View.GONE
        } else if (wizardFlowMode == WizardFlowMode.EDIT) {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnBack.visibility = View.GONE
            binding.btnLeaseLandlordsSave.text =
                getString(R.string.lease_save_changes)
        }

        // if it's a redirect for review, view should be populated with data
        if (leaseId != 0L) {
            // The observers are already registered above, so the loaded result is handled when it
            // arrives. The progress bar hides the form until then.
            reviewFlowViewModel.getLeaseFieldsForSpecificNode(leaseId, LeaseUISection.LANDLORD_SECTION)
            showProgressBar()
        }

        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(
            com.galvedex.postlet.R.drawable.ic_close_white_24dp
        )

        // The list is still empty at this point unless this view was recreated, so a fresh screen
        // first shows the inline form.
        decideUI()

        binding.layoutLeaseFirstName.setAsRequired()
        binding.layoutLeaseLastName.setAsRequired()
        binding.layoutLeaseEmailAddress.setAsRequired()

        // The adapter already holds the list passed in decideUI, and it is attached here.
        with(binding.addedlandlordContainer) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = landlordListAdapter
        }

        // Each of the three listeners marks the screen dirty. An empty field disables save and
        // shows its error; otherwise validateFields decides.
        binding.etLeaseFirstName.afterTextChanged {
            isDirty = true
            binding.layoutLeaseFirstName.error = null
            if (!binding.etLeaseFirstName.text.isNullOrEmpty()) {
                validateFields()
            } else {
                binding.btnLeaseLandlordsSave.isEnabled = false
                binding.layoutLeaseFirstName.error = getString(R.string.lease_first_name_empty_error)
            }
        }

        binding.etLeaseLastName.afterTextChanged {
            isDirty = true
            binding.layoutLeaseLastName.error = null
            if (!binding.etLeaseLastName.text.isNullOrEmpty()) {
                validateFields()
            } else {
                binding.btnLeaseLandlordsSave.isEnabled = false
                binding.layoutLeaseLastName.error = getString(R.string.lease_last_name_empty_error)
            }
        }

        binding.etLeaseEmailAddress.afterTextChanged {
            isDirty = true
            binding.layoutLeaseEmailAddress.error = null
            if (!binding.etLeaseEmailAddress.text.isNullOrEmpty()) {
                validateFields()
            } else {
                binding.btnLeaseLandlordsSave.isEnabled = false
                binding.layoutLeaseEmailAddress.error = getString(R.string.lease_email_address_invalid_error)
            }
        }

        binding.btnBack.setOnClickListener {
            analyticViewModel.sendEvent(
                LeasesAnalyticsUserAction.Back,
                GALeases(
                    leaseSection = LeaseSection.Landlords.value,
                    leaseId = leaseId
                )
            )

            popBackStackWithDialog()
        }

        binding.btnCancel.setOnClickListener {
            setNavigationResult(leaseId)
            popToHomeWithDialog()
        }

        // The analytics event is sent before validation, so it is recorded even when the save is
        // rejected.
        binding.btnLeaseLandlordsSave.setOnClickListener {
            analyticViewModel.sendEvent(
                LeasesAnalyticsUserAction.SaveAndContinue,
                GALeases(
                    leaseSection = LeaseSection.Landlords.value,
                    leaseId = leaseId
                )
            )

            if (isNewLandlord()) {
                if (isInvalidlandlordData()) return@setOnClickListener

                // Saving from the inline form always sends colandlord0 as disabled with blank
                // fields. The colandlord1 keys are not sent.
                val dataToUpdateList = mutableListOf(
                    // default landlord data
                    NodeData("landlord_firstName", binding.etLeaseFirstName.text?.toString()?.trim().orEmpty()),
                    NodeData("landlord_lastName", binding.etLeaseLastName.text?.toString()?.trim().orEmpty()),
                    NodeData("landlord_email", binding.etLeaseEmailAddress.text?.toString()?.trim().orEmpty()),

                    NodeData("colandlord0_isEnabled", false.toString()),
                    NodeData("colandlord0_firstName", ""),
                    NodeData("colandlord0_lastName", ""),
                    NodeData("colandlord0_email", "")
                )

                reviewFlowViewModel.submitData(
                    leaseId,
                    LeaseUISection.LANDLORD_SECTION,
                    dataToUpdateList,
                    wizardFlowMode
                )
            } else {
                // From the list, index 0 fills the landlord_ keys and each later entry i becomes
                // colandlord{i-1} with isEnabled "true". Example: with two entries, the second
                // becomes colandlord0, and the padding loop below adds nothing.
                val dataToUpdateList = mutableListOf<NodeData>()

                // default landlord data
                landlordsList[0].let { landlord ->
                    dataToUpdateList += NodeData("landlord_firstName", landlord.firstName.orEmpty())
                    dataToUpdateList += NodeData("landlord_lastName", landlord.lastName.orEmpty())
                    dataToUpdateList += NodeData("landlord_email", landlord.email.orEmpty())
                }

                // only on Colandlord data should be saved
                for (i in 1 until landlordsList.size) {
                    val landlord = landlordsList[i]
                    dataToUpdateList += NodeData("colandlord${i - 1}_isEnabled", true.toString())
                    dataToUpdateList += NodeData("colandlord${i - 1}_firstName", landlord.firstName.orEmpty())
                    dataToUpdateList += NodeData("colandlord${i - 1}_lastName", landlord.lastName.orEmpty())
                    dataToUpdateList += NodeData("colandlord${i - 1}_email", landlord.email.orEmpty())
                }
                // Pads only when the list holds a single entry: i is 1, so colandlord0 is sent
                // disabled and blank. With two or more entries the range is empty.
                for (i in landlordsList.size until 2) {
                    dataToUpdateList += NodeData("colandlord${i - 1}_isEnabled", false.toString())
                    dataToUpdateList += NodeData("colandlord${i - 1}_firstName", "")
                    dataToUpdateList += NodeData("colandlord${i - 1}_lastName", "")
                    dataToUpdateList += NodeData("colandlord${i - 1}_email", "")
                }

                reviewFlowViewModel.submitData(
                    leaseId,
                    LeaseUISection.LANDLORD_SECTION,
                    dataToUpdateList,
                    wizardFlowMode
                )
            }
        }

        binding.btnYesColandlord.setOnClickListeners {
            // While the inline form is shown, it must pass validation before the co-landlord
            // question can be answered.
            if (isNewLandlord() && isInvalidlandlordData()) return@setOnClickListeners
            showAddColandlordDialog()
        }

        binding.btnNoColandlord.setOnClickListeners {
            if (isNewLandlord() && isInvalidlandlordData()) return@setOnClickListeners
            selectNoForColandlord()
        }
    }

    private fun selectYesForColandlord() {
        resetColandlordQuestion()
        // Resets both buttons before highlighting Yes, so only one answer appears selected.
        binding.btnYesColandlord.selectPrimaryBtn(getString(R.string.leases_yes))
        isCoLandlordQuestionAnswered = true
    }

    private fun selectNoForColandlord() {
        resetColandlordQuestion()
        binding.btnNoColandlord.selectPrimaryBtn(getString(R.string.leases_no))
        isCoLandlordQuestionAnswered = true
        validateFields()
    }

    private fun resetColandlordQuestion() {
        binding.btnYesColandlord.selectOutlinedBtn(getString(R.string.leases_yes))
        binding.btnNoColandlord.selectOutlinedBtn(getString(R.string.leases_no))
        // Clearing the flag disables save in both views until Yes or No is chosen again.
        isCoLandlordQuestionAnswered = false
    }

    private fun isInvalidlandlordData(): Boolean {
        binding.layoutLeaseFirstName.error = null
        binding.layoutLeaseLastName.error = null
        binding.layoutLeaseEmailAddress.error = null

        // Checks run in order: first name, last name, then email. The first failure sets its error
        // and stops, so at most one error shows. Blank text that is only spaces fails here,
        // although validateFields only checks for empty text.
        if (binding.etLeaseFirstName.text.isNullOrBlank()) {
            binding.layoutLeaseFirstName.error = getString(R.string.lease_first_name_empty_error)
            return true
        }
        if (binding.etLeaseLastName.text.isNullOrBlank()) {
            binding.layoutLeaseLastName.error = getString(R.string.lease_last_name_empty_error)
            return true
        }
        // The email is checked with isValidEmail, not just for emptiness.
        if (!binding.etLeaseEmailAddress.text.isValidEmail()) {
            binding.layoutLeaseEmailAddress.error =
                getString(R.string.lease_email_address_invalid_error)
            return true
        }
        return false
    }

    private fun showAddColandlordDialog() {
        AddColandlordDialogFragment.newInstance()
            .apply {
                // The dialog reports back through onAddColandlordSaved, and it is shown on the
                // activity's fragment manager.
                this.setAddColandlordActionListener(this@LandlordListFragment)
            }.show(requireActivity().supportFragmentManager, "javaClass")
    }

    private fun showEditlandlordDialog(currlandlord: Landlord, landlordPosition: Int) {
        // The third argument is true only for index 0, the entry saved under the landlord_ keys.
        EditLandlordDialogFragment
            .newInstance(currlandlord, landlordPosition, landlordPosition == 0)
            .apply {
                this.setEditLandlordActionListener(this@LandlordListFragment)
            }.show(requireActivity().supportFragmentManager, "javaClass")
    }

    private fun validateFields() {
        if (isDefaultLandlordView()) {
            // In the inline form, save needs both names non-empty, a valid email and an answered
            // co-landlord question.
            binding.btnLeaseLandlordsSave.isEnabled =
                (
                    binding.etLeaseFirstName.text.isNullOrEmpty().not() &&
                        binding.etLeaseLastName.text.isNullOrEmpty().not() &&
                        binding.etLeaseEmailAddress.text.isValidEmail() &&
                        isCoLandlordQuestionAnswered
                    )
        } else {
            // In the list view, save depends only on the co-landlord question being answered.
            binding.btnLeaseLandlordsSave.isEnabled = isCoLandlordQuestionAnswered
        }
    }

    private fun popToHomeWithDialog() {
        // Same confirmation rule as popBackStackWithDialog, but it pops all the way to
        // leaseReviewFragment and keeps that destination.
        if (isDirty) {
            showMaterialDialog(
                requireContext(),
                getString(com.galvedex.postlet.R.string.unsaved_changes_title),
                getString(com.galvedex.postlet.R.string.unsaved_changes_desc),
                getString(com.galvedex.postlet.R.string.cancel),
                getString(com.galvedex.postlet.R.string.ok),
                positiveAction = {
                    findNavController().popBackStack(com.galvedex.postlet.R.id.leaseReviewFragment, false)
                }
            )
        } else {
            findNavController().popBackStack(com.galvedex.postlet.R.id.leaseReviewFragment, false)
        }
    }

    private fun decideUI() {
        // Update list to interact with data
        landlordListAdapter.updateList(landlordsList)
        // The list's emptiness alone decides which container is shown.
        if (isNewLandlord()) {
            setupNewlandlordContainer()
        } else {
            setupAddedlandlordContainer()
        }
    }

    /**
     * An empty list means the primary landlord is still being entered in the inline form.
     */
    private fun isNewLandlord() = landlordsList.isEmpty()

    private fun setupNewlandlordContainer() {
        // swap the view
        binding.addedlandlordContainer.visibility = View.GONE
        binding.newlandlordContainer.visibility = View.VISIBLE
    }

    /**
     * Depends on the visibility that decideUI sets, so it reflects the current state only after
     * one of the setup methods has run.
     */
    private fun isDefaultLandlordView() = binding.newlandlordContainer.isVisible

    private fun setupAddedlandlordContainer() {
        // swap the view
        binding.newlandlordContainer.visibility = View.GONE
        binding.addedlandlordContainer.visibility = View.VISIBLE

        // With any co-landlord present, the question is hidden. With only the primary landlord, it
        // is shown again and reset, so the user must answer it before saving.
        if (landlordsList.size > 1) {
            binding.layoutColandlord.visibility = View.GONE
        } else {
            resetColandlordQuestion()
            binding.layoutColandlord.visibility = View.VISIBLE
        }
        validateFields()
    }

    private fun resetNewlandlordContainer() {
        with(binding) {
            // Clears the inline form once its values have moved into landlordsList.
            etLeaseFirstName.setText("")
            etLeaseLastName.setText("")
            etLeaseEmailAddress.setText("")
        }
    }
}

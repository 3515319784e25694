/*
 * Drives the lease-terms step of a lease wizard. The user picks fixed or month-to-month terms,
 * chooses start and end dates in Material date pickers, and the choice is sent to
 * LeaseTermsViewModel. Navigation arguments read in onCreate supply the property, lease id and
 * wizard mode, which decide which buttons show and where back goes. The view model's state
 * LiveData fills the form back in, and its message and destination events show snackbars, move to
 * another step or return to the review screen. Two millisecond fields hold the chosen dates and
 * are shared by the pickers, the text listeners and the save handler, while an isDirty flag
 * decides whether leaving first asks about unsaved changes.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.R
import com.galvedex.postlet.leases.CustomDateValidator
import com.galvedex.postlet.leases.LeaseReviewRepositoryService
import com.galvedex.postlet.leases.databinding.FragmentLeaseTermsBinding
import com.galvedex.postlet.leases.getUTCDateFormatInstance
import com.galvedex.postlet.leases.model.LeaseSection
import com.galvedex.postlet.leases.model.LeaseUISection
import com.galvedex.postlet.leases.model.LeasesAnalyticsScreen
import com.galvedex.postlet.leases.model.LeasesAnalyticsUserAction
import com.galvedex.postlet.leases.model.GALeases
import com.galvedex.postlet.leases.setNavigationResult
import com.galvedex.postlet.leases.utils.toMidnightDate
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.afterTextChanged
import com.galvedex.postlet.modules.leases.LeaseTermsItem
import com.galvedex.postlet.modules.leases.WizardFlowMode
import com.galvedex.postlet.modules.listing.listingRepository
import com.galvedex.postlet.util.DispatcherProviderImpl
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.showMaterialDialog
import java.text.DateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class LeaseTermsFragment : BaseFragment() {
    /**
     * Obtained with activityViewModels, so every fragment of the same activity gets this one
     * instance for screen and event reporting.
     */
    private val analyticViewModel: LeasesAnalyticViewModel by activityViewModels()

    /**
     * Built through the create factory with the lease review repository, the listing repository
     * and dispatchers, and scoped to this fragment.
     */
    private val termsViewModel: LeaseTermsViewModel by viewModels {
        LeaseTermsViewModel.create(
            LeaseReviewRepositoryService.instance,
            listingRepository,
            DispatcherProviderImpl()
        )
    }

    private var _binding: FragmentLeaseTermsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var propertyUnitAddress: String
    private lateinit var propertyId: String
    /**
     * Zero means there is no lease yet: onCreate only logs it, and onViewCreated then skips
     * loading existing terms.
     */
    private var leaseId: Long = 0
    /**
     * Picker selections in UTC milliseconds. Zero means no date has been chosen, and the picker
     * defaults and range checks test for that.
     */
    private var selectedStartDate: Long = 0
    private var selectedEndDate: Long = 0
    private var wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    /**
     * Set by any radio change or accepted picker date, and cleared after the view model's content
     * is applied. While true, leaving shows the unsaved-changes dialog.
     */
    private var isDirty = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each argument comes from a fresh parse of the same bundle. requireArguments throws if
        // the fragment was created without arguments.
        requireArguments().let {
            val args = LeaseTermsFragmentArgs.fromBundle(it)
            propertyUnitAddress = args.propertyUnitAddress
        }
        requireArguments().let {
            val args = LeaseTermsFragmentArgs.fromBundle(it)
            propertyId = args.propertyId
        }
        requireArguments().let {
            val args = LeaseTermsFragmentArgs.fromBundle(it)
            leaseId = args.leaseId
        }
        requireArguments().let {
            val args = LeaseTermsFragmentArgs.fromBundle(it)
            wizardFlowMode = args.wizardFlowMode
        }
        // Missing ids are only logged, and the fragment still opens with an empty form.
        if (leaseId == 0L) {
            Util.log_d(Util.getLogTagWithMethod(), "leaseId is empty")
        }
        if (propertyId.isEmpty()) {
            Util.log_d(Util.getLogTagWithMethod(), "propertyId is empty")
        }

        // Needed so that onOptionsItemSelected receives the toolbar home button.
        setHasOptionsMenu(true)
        analyticViewModel.sendScreen(LeasesAnalyticsScreen.LeaseTerms)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLeaseTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Pops back to leaseReviewFragment and keeps that fragment on the stack, because inclusive is
     * false. With unsaved edits the dialog asks first: only its positive button pops, and cancel
     * leaves the user on this screen.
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
                    findNavController().popBackStack(R.id.leaseReviewFragment, false)
                }
            )
        } else {
            findNavController().popBackStack(R.id.leaseReviewFragment, false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The navigation result is set before the dialog appears, so it is already in place
            // whether or not the user confirms leaving.
            setNavigationResult(leaseId)
            popToHomeWithDialog()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FullStoryTool.addDefaultClass(view)
        setupObservers()

        // Handle the hardware back key on release
        view.apply {
            // The root view must hold focus for its key listener to receive the back key.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // Only CREATE steps back to the previous wizard page. EDIT and
                    // CREATE_BACK_DISABLED both return to the review screen.
                    if (wizardFlowMode == WizardFlowMode.CREATE)
                        popBackStackWithDialog()
                    else
                        popToHomeWithDialog()
                    // Returning true consumes the key, so the default back handling does not pop a
                    // second time.
                    true
                } else false
            }
        }
        // CREATE_BACK_DISABLED only hides back, while EDIT swaps back for cancel and relabels the
        // save button.
        if (wizardFlowMode == WizardFlowMode.CREATE_BACK_DISABLED) {
            binding.btnBack.visibility = View.GONE
        } else if (wizardFlowMode == WizardFlowMode.EDIT) {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnBack.visibility = View.GONE
            binding.btnLeaseTermsSave.text = getString(com.galvedex.postlet.leases.R.string.lease_save_changes)
        }
        // Existing terms are loaded only for a real lease; the state observer then fills the form.
        if (leaseId != 0L) {
            termsViewModel.updateLeaseState(leaseId, LeaseUISection.TERMS_SECTION)
        }
        val actionbar = (activity as AppCompatActivity).supportActionBar
        // The toolbar home icon becomes a close icon, and its click is handled in
        // onOptionsItemSelected.
        actionbar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

        // Checking fixed term unchecks month term, clears both dates and errors, and shows both
        // date fields. Any change marks the form dirty, including changes made by the state
        // observer.
        binding.radioFixedTerm.setOnCheckedChangeListener { _, isChecked ->
            isDirty = true
            if (isChecked) {
                // Reset the date selection when the other radio button is clicked
                if (binding.radioMonthTerm.isChecked) {
                    resetDateContainer()
                }
                binding.radioMonthTerm.isChecked = false
                // clear the previous radio button text fields
                resetDateContainer()
                updateFixedTermDateLayout()
            }
        }

        // Month term clears dates only when it replaces a checked fixed term. If neither radio was
        // checked, the dates are kept and the end field is only hidden.
        binding.radioMonthTerm.setOnCheckedChangeListener { _, isChecked ->
            isDirty = true
            if (isChecked) {
                // Reset the date selection when the other radio button is clicked
                if (binding.radioFixedTerm.isChecked) {
                    resetDateContainer()
                }
                binding.radioFixedTerm.isChecked = false
                updateMonthTermDateLayout()
            }
        }

        // Empty text leaves selectedStartDate unchanged, so clearing the field does not zero the
        // date; resetDateContainer zeroes it explicitly. Text written by
        // updateSelectedStartDateField is parsed back here.
        binding.etLeaseStartDate.afterTextChanged {
            val startDateStr = binding.etLeaseStartDate.text.toString()
            if (startDateStr.isNotEmpty()) {
                selectedStartDate = getMilliFromReadableDate(startDateStr)
            }
            // validateFields can only enable save, never disable it.
            validateFields()
        }

        binding.etLeaseEndDate.afterTextChanged {
            val endDateStr = binding.etLeaseEndDate.text.toString()
            if (endDateStr.isNotEmpty()) {
                selectedEndDate = getMilliFromReadableDate(endDateStr)
            }
            validateFields()
        }

        // Sends an analytics event, then steps back one wizard page after the dirty check.
        binding.btnBack.setOnClickListener {
            analyticViewModel.sendEvent(
                LeasesAnalyticsUserAction.Back,
                GALeases(leaseSection = LeaseSection.LeaseTerms.value, leaseId = leaseId)
            )
            popBackStackWithDialog()
        }

        // The cancel button is visible only in EDIT mode and behaves like the toolbar close
        // button.
        binding.btnCancel.setOnClickListener {
            setNavigationResult(leaseId)
            popToHomeWithDialog()
        }

        // add asterisk to layout_leases_endDate and layout_leases_startDate
        binding.layoutLeasesStartDate.setAsRequired()
        binding.layoutLeasesEndDate.setAsRequired()

        // Save re-checks the text fields and shows a field error instead of submitting when a
        // required date is empty. The end date counts as required only while both date layouts are
        // visible.
        binding.btnLeaseTermsSave.setOnClickListener {
            analyticViewModel.sendEvent(
                LeasesAnalyticsUserAction.SaveAndContinue,
                GALeases(leaseSection = LeaseSection.LeaseTerms.value, leaseId = leaseId)
            )
            binding.layoutLeasesStartDate.error = null
            binding.layoutLeasesEndDate.error = null
            val startDateText = binding.etLeaseStartDate.text
            if (startDateText.isNullOrEmpty()) {
                binding.layoutLeasesStartDate.error =
                    getString(com.galvedex.postlet.leases.R.string.lease_start_date_empty_error)
                return@setOnClickListener
            } else {
                if (isFixedLeaseTerms()) {
                    val endDateText = binding.etLeaseEndDate.text
                    if (endDateText.isNullOrEmpty()) {
                        binding.layoutLeasesEndDate.error =
                            getString(com.galvedex.postlet.leases.R.string.lease_end_date_empty_error)
                        return@setOnClickListener
                    }
                }
            }

            // The term type comes from the fixed-term radio, so if neither radio is checked, a
            // MonthlyTerm carrying only the start date is sent.
            val formDataToSave = if (binding.radioFixedTerm.isChecked) {
                LeaseTermsItem.FixedTerm(selectedStartDate, selectedEndDate)
            } else {
                LeaseTermsItem.MonthlyTerm(selectedStartDate)
            }
            // The outcome arrives through the state, message and destination observers set up in
            // setupObservers.
            termsViewModel.submitData(propertyId, leaseId, formDataToSave, wizardFlowMode)
        }

        binding.etLeaseStartDate.setOnClickListener {
            // Instantiate MaterialDatePicker
            // it returns dateInMillis of UTC
            val materialDatePickerBuilder = MaterialDatePicker.Builder.datePicker()

            // Get OpenAt
            val calendar = Calendar.getInstance()
            val todayInMillis = calendar.timeInMillis
            // The picker opens on the chosen start date, or on now when none is set.
            val openAtDate = if (selectedStartDate != 0L) {
                selectedStartDate
            } else {
                todayInMillis
            }
            materialDatePickerBuilder.setSelection(openAtDate)
            // Set constraint
            val constraintBuilder = CalendarConstraints.Builder()
            // The calendar's first month is the earlier of today and the open date, so an existing
            // past start date can still be shown. Example: a saved start in March, opened in May,
            // makes the calendar start at March.
            val minDateInMillis: Long = minOf(todayInMillis, openAtDate)
            constraintBuilder.setStart(minDateInMillis)
            constraintBuilder.setOpenAt(openAtDate)
            // Subtract one day
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            val maxDateInMillis = calendar.timeInMillis
            constraintBuilder.setValidator(CustomDateValidator(maxDateInMillis))
            materialDatePickerBuilder.setCalendarConstraints(constraintBuilder.build())

            // Build the picker
            val materialDatePicker: MaterialDatePicker<Long> = materialDatePickerBuilder.build()
            // Handle OK button click event
            materialDatePicker.addOnPositiveButtonClickListener { selection: Long ->
                isDirty = true
                binding.layoutLeasesStartDate.error = null
                val dayInMillis = TimeUnit.DAYS.toMillis(1)
                // validate the input dates
                // start date must be one day before endDate
                if (selectedEndDate != 0L && selection > (selectedEndDate - dayInMillis)) {
                    binding.layoutLeasesStartDate.error =
                        getString(com.galvedex.postlet.leases.R.string.lease_start_date_validation_error)
                    // The cleared text leaves the previous selectedStartDate in place, because the
                    // text listener ignores empty text. Save stays disabled until a start date is
                    // entered again.
                    binding.etLeaseStartDate.setText("")
                    binding.btnLeaseTermsSave.isEnabled = false
                    return@addOnPositiveButtonClickListener
                }
                selectedStartDate = selection
                // Writing the formatted text fires the text listener, which parses it back and
                // calls validateFields.
                updateSelectedStartDateField()
            }
            // The picker's own toString is used as its fragment tag.
            materialDatePicker.show(
                requireActivity().supportFragmentManager,
                materialDatePicker.toString()
            )
        }
        // handle endDate selection
        binding.etLeaseEndDate.setOnClickListener {
            val materialDatePickerBuilder = MaterialDatePicker.Builder.datePicker()
            val calendar = Calendar.getInstance()
            val todayInMillis = calendar.timeInMillis

            // Despite its name, this value spans 365 days and is the default distance of the end
            // date from the start date.
            val dayInMillis = TimeUnit.DAYS.toMillis(365)
            val defaultDate = (selectedStartDate + dayInMillis)
            // The open date is chosen in this order: the existing end date; otherwise now when no
            // start is set; otherwise the start plus 365 days.
            val openAt = when {
                selectedEndDate != 0L -> selectedEndDate
                selectedStartDate == 0L -> todayInMillis
                else -> defaultDate
            }
            materialDatePickerBuilder.setSelection(openAt)
            // Set constraint
            val constraintBuilder = CalendarConstraints.Builder()
            constraintBuilder.setStart(minOf(todayInMillis, openAt))
            constraintBuilder.setOpenAt(openAt)
            // Subtract one day from today;
            val minDateInMillis = todayInMillis - TimeUnit.DAYS.toMillis(1)
            constraintBuilder.setValidator(CustomDateValidator(minDateInMillis))
            materialDatePickerBuilder.setCalendarConstraints(constraintBuilder.build())
            val materialDatePicker: MaterialDatePicker<Long> = materialDatePickerBuilder.build()
            // Setting up the event for when ok is clicked
            materialDatePicker.addOnPositiveButtonClickListener {
                isDirty = true
                binding.layoutLeasesEndDate.error = null
                val dayInMillis = TimeUnit.DAYS.toMillis(1)
                // validate the input dates
                // endDate must be one day after startDate
                if ((it - dayInMillis) < selectedStartDate) {
                    binding.layoutLeasesEndDate.error =
                        getString(com.galvedex.postlet.leases.R.string.lease_end_date_validation_error)
                    binding.etLeaseEndDate.setText("")
                    binding.btnLeaseTermsSave.isEnabled = false
                } else {
                    selectedEndDate = it
                    updateEndDateField()
                }
            }
            materialDatePicker.show(
                requireActivity().supportFragmentManager,
                materialDatePicker.toString()
            )
        }
    }

    /**
     * All three observers are bound to the view lifecycle, so they stop when the view is
     * destroyed.
     */
    private fun setupObservers() {
        termsViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is LeaseTermsState.Content -> {
                    hideProgressBar()
                    // Radios are set before the dates because checking them fires their listeners,
                    // which reset both dates. Restoring the dates afterwards keeps them, and
                    // isDirty is cleared last because those listeners set it.
                    binding.radioFixedTerm.isChecked = (it.type == TermsType.Fixed)
                    if (binding.radioFixedTerm.isChecked) {
                        updateFixedTermDateLayout()
                    }
                    binding.radioMonthTerm.isChecked = (it.type == TermsType.Monthly)
                    if (binding.radioMonthTerm.isChecked) {
                        updateMonthTermDateLayout()
                    }
                    // will restore dates here from view model
                    selectedStartDate = it.startDate ?: 0
                    it.startDate?.let { updateSelectedStartDateField() }
                    selectedEndDate = it.endDate ?: 0
                    it.endDate?.let { updateEndDateField() }
                    isDirty = false
                }
                LeaseTermsState.Loading -> showProgressBar()
            }
        }

        // Each event is consumed once, so a LiveData value replayed after the view is recreated is
        // not shown again.
        termsViewModel.shortMessageId.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { messageId ->
                showSnackBar(getString(messageId))
            }
        }

        // Most destinations map to a navigation action carrying the same property, lease and
        // wizard mode arguments.
        termsViewModel.destination.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { messageId ->
                when (messageId) {
                    is LeaseReviewStepDestination.Terms -> navigate(
                        LeaseTermsFragmentDirections.actionGlobalLeaseTermsFragment(
                            propertyUnitAddress, propertyId, leaseId, wizardFlowMode
                        )
                    )

                    is LeaseReviewStepDestination.Landlord -> navigate(
                        LeaseTermsFragmentDirections.actionGlobalLandlordListFragment(
                            propertyUnitAddress, propertyId, leaseId, wizardFlowMode
                        )
                    )

                    is LeaseReviewStepDestination.Tenant -> navigate(
                        LeaseTermsFragmentDirections.actionGlobalTenantsListFragment(
                            propertyUnitAddress, propertyId, leaseId, wizardFlowMode
                        )
                    )

                    LeaseReviewStepDestination.MonthlyRent -> navigate(
                        LeaseTermsFragmentDirections.actionGlobalLeasesMonthlyRentFragment(
                            propertyId = propertyId,
                            propertyUnitAddress = propertyUnitAddress,
                            leaseId = leaseId,
                            wizardFlowMode = wizardFlowMode
                        )
                    )

                    LeaseReviewStepDestination.SecurityDeposit -> navigate(
                        LeaseTermsFragmentDirections.actionGlobalLeasesSecurityDepositFragment(
                            propertyId = propertyId,
                            propertyUnitAddress = propertyUnitAddress,
                            leaseId = leaseId,
                            wizardFlowMode = wizardFlowMode
                        )
                    )

                    is LeaseReviewStepDestination.Review -> {
                        // Set the result before popping the backstack
                        messageId.leaseId?.let { setNavigationResult(it) }
                        // Review is the one destination that goes back instead of forward. It
                        // returns to leaseReviewFragment, first setting the lease id carried by
                        // the destination when there is one.
                        findNavController().popBackStack(R.id.leaseReviewFragment, false)
                    }

                    is LeaseReviewStepDestination.TermsDropRentGuarantee -> navigate(
                        LeaseTermsFragmentDirections.actionLeaseTermsFragmentToTermsDropRentGuaranteeFragment(
                            messageId.data.toTypedArray(),
                            leaseId,
                            wizardFlowMode,
                            propertyId,
                            propertyUnitAddress,
                            messageId.listingAlias
                        )
                    )

                    else -> Util.log_e(
                        Util.getLogTagWithMethod(),
                        "$messageId is not handled"
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the binding is dropped to avoid
        // holding the destroyed views.
        _binding = null
    }

    /**
     * Same dirty-check dialog as popToHomeWithDialog, but pops only this fragment, returning to
     * the previous wizard step.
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

    private fun formatToReadableDate(dateInMillis: Long): String {
        val dateFormat = DateFormat.getDateInstance(DateFormat.LONG)
        // The formatter uses UTC to match the picker's UTC-midnight values, and toMidnightDate is
        // applied before formatting. The LONG style follows the device's default locale.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(dateInMillis.toMidnightDate())
    }

    private fun getMilliFromReadableDate(readableDate: String): Long {
        val resultDate = getUTCDateFormatInstance().parse(readableDate)
        // A null parse result maps to zero, the unset value.
        return resultDate?.time ?: 0L
    }

    /**
     * Hides the form while the view model loads.
     */
    private fun showProgressBar() {
        binding.mainLayoutContainer.visibility = View.GONE
        binding.leaseProgressBar.visibility = View.VISIBLE
    }

    /**
     * Shows the form again once content arrives.
     */
    private fun hideProgressBar() {
        binding.mainLayoutContainer.visibility = View.VISIBLE
        binding.leaseProgressBar.visibility = View.GONE
    }

    /**
     * Enables save when the required fields have text: start and end in fixed mode, start alone
     * otherwise. It never disables save; that is done by resetDateContainer and by the picker
     * rejections.
     */
    private fun validateFields() {
        if (isFixedLeaseTerms()) {
            val startDateText = binding.etLeaseStartDate.text
            if (!startDateText.isNullOrEmpty()) {
                val endDateText = binding.etLeaseEndDate.text
                if (!endDateText.isNullOrEmpty()) {
                    binding.btnLeaseTermsSave.isEnabled = true
                }
            }
        } else {
            val startDateText = binding.etLeaseStartDate.text
            if (!startDateText.isNullOrEmpty()) {
                binding.btnLeaseTermsSave.isEnabled = true
            }
        }
    }

    /**
     * Both dates are zeroed explicitly because the text listeners skip empty text and would
     * otherwise keep stale values. Save stays disabled until validateFields sees the required text
     * again.
     */
    private fun resetDateContainer() {
        binding.layoutLeasesStartDate.error = null
        binding.layoutLeasesEndDate.error = null
        selectedStartDate = 0
        selectedEndDate = 0
        binding.etLeaseStartDate.setText("")
        binding.etLeaseEndDate.setText("")
        binding.btnLeaseTermsSave.isEnabled = false
    }

    /**
     * With both date layouts visible, isFixedLeaseTerms reports fixed mode.
     */
    private fun updateFixedTermDateLayout() {
        binding.layoutLeasesStartDate.visibility = View.VISIBLE
        binding.layoutLeasesEndDate.visibility = View.VISIBLE
    }

    /**
     * Hiding the end layout makes isFixedLeaseTerms false, so the end date is no longer required.
     */
    private fun updateMonthTermDateLayout() {
        binding.layoutLeasesStartDate.visibility = View.VISIBLE
        binding.layoutLeasesEndDate.visibility = View.GONE
    }

    /**
     * Fixed mode is judged from the visibility of both date layouts, not from the radio state.
     */
    private fun isFixedLeaseTerms(): Boolean {
        return binding.layoutLeasesStartDate.visibility == View.VISIBLE &&
            binding.layoutLeasesEndDate.visibility == View.VISIBLE
    }

    private fun updateEndDateField() {
        // display selected dates to the textInputEditText
        val endDateRangeText = formatToReadableDate(selectedEndDate)
        // Setting the text fires afterTextChanged, which parses it back into selectedEndDate and
        // revalidates.
        binding.etLeaseEndDate.setText(endDateRangeText)
    }

    private fun updateSelectedStartDateField() {
        // display selected dates to the textInputEditText
        val startDateRangeText = formatToReadableDate(selectedStartDate)
        // Setting the text fires afterTextChanged, which parses it back into selectedStartDate and
        // revalidates.
        binding.etLeaseStartDate.setText(startDateRangeText)
    }
}

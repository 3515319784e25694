/*
 * Drives the security-deposit step of the lease wizard: the user enters an amount, and the view
 * model loads and saves it. onViewCreated checks the lease id and asks the view model to load the
 * lease. It then sets up the buttons and toolbar for the current wizard flow mode and observes
 * three LiveData streams. The state stream fills the form and toggles the spinner, the destination
 * stream routes to the review screen or another step, and shortMessageId shows toasts. isDirty is
 * shared by the text watcher, the state observer and popToBackStack, which asks before discarding
 * edits.
 */
package com.galvedex.postlet.leases.ui.rent_deposit

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.postlet.leases.LeaseReviewRepositoryService
import com.galvedex.postlet.leases.NumberFormatTextWatcher
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.databinding.FragmentLeasesSecurityDepositBinding
import com.galvedex.postlet.leases.setNavigationResult
import com.galvedex.postlet.leases.ui.LeaseReviewStepDestination
import com.galvedex.postlet.leases.ui.LeasesAnalyticViewModel
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.leases.WizardFlowMode
import com.galvedex.postlet.modules.listing.listingRepository
import com.galvedex.postlet.util.DispatcherProviderImpl
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.extensions.stripCurrencyFormatting
import com.galvedex.postlet.util.showMaterialDialog
import java.math.BigDecimal

class LeasesSecurityDepositFragment : BaseFragment() {
    private val args by navArgs<LeasesSecurityDepositFragmentArgs>()

    private var _binding: FragmentLeasesSecurityDepositBinding? = null
    /**
     * Non-null access throws outside the window between onCreateView and onDestroyView, because
     * _binding is null there. Observers use viewLifecycleOwner, which keeps them inside that
     * window.
     */
    private val binding: FragmentLeasesSecurityDepositBinding
        get() = _binding!!

    /**
     * Built through a factory lambda and scoped to this fragment, while analyticViewModel below is
     * shared at activity scope.
     */
    private val viewModel by viewModels<LeasesSecurityDepositViewModel> {
        LeasesSecurityDepositViewModel.create(
            LeaseReviewRepositoryService.instance,
            listingRepository,
            DispatcherProviderImpl()
        )
    }

    private val analyticViewModel: LeasesAnalyticViewModel by activityViewModels()

    /**
     * Turned true by every change the text watcher reports, then reset after the Content state
     * writes its amount. Calling setText also fires the watcher, so the reset has to come after
     * it.
     */
    private var isDirty = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLeasesSecurityDepositBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val leaseId = args.leaseId
        // A zero id counts as no lease: the screen pops itself before any loading or listeners are
        // set up.
        if (leaseId == 0L) {
            Util.log_e(Util.getLogTagWithMethod(), "leaseId is 0L")
            findNavController().popBackStack()
            return
        }

        // Starts loading for this property and lease; the result comes back through the state
        // observer.
        viewModel.updateState(args.propertyId, leaseId)

        // On key release, any mode except CREATE goes back to the review screen, and CREATE pops
        // only this step; both paths go through the unsaved-changes check. Returning true consumes
        // the event.
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                popToBackStack(args.wizardFlowMode != WizardFlowMode.CREATE)
                return@setOnKeyListener true
            }
            false
        }

        // Update close icon for toolbar
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(com.galvedex.postlet.R.drawable.ic_close_white_24dp)
        // CREATE_BACK_DISABLED only hides Back. EDIT swaps Back for Cancel and relabels the save
        // button, and other modes keep the layout defaults.
        if (args.wizardFlowMode == WizardFlowMode.CREATE_BACK_DISABLED) {
            // Remove back button only in case of create flow
            binding.btnBack.visibility = View.GONE
        } else if (args.wizardFlowMode == WizardFlowMode.EDIT) {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnBack.visibility = View.GONE
            binding.btnLeaseTenantsSave.text = getString(R.string.lease_save_changes)
        }

        // Applies a bold span whose bounds are the index where the bold string is found and that
        // string's length minus one.
        binding.tvDescription.text?.toString()
            ?.let { descriptionText ->
                val boldTextStart = getString(R.string.leases_monthly_rent_desc_bold)
                val startIndex = descriptionText.indexOf(boldTextStart)
                val spannable = SpannableStringBuilder(descriptionText)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    boldTextStart.length - 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.tvDescription.text = spannable
            }

        binding.tilAmountContainer.setAsRequired()
        // The watcher formats the number as it is typed, and its after callback marks the form
        // dirty and rechecks whether Save may be enabled.
        binding.tilAmount.addTextChangedListener(
            NumberFormatTextWatcher(
                binding.tilAmount,
                after = {
                    isDirty = true
                    validateFields()
                }
            )
        )
        binding.btnBack.setOnClickListener {
            popToBackStack(shouldGoHome = false)
        }
        // The lease id is posted as the navigation result before popToBackStack runs, so it is set
        // even if the unsaved-changes dialog is then dismissed.
        binding.btnCancel.setOnClickListener {
            setNavigationResult(leaseId)
            popToBackStack(shouldGoHome = true)
        }

        binding.btnLeaseTenantsSave.setOnClickListener {
            // The displayed text is passed unparsed, and the view model reports success or failure
            // through destination and shortMessageId.
            val amount = binding.tilAmount.text?.toString()
            viewModel.submitData(leaseId, amount, args.wizardFlowMode)
        }

        viewModel.destination.observe(viewLifecycleOwner) { event ->
            val destination = event.getContentIfNotHandled() ?: return@observe
            val direction = when (destination) {
                is LeaseReviewStepDestination.Review -> {
                    // A result is posted only when the destination carries a lease id, but the
                    // value posted is this fragment's own leaseId. The review fragment itself
                    // stays on the stack because inclusive is false.
                    if (destination.leaseId != null) {
                        setNavigationResult(leaseId)
                    }
                    findNavController().popBackStack(com.galvedex.postlet.R.id.leaseReviewFragment, false)
                    return@observe
                }

                is LeaseReviewStepDestination.Terms -> {
                    // Every other step gets the same address, property, lease and mode, so it
                    // edits the same lease in the same flow.
                    LeasesSecurityDepositFragmentDirections.actionGlobalLeaseTermsFragment(
                        propertyUnitAddress = args.propertyUnitAddress,
                        propertyId = args.propertyId,
                        leaseId = args.leaseId,
                        wizardFlowMode = args.wizardFlowMode
                    )
                }

                is LeaseReviewStepDestination.Landlord -> {
                    LeasesSecurityDepositFragmentDirections.actionGlobalLandlordListFragment(
                        propertyUnitAddress = args.propertyUnitAddress,
                        propertyId = args.propertyId,
                        leaseId = args.leaseId,
                        wizardFlowMode = args.wizardFlowMode
                    )
                }

                is LeaseReviewStepDestination.Tenant -> {
                    LeasesSecurityDepositFragmentDirections.actionGlobalTenantsListFragment(
                        propertyUnitAddress = args.propertyUnitAddress,
                        propertyId = args.propertyId,
                        leaseId = args.leaseId,
                        wizardFlowMode = args.wizardFlowMode
                    )
                }

                LeaseReviewStepDestination.MonthlyRent -> {
                    LeasesSecurityDepositFragmentDirections.actionGlobalLeasesMonthlyRentFragment(
                        propertyId = args.propertyId,
                        propertyUnitAddress = args.propertyUnitAddress,
                        leaseId = args.leaseId,
                        wizardFlowMode = args.wizardFlowMode
                    )
                }

                else -> return@observe
            }
            // Reached only from the step branches, because Review and unmatched destinations
            // return early.
            findNavController().navigate(direction)
        }

        viewModel.shortMessageId.observe(viewLifecycleOwner) { event ->
            val messageRes = event.getContentIfNotHandled() ?: return@observe
            Toast.makeText(requireContext(), getString(messageRes), Toast.LENGTH_SHORT).show()
        }

        // Content hides the spinner, shows the form, fills in the amount when one exists and
        // clears isDirty, while Loading does the reverse. Any other state leaves the views as they
        // are.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is LeasesSecurityDepositViewModelState.Content) {
                binding.progressBar.visibility = View.GONE
                binding.mainLayoutContainer.visibility = View.VISIBLE
                // update ui with data
                state.amount?.let {
                    binding.tilAmount.setText(it)
                }
                isDirty = false
            } else if (state == LeasesSecurityDepositViewModelState.Loading) {
                binding.progressBar.visibility = View.VISIBLE
                binding.mainLayoutContainer.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment itself may stay on the back stack.
        _binding = null
    }

    /**
     * When shouldGoHome is true, pops back to leaseReviewFragment and keeps it; otherwise pops a
     * single entry. With unsaved edits, the pop waits for a dialog in which only the positive
     * button proceeds and the neutral one leaves the screen open.
     */
    private fun popToBackStack(shouldGoHome: Boolean) {
        val doPop = {
            if (shouldGoHome) {
                findNavController().popBackStack(com.galvedex.postlet.R.id.leaseReviewFragment, false)
            } else {
                findNavController().popBackStack()
            }
        }
        if (isDirty) {
            showMaterialDialog(
                requireContext(),
                title = getString(com.galvedex.postlet.R.string.unsaved_changes_title),
                message = getString(com.galvedex.postlet.R.string.unsaved_changes_desc),
                neutralButtonText = getString(com.galvedex.postlet.R.string.cancel),
                positiveButtonText = getString(com.galvedex.postlet.R.string.ok),
                positiveAction = {
                    doPop()
                }
            )
        } else {
            doPop()
        }
    }

    /**
     * Save is enabled only when the stripped text parses as a BigDecimal of zero or more. Empty
     * text gives null and disables it, while text that strips to "0" parses to zero and enables
     * it.
     */
    private fun validateFields() {
        binding.btnLeaseTenantsSave.isEnabled =
            binding.tilAmount.text?.toString()?.stripCurrencyFormatting()
                ?.toBigDecimalOrNull()?.let { it >= BigDecimal.ZERO } ?: false
    }
}

/*
 * Shows one lease wizard step where the user enters a monthly rent amount, loads any saved amount
 * and submits it. The fragment passes the property and lease ids from its navigation arguments to
 * the view model. The view model answers through three LiveData streams: a loading or content
 * state, one-shot destination events and one-shot message resource ids. Typing marks the form
 * dirty and re-validates it, and save is enabled only for a positive amount. The wizard flow mode
 * decides which buttons show and how far back navigation pops, and leaving while dirty asks for
 * confirmation first.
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
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.postlet.R as appR
import com.galvedex.postlet.leases.NumberFormatTextWatcher
import com.galvedex.postlet.leases.LeaseReviewRepositoryService
import com.galvedex.postlet.leases.databinding.FragmentLeasesMonthlyRentBinding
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

class LeasesMonthlyRentFragment : BaseFragment() {
    /**
     * Scoped to this fragment and built through the factory from the lease review repository
     * singleton, the listing repository and a dispatcher provider.
     */
    private val viewModel: LeasesMonthlyRentViewModel by viewModels {
        LeasesMonthlyRentViewModel.create(
            LeaseReviewRepositoryService.instance,
            listingRepository,
            DispatcherProviderImpl(),
        )
    }
    private val analyticViewModel: LeasesAnalyticViewModel by activityViewModels()
    /**
     * Set on every text change and cleared once loaded content is written into the field, so only
     * edits made by the user count as unsaved.
     */
    private var isDirty = false
    private val args: LeasesMonthlyRentFragmentArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView, and the accessor below throws outside
     * that window.
     */
    private var _binding: FragmentLeasesMonthlyRentBinding? = null
    private val binding: FragmentLeasesMonthlyRentBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLeasesMonthlyRentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A lease id of 0 is treated as missing, so the screen pops before the view model is asked
        // to load anything or any observer is attached.
        if (args.leaseId == 0L) {
            Util.log_e(Util.getLogTagWithMethod(), "leaseId is 0L")
            findNavController().popBackStack()
            return
        }
        viewModel.updateState(args.propertyId, args.leaseId)

        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Any mode other than CREATE returns to the lease review screen. For example, EDIT
                // pops to leaseReviewFragment, while CREATE pops only this step.
                popToBackStack(shouldGoHome = args.wizardFlowMode != WizardFlowMode.CREATE)
                true
            } else {
                false
            }
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(appR.drawable.ic_close_white_24dp)
        // CREATE_BACK_DISABLED only hides back, while EDIT swaps back for cancel and relabels
        // save. Other modes keep the layout defaults.
        if (args.wizardFlowMode == WizardFlowMode.CREATE_BACK_DISABLED) {
            binding.btnBack.isVisible = false
        } else if (args.wizardFlowMode == WizardFlowMode.EDIT) {
            binding.btnCancel.isVisible = true
            binding.btnBack.isVisible = false
            binding.btnLeaseTenantsSave.text = getString(com.galvedex.postlet.leases.R.string.lease_save_changes)
        }

        binding.tvDescription.text?.let { description ->
            val spannableString = SpannableStringBuilder(description.toString())
            val postfix = getString(com.galvedex.postlet.leases.R.string.leases_monthly_rent_desc_bold)
            // Bolds the first occurrence of the bold resource text inside the description. For
            // example, a match at index 20 with length 8 styles characters 20 to 28.
            val start = description.toString().indexOf(postfix)
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                start + postfix.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE,
            )
            binding.tvDescription.text = spannableString
        }

        binding.tilAmountContainer.setAsRequired()
        binding.tilAmount.addTextChangedListener(
            NumberFormatTextWatcher(binding.tilAmount) {
                isDirty = true
                validateFields()
            },
        )

        binding.btnBack.setOnClickListener {
            popToBackStack()
        }
        binding.btnCancel.setOnClickListener {
            // Cancel hands the lease id back as a navigation result before returning to the review
            // screen, still behind the unsaved-changes dialog.
            setNavigationResult(args.leaseId)
            popToBackStack(shouldGoHome = true)
        }

        binding.btnLeaseTenantsSave.setOnClickListener {
            // Sends the raw formatted text, and the view model's answer arrives later through the
            // destination or message streams.
            viewModel.submitData(
                args.leaseId,
                binding.tilAmount.text?.toString(),
                args.wizardFlowMode,
            )
        }
        // getContentIfNotHandled lets each event navigate once, so a re-attached observer does not
        // replay it. Every wizard destination reuses this screen's arguments, but the security
        // deposit action takes the property id before the address.
        viewModel.destination.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { destination ->
                findNavController().navigate(
                    when (destination) {
                        is LeaseReviewStepDestination.Landlord ->
                            LeasesMonthlyRentFragmentDirections.actionGlobalLandlordListFragment(
                                args.propertyUnitAddress,
                                args.propertyId,
                                args.leaseId,
                                args.wizardFlowMode,
                            )

                        is LeaseReviewStepDestination.Tenant ->
                            LeasesMonthlyRentFragmentDirections.actionGlobalTenantsListFragment(
                                args.propertyUnitAddress,
                                args.propertyId,
                                args.leaseId,
                                args.wizardFlowMode,
                            )

                        is LeaseReviewStepDestination.Terms ->
                            LeasesMonthlyRentFragmentDirections.actionGlobalLeaseTermsFragment(
                                args.propertyUnitAddress,
                                args.propertyId,
                                args.leaseId,
                                args.wizardFlowMode,
                            )

                        is LeaseReviewStepDestination.Review -> {
                            // A lease id is returned only when the destination carries one. The
                            // review branch pops instead of navigating, so it returns before
                            // navigate is called.
                            if (destination.leaseId != null) {
                                setNavigationResult(args.leaseId)
                            }
                            findNavController().popBackStack(appR.id.leaseReviewFragment, false)
                            return@observe
                        }

                        LeaseReviewStepDestination.SecurityDeposit ->
                            LeasesMonthlyRentFragmentDirections.actionGlobalLeasesSecurityDepositFragment(
                                args.propertyId,
                                args.propertyUnitAddress,
                                args.leaseId,
                                args.wizardFlowMode,
                            )

                        else -> return@observe
                    },
                )
            }
        }

        viewModel.shortMessageId.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Shows each one-shot message id as a short toast, and a consumed event shows
                // nothing.
                Toast.makeText(requireContext(), getString(it), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LeasesMonthlyRentState.Content -> {
                    binding.progressBar.visibility = View.GONE
                    binding.mainLayoutContainer.visibility = View.VISIBLE
                    // A null amount leaves whatever is already in the field.
                    state.amount?.let {
                        binding.tilAmount.setText(it)
                    }
                    // setText above fires the watcher, which sets isDirty to true, so this reset
                    // must come after it.
                    isDirty = false
                }
                LeasesMonthlyRentState.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.mainLayoutContainer.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * With shouldGoHome, pops back to leaseReviewFragment and keeps it on the stack. Otherwise it
     * pops only this screen.
     */
    private fun popToBackStack(shouldGoHome: Boolean = false) {
        val goBack = {
            if (shouldGoHome) {
                findNavController().popBackStack(appR.id.leaseReviewFragment, false)
            } else {
                findNavController().popBackStack()
            }
        }
        // When dirty, only the dialog's positive button leaves, and the neutral button keeps the
        // user on this screen.
        if (isDirty) {
            showMaterialDialog(
                requireContext(),
                title = getString(appR.string.unsaved_changes_title),
                message = getString(appR.string.unsaved_changes_desc),
                neutralButtonText = getString(appR.string.cancel),
                positiveButtonText = getString(appR.string.ok),
                positiveAction = {
                    goBack()
                },
            )
        } else {
            goBack()
        }
    }

    private fun validateFields() {
        // Parses the text once its currency formatting is stripped, and save stays disabled when
        // the text is null or does not parse. Save also stays disabled for an amount of zero or
        // less, so an input of 0.00 gives BigDecimal zero and keeps it off.
        binding.btnLeaseTenantsSave.isEnabled = binding.tilAmount.text?.let { val amount = it.toString().stripCurrencyFormatting()?.toBigDecimalOrNull()
            amount != null && amount > BigDecimal.ZERO
        } ?: false
    }
}

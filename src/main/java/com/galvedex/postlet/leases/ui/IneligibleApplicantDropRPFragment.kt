/*
 * Shows a screen about a rental protection change for an ineligible applicant, whose Back and
 * Continue buttons move through a lease review wizard. The fragment's navigation arguments supply
 * the listing, property, lease and wizard mode that feed both the view model call and each onward
 * navigation. Continue hands data to DropRentProtectionViewModel, and the fragment reacts only
 * through the LiveData it observes: short messages, snackbars and a destination that picks the
 * next wizard step. Message links and observers are set up in onViewCreated and bound to the view
 * lifecycle, so they are rebuilt each time the view is recreated.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.galvedex.postlet.R
import com.galvedex.postlet.leases.DropRentProtectionViewModel
import com.galvedex.postlet.leases.LeaseReviewRepositoryService
import com.galvedex.postlet.leases.databinding.FragmentIneligibleApplicantDropRpBinding
import com.galvedex.postlet.leases.model.LeaseUISection
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.DispatcherProviderImpl
import com.galvedex.postlet.ui.UnderlineClickableSpan

class IneligibleApplicantDropRPFragment : BaseFragment() {

    /**
     * The view model is scoped to this fragment and built by a factory from the shared repository
     * instance and a dispatcher provider, so it survives configuration changes but not removal of
     * the fragment.
     */
    private val viewModel: DropRentProtectionViewModel by viewModels {
        DropRentProtectionViewModel.create(
            LeaseReviewRepositoryService.instance,
            DispatcherProviderImpl()
        )
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView, because the fragment can
     * outlive its view.
     */
    private var _binding: FragmentIneligibleApplicantDropRpBinding? = null
    /**
     * Non-null accessor for use while the view exists; reading it before onCreateView or after
     * onDestroyView throws.
     */
    private val binding: FragmentIneligibleApplicantDropRpBinding
        get() = _binding!!

    private val navArgs: IneligibleApplicantDropRPFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIneligibleApplicantDropRpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.tvMessage) {
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            movementMethod = LinkMovementMethod.getInstance()
            val spannableString = SpannableStringBuilder(text)
            // The span covers only the first place the rental protection string appears in the
            // message.
            val start = text.indexOf(getString(R.string.rental_protection))
            val clickableSpan = object : UnderlineClickableSpan() {
                override fun onClick(widget: View) {
                    // Tapping the phrase opens rental protection management for the listing alias
                    // passed in the navigation arguments.
                    findNavController().navigate(
                        NotMarkedApplicantDropRPFragmentDirections.actionGlobalRpManagement(
                            navArgs.listingAlias
                        )
                    )
                }
            }
            clickableSpan.setColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blue_500
                )
            )

            // With INCLUSIVE_INCLUSIVE, text inserted at either edge of the phrase is also covered
            // by the span.
            spannableString
                .setSpan(
                    clickableSpan,
                    start,
                    start + getString(R.string.rental_protection).length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            // Assigning the builder back to the TextView is what makes the span visible and
            // clickable.
            text = spannableString
        }

        with(binding.tvLegalDisclaimerLabel) {
            movementMethod = LinkMovementMethod.getInstance()

            val spannableString = SpannableStringBuilder(text)

            val clickableSpan = object : UnderlineClickableSpan() {
                override fun onClick(widget: View) {
                }
            }
            clickableSpan.setColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blue_500
                )
            )

            // The whole label, from 0 to its length, is styled as one blue underlined link.
            spannableString
                .setSpan(
                    clickableSpan,
                    0,
                    text.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            text = spannableString
        }

        viewModel.shortMessageId.observe(viewLifecycleOwner) {
            // The content is read through getContentIfNotHandled, and a message is shown only when
            // that returns a value.
            it.getContentIfNotHandled()?.let {
                showSnackBar(getString(it))
            }
        }

        viewModel.snackBarMessage.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.toSnackBar(binding.root)
        }

        // Maps each wizard destination from the view model to a navigation action built from this
        // screen's arguments, then navigates once at the end.
        viewModel.destination.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { destination ->
                val action = when (destination) {
                    is LeaseReviewStepDestination.Landlord ->
                        NotMarkedApplicantDropRPFragmentDirections.actionGlobalLandlordListFragment(
                            navArgs.propertyUnitAddress,
                            navArgs.propertyId,
                            navArgs.leaseId,
                            navArgs.wizardFlowMode
                        )
                    is LeaseReviewStepDestination.Review -> {
                        // Returns to the existing lease review screen and keeps it on the stack
                        // (inclusive is false), instead of pushing a new copy.
                        findNavController().popBackStack(R.id.leaseReviewFragment, false)
                        // Leaves the observer early so the shared navigate call below is skipped
                        // for this case.
                        return@observe
                    }
                    is LeaseReviewStepDestination.Terms ->
                        NotMarkedApplicantDropRPFragmentDirections.actionGlobalLeaseTermsFragment(
                            navArgs.propertyUnitAddress,
                            navArgs.propertyId,
                            navArgs.leaseId,
                            navArgs.wizardFlowMode
                        )
                    is LeaseReviewStepDestination.Tenant ->
                        NotMarkedApplicantDropRPFragmentDirections.actionGlobalTenantsListFragment(
                            navArgs.propertyUnitAddress,
                            navArgs.propertyId,
                            navArgs.leaseId,
                            navArgs.wizardFlowMode
                        )
                    LeaseReviewStepDestination.MonthlyRent ->
                        NotMarkedApplicantDropRPFragmentDirections.actionGlobalLeasesMonthlyRentFragment(
                            navArgs.propertyUnitAddress,
                            navArgs.propertyId,
                            navArgs.leaseId,
                            navArgs.wizardFlowMode
                        )
                    LeaseReviewStepDestination.SecurityDeposit ->
                        NotMarkedApplicantDropRPFragmentDirections.actionGlobalLeasesSecurityDepositFragment(
                            navArgs.propertyId,
                            navArgs.propertyUnitAddress,
                            navArgs.leaseId,
                            navArgs.wizardFlowMode
                        )
                    else -> return@observe
                }
                // Reached for every mapped destination except Review and the unmatched cases,
                // which return earlier.
                findNavController().navigate(action)
            }
        }

        binding.btnBack.setOnClickListener {
            // Back only pops this screen and submits nothing.
            findNavController().popBackStack()
        }

        binding.btnContinue.setOnClickListener {
            // Sends the lease id, the tenant section, the node data as a list and the wizard mode;
            // the result comes back through the destination and message observers above.
            viewModel.submitData(
                navArgs.leaseId,
                LeaseUISection.TENANT_SECTION,
                navArgs.nodeData.toList(),
                navArgs.wizardFlowMode
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy, so later code that reads binding will
        // throw.
        _binding = null
    }
}

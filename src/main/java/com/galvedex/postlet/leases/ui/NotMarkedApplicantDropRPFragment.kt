/*
 * Shows a lease-wizard screen about dropping rental protection, with a link to rental protection
 * management, a button that opens the application documents through a deep link, and back and
 * continue buttons. onCreateView inflates the view binding, and onViewCreated styles the clickable
 * text, wires the buttons and observes three LiveData streams from DropRentProtectionViewModel.
 * Continue submits the tenant section to the view model, and the destination observer turns each
 * destination event into a navigation action built from the same nav args. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.galvedex.postlet.leases.ui

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.leases.DropRentProtectionViewModel
import com.galvedex.postlet.leases.LeaseReviewRepositoryService
import com.galvedex.postlet.leases.databinding.FragmentNotMarkedApplicantDropRpBinding
import com.galvedex.postlet.leases.model.LeaseUISection
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.ui.UnderlineClickableSpan
import com.galvedex.postlet.util.DispatcherProviderImpl

class NotMarkedApplicantDropRPFragment : BaseFragment() {
    /**
     * Holds the binding only while the view exists; binding throws a NullPointerException if read
     * before onCreateView or after onDestroyView.
     */
    private var _binding: FragmentNotMarkedApplicantDropRpBinding? = null
    private val binding get() = _binding!!

    private val navArgs: NotMarkedApplicantDropRPFragmentArgs by navArgs()

    /**
     * The factory lambda runs only when the view model is first created for this fragment, so it
     * reuses the shared LeaseReviewRepositoryService.instance with a new DispatcherProviderImpl.
     */
    private val viewModel by viewModels<DropRentProtectionViewModel> {
        DropRentProtectionViewModel.create(
            LeaseReviewRepositoryService.instance,
            DispatcherProviderImpl()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentNotMarkedApplicantDropRpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvMessage.apply {
            // Without LinkMovementMethod, taps on the clickable spans below would never reach
            // onClick.
            movementMethod = LinkMovementMethod.getInstance()
            val spannable = SpannableStringBuilder(text)
            // The span starts at the first occurrence of the rental_protection string, so the
            // message text must contain it; for example, a match at index 10 in a 17-character
            // string gives a span from 10 to 27.
            val startIndex = text.indexOf(getString(R.string.rental_protection))
            spannable.setSpan(object : UnderlineClickableSpan() {
                override fun onClick(widget: View) {
                    val action = NotMarkedApplicantDropRPFragmentDirections
                        .actionGlobalRpManagement(
                            listingAlias = navArgs.listingAlias
                        )
                    findNavController().navigate(action)
                }
            }.apply { setColor(ContextCompat.getColor(requireContext(), R.color.blue_500)) }, startIndex, startIndex + getString(R.string.rental_protection).length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            // The span lives only in the builder copy until it is assigned back as the displayed
            // text.
            text = spannable
        }

        binding.tvLegalDisclaimerLabel.apply {
            movementMethod = LinkMovementMethod.getInstance()
            val spannable = SpannableStringBuilder(text)
            // This span covers the whole label, from 0 to its full length.
            spannable.setSpan(object : UnderlineClickableSpan() {
                override fun onClick(widget: View) {
                }
            }.apply { setColor(ContextCompat.getColor(requireContext(), R.color.blue_500)) }, 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            text = spannable
        }

        binding.btnSeeDocuments.setOnClickListener {
            // The deep link is built from a string template filled with propertyId and then
            // applicationId, so the argument order must match the template's placeholders.
            val deepLink = Uri.parse(
                getString(
                    R.string.deeplink_apps_summary,
                    navArgs.propertyId,
                    navArgs.applicationId
                )
            )
            (activity as MainActivity).viewModel.deepLinkCallback.postValue(deepLink)
        }

        // The applicant review section shows only when the eligibility argument is exactly
        // NotMarked.
        binding.reviewApplicantContainer.visibility =
            if (navArgs.rpEligibility != RentalProtectionEligibility.NotMarked) View.GONE else View.VISIBLE

        // A null result from getContentIfNotHandled skips the snackbar.
        viewModel.shortMessageId.observe(viewLifecycleOwner) { stringId ->
            stringId.getContentIfNotHandled()?.let { snackBarMessage ->
                showSnackBar(getString(snackBarMessage))
            }
        }
        viewModel.snackBarMessage.observe(viewLifecycleOwner) { snackBarItem ->
            snackBarItem.getContentIfNotHandled()?.toSnackBar(binding.root)
        }
        viewModel.destination.observe(viewLifecycleOwner) { destination ->
            val content = destination.getContentIfNotHandled()
            // Each destination value is handled only when getContentIfNotHandled returns non-null
            // content.
            if (content != null) {
                // MonthlyRent, SecurityDeposit, Tenant, Landlord and Terms each map to a global
                // action that gets the same address, property, lease and wizard-mode arguments.
                val action = when (content) {
                    LeaseReviewStepDestination.MonthlyRent -> NotMarkedApplicantDropRPFragmentDirections.actionGlobalLeasesMonthlyRentFragment(
                        navArgs.propertyUnitAddress,
                        navArgs.propertyId,
                        navArgs.leaseId,
                        navArgs.wizardFlowMode
                    )

                    LeaseReviewStepDestination.SecurityDeposit -> NotMarkedApplicantDropRPFragmentDirections.actionGlobalLeasesSecurityDepositFragment(
                        propertyId = navArgs.propertyId,
                        propertyUnitAddress = navArgs.propertyUnitAddress,
                        leaseId = navArgs.leaseId,
                        wizardFlowMode = navArgs.wizardFlowMode,
                    )

                    is LeaseReviewStepDestination.Tenant -> NotMarkedApplicantDropRPFragmentDirections.actionGlobalTenantsListFragment(
                        navArgs.propertyUnitAddress,
                        navArgs.propertyId,
                        navArgs.leaseId,
                        navArgs.wizardFlowMode
                    )

                    is LeaseReviewStepDestination.Landlord -> NotMarkedApplicantDropRPFragmentDirections.actionGlobalLandlordListFragment(
                        navArgs.propertyUnitAddress,
                        navArgs.propertyId,
                        navArgs.leaseId,
                        navArgs.wizardFlowMode
                    )

                    is LeaseReviewStepDestination.Terms -> NotMarkedApplicantDropRPFragmentDirections.actionGlobalLeaseTermsFragment(
                        navArgs.propertyUnitAddress,
                        navArgs.propertyId,
                        navArgs.leaseId,
                        navArgs.wizardFlowMode
                    )

                    is LeaseReviewStepDestination.Review -> {
                        // Review returns to the existing leaseReviewFragment with inclusive set to
                        // false, so that fragment stays on the stack, and no new action is
                        // navigated.
                        findNavController().popBackStack(R.id.leaseReviewFragment, false)
                        return@observe
                    }

                    else -> return@observe
                }
                // Reached only for the five destinations that produced an action.
                findNavController().navigate(action)
            }
        }

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnContinue.setOnClickListener {
            // Continue always submits under TENANT_SECTION, copying the nodeData array argument
            // into a list.
            viewModel.submitData(
                leaseId = navArgs.leaseId,
                section = LeaseUISection.TENANT_SECTION,
                nodeDataList = navArgs.nodeData.toList(),
                wizardFlowMode = navArgs.wizardFlowMode
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }
}

/*
 * Shows one step of a lease wizard, where the user confirms lease terms and reaches a
 * rent-protection screen through a link in the message text. Pressing Continue sends the terms
 * section to the view model. The outcome comes back through three observed streams: short
 * messages, snackbars and a destination. The destination stream decides which wizard screen to
 * open next, or pops back to the lease review screen. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.galvedex.postlet.leases.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.galvedex.postlet.R as appR
import com.galvedex.postlet.leases.DropRentProtectionViewModel
import com.galvedex.postlet.leases.LeaseReviewRepositoryService
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.setNavigationResult
import com.galvedex.postlet.leases.databinding.FragmentTermsDropRentGuaranteeBinding
import com.galvedex.postlet.leases.model.LeaseUISection
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.ui.UnderlineClickableSpan
import com.galvedex.postlet.util.DispatcherProviderImpl

class TermsDropRentGuaranteeFragment : BaseFragment() {

    private val args: TermsDropRentGuaranteeFragmentArgs by navArgs()

    private var _binding: FragmentTermsDropRentGuaranteeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view callbacks should
     * touch it.
     */
    private val binding get() = _binding!!
    /**
     * The factory passes in the shared repository service and a dispatcher provider; viewModels
     * keeps one instance per fragment.
     */
    private val viewModel: DropRentProtectionViewModel by viewModels {
        DropRentProtectionViewModel.create(
            LeaseReviewRepositoryService.instance, DispatcherProviderImpl()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTermsDropRentGuaranteeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // submitData returns nothing here; its result arrives later through the observers set up
        // at the end of this method.
        binding.btnContinue.setOnClickListener {
            viewModel.submitData(
                args.leaseId, LeaseUISection.TERMS_SECTION, args.nodeData.toList(), args.wizardFlowMode
            )
        }

        // Without a LinkMovementMethod, the clickable span added below would receive no taps.
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        // indexOf returns -1 when the localized phrase is absent from the message, and then no
        // bold is applied. If the phrase starts at 12 and is 20 characters long, the bold covers
        // 12 to 32.
        val boldTextStartIndex =
            binding.tvMessage.text.indexOf(getString(R.string.properties_need_6_month_eligible))
        val spannable = SpannableStringBuilder(binding.tvMessage.text)
        if (boldTextStartIndex > -1) spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            boldTextStartIndex,
            boldTextStartIndex + getString(R.string.properties_need_6_month_eligible).length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // This uses the same lookup as the bold phrase, so the link appears only where the text
        // contains the rental protection string.
        val textRentProtectionStartIndex =
            binding.tvMessage.text.indexOf(getString(appR.string.rental_protection))
        if (textRentProtectionStartIndex > -1) {
            val clickableSpan: UnderlineClickableSpan = object : UnderlineClickableSpan() {
                override fun onClick(widget: View) {
                    // The listing alias from the nav args selects which listing the protection
                    // screen manages.
                    val action =
                        TermsDropRentGuaranteeFragmentDirections.actionGlobalRpManagement(args.listingAlias)
                    findNavController().navigate(action)
                }
            }
            clickableSpan.setColor(ContextCompat.getColor(requireContext(), appR.color.blue_500))
            spannable.setSpan(
                clickableSpan,
                textRentProtectionStartIndex,
                textRentProtectionStartIndex + getString(appR.string.rental_protection).length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // The spannable is assigned only after both spans are set, so it carries the bold style
        // and the link together.
        binding.tvMessage.text = spannable

        binding.tvLegalDisclaimerLabel.movementMethod = LinkMovementMethod.getInstance()
        // The span covers the whole label, from index 0 to the text's length.
        val textLegalDisclaimerStartIndex = 0
        val textLegalDisclaimerEndIndex = binding.tvLegalDisclaimerLabel.text.length
        val spannableText = SpannableStringBuilder(binding.tvLegalDisclaimerLabel.text)
        val clickableSpan: UnderlineClickableSpan = object : UnderlineClickableSpan() {
            override fun onClick(widget: View) = Unit
        }
        clickableSpan.setColor(ContextCompat.getColor(requireContext(), appR.color.blue_500))
        spannableText.setSpan(
            clickableSpan,
            textLegalDisclaimerStartIndex,
            textLegalDisclaimerEndIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvLegalDisclaimerLabel.text = spannableText

        // Content is handled only when getContentIfNotHandled returns a value; a null result shows
        // nothing.
        viewModel.shortMessageId.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { messageId ->
                showSnackBar(getString(messageId))
            }
        }

        viewModel.snackBarMessage.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.toSnackBar(binding.root)
        }

        // Each destination maps either to a route for navigate, or to an early return that leaves
        // this screen unchanged.
        viewModel.destination.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { destination ->
                val route = when (destination) {
                    is LeaseReviewStepDestination.Tenant -> LeaseTermsFragmentDirections.actionGlobalTenantsListFragment(
                        args.propertyUnitAddress,
                        args.propertyId,
                        args.leaseId,
                        args.wizardFlowMode
                    )

                    is LeaseReviewStepDestination.Landlord -> LeaseTermsFragmentDirections.actionGlobalLandlordListFragment(
                        args.propertyUnitAddress,
                        args.propertyId,
                        args.leaseId,
                        args.wizardFlowMode
                    )

                    is LeaseReviewStepDestination.TermsDropRentGuarantee -> return@observe

                    is LeaseReviewStepDestination.Terms -> LeaseTermsFragmentDirections.actionGlobalLeaseTermsFragment(
                        args.propertyUnitAddress,
                        args.propertyId,
                        args.leaseId,
                        args.wizardFlowMode
                    )

                    is LeaseReviewStepDestination.SelectApplicant -> return@observe
                    // MonthlyRent and SecurityDeposit are matched by equality rather than type.
                    // Their directions take propertyId before propertyUnitAddress, the reverse of
                    // the branches above.
                    LeaseReviewStepDestination.MonthlyRent -> TenantsListFragmentDirections.actionGlobalLeasesMonthlyRentFragment(
                        args.propertyId, args.propertyUnitAddress, args.leaseId, args.wizardFlowMode
                    )

                    LeaseReviewStepDestination.SecurityDeposit -> TenantsListFragmentDirections.actionGlobalLeasesSecurityDepositFragment(
                        args.propertyId, args.propertyUnitAddress, args.leaseId, args.wizardFlowMode
                    )

                    is LeaseReviewStepDestination.Review -> {
                        // The lease id is sent back as a navigation result only when it is
                        // non-null; the pop happens in either case.
                        destination.leaseId?.apply {
                            setNavigationResult(this)
                        }
                        // Passing false keeps leaseReviewFragment on the stack, so it becomes the
                        // visible screen.
                        findNavController().popBackStack(
                            appR.id.leaseReviewFragment, false
                        )
                        return@observe
                    }

                    else -> null
                }
                // A null route, from the else branch, means no navigation happens.
                route?.apply { findNavController().navigate(route) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old views be released while the fragment itself stays
        // alive.
        _binding = null
    }
}

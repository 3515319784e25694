/*
 * Shows a listing's rental protection status, using the listing alias from the navigation
 * arguments. When the view is created, the content is hidden behind a progress indicator,
 * observers are attached to the view model's disclaimer, policy details and error streams, and
 * then both loads are requested. When details arrive, the header texts are filled and each policy
 * module is routed by its type to either the pending-steps section or the active-policy section;
 * the scrolling content then replaces the progress indicator. An error swaps in a retry panel
 * instead. Step and drop actions navigate to the deposit-update or drop-protection screens with
 * the same alias.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.constellation.lib.setAppearance
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance
import com.galvedex.android.constellation.lib.tag.TagColorAppearance
import com.galvedex.android.constellation.lib.tag.setTagColorAppearance
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.RpManagementFragmentBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.rg.api.PolicyModule
import com.galvedex.postlet.modules.rg.api.RentalProtectionListingDetails
import com.galvedex.postlet.util.RentalProtectionUtil
import com.galvedex.postlet.util.buildContentFromCustomText
import com.galvedex.satellite.util.enableTouchAccessibility
import java.util.Locale

class RentalProtectionManagementFragment: BaseFragment() {

    var _binding: RpManagementFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between those two calls.
     */
    val binding get() = _binding!!
    val viewModel: ListingProtectionViewModel by viewModels()
    val args: RentalProtectionManagementFragmentArgs by navArgs()
    /**
     * Stops the success snackbar from showing again when the view is rebuilt while this fragment
     * instance survives. It is not saved in the instance state, so a newly created fragment starts
     * at false again.
     */
    var snackShown = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RpManagementFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.apply {
            title = getString(R.string.rental_protection)
        }

        setupObservers()

        // The snackbar is indefinite, so it stays on screen until its dismiss action is pressed.
        if (args.protectionEnabledToast && !snackShown) {
            Snackbar.make(binding.root, getString(R.string.rp_request_started), Snackbar.LENGTH_INDEFINITE)
                .apply {
                    setAppearance(SnackbarAppearance.SUCCESS)
                    setAction(R.string.dismiss) {
                        // Here this is the Snackbar, the receiver of apply, so the action closes
                        // the snackbar itself.
                        this.dismiss()
                    }

                    setActionTextColor(resources.getColor(R.color.white, null))
                    show()

                    snackShown = true
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    private fun setupObservers() {
        with(binding) {
            // This is the loading state; setupUI or setupError replaces it once the view model
            // reports.
            rpManageScroll.isVisible = false
            rpManageProgress.isVisible = true

            viewModel.disclaimer.observe(viewLifecycleOwner) {
                rpManageDisclaimer.movementMethod = LinkMovementMethod.getInstance()
                rpManageDisclaimer.text = it
            }

            // Every section starts hidden and is revealed only by a module of the matching type,
            // so a response with no pending or active module leaves both sections hidden.
            rpManagePolicyContainer.isVisible = false
            rpManageStepsContainer.isVisible = false
            rpManageStepsDivider.isVisible = false
            rpManageDropContainer.isVisible = false
            rpManageDropDivider.isVisible = false

            viewModel.policyDetails.observe(viewLifecycleOwner) { data ->
                setupUI(data)
            }

            viewModel.policyErrorListener.observe(viewLifecycleOwner) { throwable ->
                throwable.contentIfNotHandled?.let {
                    // Runs only when contentIfNotHandled yields a non-null value.
                    setupError()
                }
            }

            // Both loads start after the observers are attached, so their results reach the screen
            // only through those observers.
            viewModel.getDisclaimer(requireContext())
            viewModel.getProtectionPolicyDetails(args.listingAlias)
        }
    }

    private fun setupUI(data: RentalProtectionListingDetails) {
        with(binding) {
            // Clears the error panel, so a successful retry after a failure shows the content
            // again.
            rpManageErrorContainer.isVisible = false

            rpManageZis.text = data.header
            rpManageTitle.text = data.title
            rpManageDescription.text = buildContentFromCustomText(requireContext(), data.description)

            // Matching is case-insensitive, so "PENDING" and "Active" both route correctly, and
            // unknown types are skipped. Modules write to shared views, so a later module of the
            // same type overwrites an earlier one. The order also matters: setupSteps always hides
            // the button container, so a pending module after an active one hides that module's
            // buttons.
            for (module in data.policyModules) {
                when (module.policyModuleType.lowercase(Locale.ROOT)) {
                    "pending" -> setupSteps(module)
                    "active" -> setupPolicyDetails(module)
                }
            }

            rpManageProgress.isVisible = false
            rpManageScroll.isVisible = true

            RentalProtectionUtil.setupResourceSectionViaModule(
                requireContext(),
                rpManageResource,
                data.resourcesModule
            )
        }
    }

    private fun setupPolicyDetails(module: PolicyModule) {
        with(binding) {
            rpManagePolicyTitle.text = module.policyTitle
            module.tagStatus?.let {
                // Unlike the module type, tagStatus is compared case-sensitively. A null or
                // unrecognised status keeps whatever tag colour the view already has, but the tag
                // text is still set.
                when (it) {
                    "success" -> {
                        rpManagePolicyState.setTagColorAppearance(TagColorAppearance.GREEN_TAG)
                    }
                    "info" -> {
                        rpManagePolicyState.setTagColorAppearance(TagColorAppearance.AQUA_TAG)
                    }
                    "error" -> {
                        rpManagePolicyState.setTagColorAppearance(TagColorAppearance.RED_TAG)
                    }
                    "warning" -> {
                        rpManagePolicyState.setTagColorAppearance(TagColorAppearance.ORANGE_TAG)
                    }
                    else -> {}
                }
            }
            rpManagePolicyState.text = module.tagText


            module.activeSections?.let {
                rpManagePolicyList.apply {
                    layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    adapter =
                        ProtectionManagementPolicyAdapter(it)
                }
            }

            // Only the first two labels are used, and a third label is ignored. With an empty
            // list, the container is shown but the button texts are left unchanged.
            if (module.actionLabels == null) {
                rpManageButtonContainer.isVisible = false
            } else {
                rpManageButtonContainer.isVisible = true
                for (pos in module.actionLabels.indices) {
                    when (pos) {
                        0 -> {
                            rpManageButton1.text = module.actionLabels[pos].text
                        }

                        1 -> {
                            rpManageButton2.text = module.actionLabels[pos].text
                        }
                    }
                }
            }

            rpManageButton1.setOnClickListener {}
            rpManageButton2.setOnClickListener {}

            rpManageHeaderDivider.isVisible = false
            rpManagePolicyContainer.isVisible = true
        }
    }

    private fun setupSteps(module: PolicyModule) {
        with(binding) {
            rpManageButtonContainer.isVisible = false

            rpManageStepsHeader.text = module.policyTitle

            module.pendingSteps?.let {
                rpManageStepsList.apply {
                    layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    // The adapter reports a step action as a string. Only "editSecurityDeposit"
                    // leads anywhere: it opens the deposit update screen in MANAGE_FLOW mode, and
                    // any other action is ignored.
                    adapter =
                        ProtectionManagementStepAdapter(it) {
                            if (it == "editSecurityDeposit") {
                                findNavController().navigate(
                                    RentalProtectionManagementFragmentDirections.actionManagementToUpdateDeposit(
                                        args.listingAlias,
                                        UpdateDepositFlow.MANAGE_FLOW
                                    )
                                )
                            }
                        }

                    // Lets the list scroll with the surrounding scroll view rather than on its
                    // own.
                    this.isNestedScrollingEnabled = false
                }
            }

            module.policyDrop?.let { drop ->
                rpManageDropContainer.isVisible = true
                rpManageDropDivider.isVisible = true
                rpManageNotInterested.text = drop.message
                rpManageDrop.apply {
                    text = drop.actionLabel
                    // Only the "optout" type, matched case-insensitively, gets a click handler;
                    // any other drop type shows its label but does nothing when tapped. The
                    // policyId of this pending module is passed on to the drop screen.
                    when (drop.dropType.lowercase(Locale.ROOT)) {
                        "optout" -> {
                            this.setOnClickListener {
                                findNavController().navigate(
                                    RentalProtectionManagementFragmentDirections.actionManagementToDropProtection(args.listingAlias, module.policyId)
                                )
                            }
                            this.enableTouchAccessibility()
                        }
                    }
                }
            }

            rpManageStepsDivider.isVisible = true
            rpManageStepsContainer.isVisible = true
        }
    }

    private fun setupError() {
        with(binding) {
            rpManageProgress.isVisible = false
            rpManageScroll.isVisible = false
            rpManageErrorContainer.isVisible = true

            // Retry reloads only the policy details, not the disclaimer. A success then goes
            // through the policyDetails observer, which hides the progress indicator again and
            // shows the content.
            rpManageErrorRetry.setOnClickListener {
                rpManageProgress.isVisible = true
                rpManageErrorContainer.isVisible = false

                viewModel.getProtectionPolicyDetails(args.listingAlias)
            }
        }
    }
}

/*
 * Asks the user whether to turn applications on for a listing, saves that choice, and then
 * publishes the listing, opens checkout or goes back, depending on the screen it was opened from.
 * The listing is loaded through PDPViewModel, and the yes/no controls are built only once that
 * listing arrives. Pressing the button sends an analytics event and calls
 * ApplicationViewModel.setApplicationAccepted. The accepted callback picks the next step, and when
 * it calls updateAndPublish, publishListener handles the result by opening the listing page or
 * re-enabling the button.
 */
package com.galvedex.postlet.modules.listing.publish

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.postlet.AnalyticsApplication
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.AppsEnablementFragmentBinding
import com.galvedex.postlet.modules.application.ApplicationUtil
import com.galvedex.postlet.modules.application.ApplicationViewModel
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.PDPContentType
import com.galvedex.postlet.modules.listing.PDPViewModel
import com.galvedex.postlet.modules.rg.ui.BulletedListAdapter

/**
* enables applications during publishing
* */

@Suppress("TooManyFunctions", "MagicNumber", "StringLiteralDuplication")
class ApplicationEnablementFragment : BaseFragment() {
    /**
     * Values compared against args.entryScreen: RENTAL_PROTECTION makes the button publish after
     * saving, and APPLICATION selects the direct analytics event instead of ApplicationUtil.
     */
    companion object {
        const val PDP = "source_pdp"
        const val RENTAL_PROTECTION = "source_protection"
        const val APPLICATION = "source_application"
    }
    var _binding: AppsEnablementFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding get() = _binding!!
    val args: ApplicationEnablementFragmentArgs by navArgs()
    val viewModel: PDPViewModel by viewModels()
    val applicationViewModel: ApplicationViewModel by viewModels()
    /**
     * Set by each listingData emission; the click handler and both callbacks read it, so they rely
     * on the listing having arrived first.
     */
    private lateinit var listingEntity: ListingEntity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AppsEnablementFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed view hierarchy
        // alive.
        _binding = null
    }

    private fun setupObservers() {
        // Registered before getListing is called. Every emission reruns setupUI, which disables
        // the button again and rebinds all listeners.
        viewModel.listingData.observe(viewLifecycleOwner) { listing ->
            listingEntity = listing
            setupUI()
        }
        viewModel.getListing(args.listingAlias)
        applicationViewModel.applicationAcceptedCallback.observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {
                // For example, from RENTAL_PROTECTION with payment required but not valid, the
                // user goes to checkout. With a valid payment, or no payment required, the listing
                // is published. Any other entry screen simply pops back.
                if (args.entryScreen == RENTAL_PROTECTION) {
                    if (listingEntity.isPaymentRequired) {
                        if (listingEntity.isPaymentValid) {
                            viewModel.updateAndPublish(listingEntity, false)
                        } else {
                            // The button is restored before leaving, so it is usable again if the
                            // user returns from checkout.
                            binding.appsEnablementProgress.visibility = View.GONE
                            binding.appsEnablementPublishBtn.isEnabled = true
                            findNavController().navigate(
                                ApplicationEnablementFragmentDirections.actionAppsEnablementToCheckout(
                                    listingEntity.listingId, listingEntity.listingAlias
                                )
                            )
                        }
                    } else {
                        viewModel.updateAndPublish(listingEntity, false)
                    }
                } else {
                    findNavController().popBackStack()
                }
            } else {
                // A failed save hides the spinner and re-enables the button so the user can try
                // again.
                binding.appsEnablementProgress.visibility = View.GONE
                binding.appsEnablementPublishBtn.isEnabled = true
            }
        }
        // A plain callback property rather than a lifecycle observer, so it is replaced each time
        // setupObservers runs. On success, the refugee-modal flag from the result is passed on to
        // the listing page.
        viewModel.publishListener = {
            if (it.isSuccess) {
                binding.appsEnablementProgress.visibility = View.GONE
                binding.appsEnablementPublishBtn.isEnabled = true
                findNavController().navigate(
                    ApplicationEnablementFragmentDirections.actionAppsEnablementToPDP(
                        listingId = listingEntity.listingId,
                        fragmentType = PDPContentType.LISTING.name,
                        afghanRefugeeModal = it.showRefugeeModal
                    )
                )
            } else {
                binding.appsEnablementProgress.visibility = View.GONE
                binding.appsEnablementPublishBtn.isEnabled = true
            }
        }
    }

    private fun setupUI() {
        with(binding) {
            appsEnablementPublishBtn.apply {
                text = if (args.entryScreen == RENTAL_PROTECTION) getString(R.string.publish)
                else getString(R.string.save)
                // Stays disabled until one of the two containers is tapped, so no choice can be
                // sent before the user picks one.
                isEnabled = false
                setOnClickListener {
                    appsEnablementProgress.visibility = View.VISIBLE
                    // Disabled while the request is running so repeated taps cannot send the
                    // choice twice.
                    appsEnablementPublishBtn.isEnabled = false
                    sendGaEvent(appsEnablementYesRadio.isChecked)
                    // Only the yes radio is read: true turns applications on, and anything else,
                    // including no, sends false.
                    applicationViewModel.setApplicationAccepted(
                        listingEntity.listingId,
                        appsEnablementYesRadio.isChecked
                    )
                }
            }
            // The two containers act as a hand-made radio group. Each tap checks its own radio,
            // unchecks the other, swaps the selected and plain borders, and enables the button.
            appsEnablementYesContainer.setOnClickListener {
                appsEnablementYesContainer.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.rg_border_selected
                )
                appsEnablementYesRadio.isChecked = true
                appsEnablementNoContainer.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.rg_border
                )
                appsEnablementNoRadio.isChecked = false
                appsEnablementPublishBtn.isEnabled = true
            }
            appsEnablementNoContainer.setOnClickListener {
                appsEnablementYesContainer.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.rg_border
                )
                appsEnablementYesRadio.isChecked = false
                appsEnablementNoContainer.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.rg_border_selected
                )
                appsEnablementNoRadio.isChecked = true
                appsEnablementPublishBtn.isEnabled = true
            }
            appsEnablementPitchList.layoutManager = LinearLayoutManager(
                appsEnablementPitchList.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // The pitch strings are wrapped as SpannableStringBuilder because
            // BulletedListAdapter.setData takes a list of that type.
            val features = appsEnablementPitchList.resources.getStringArray(R.array.apps_feature_pitch)
            val list: List<SpannableStringBuilder> = mutableListOf<SpannableStringBuilder>().apply {
                features.forEach {
                    add(SpannableStringBuilder(it))
                }
            }
            appsEnablementPitchList.adapter = BulletedListAdapter().apply {
                this.setData(list)
            }
        }
    }

    private fun sendGaEvent(enabled: Boolean) {
        // From APPLICATION, a plain Yes/No toggle event is sent. From every other entry screen,
        // ApplicationUtil builds the event from the listing.
        if (args.entryScreen == APPLICATION) {
            if (enabled) {
                AnalyticsTool.sendEvent(AnalyticsApplication.ApplicationsToggle, "Yes")
            } else {
                AnalyticsTool.sendEvent(AnalyticsApplication.ApplicationsToggle, "No")
            }
        } else {
            ApplicationUtil.sendGaEvent(listingEntity, enabled)
        }
    }
}

/*
 * Presents the rental protection product intro for one listing and routes the user onward.
 * onViewCreated asks PDPViewModel for the listing named in the navigation args and asks the
 * activity-scoped ListingProtectionViewModel for the intro content. The listing result fills
 * protectionData and enables the find-out-more button. The intro result runs setupUI, which fills
 * the texts, wires both buttons and swaps the progress indicator for the scroll view. The two
 * results arrive independently, so the content can appear before that button is usable.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.RentGuaranteeNavigationArgs
import com.galvedex.postlet.databinding.RpProductFragmentBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.listing.PDPViewModel
import com.galvedex.postlet.modules.rg.RentalProtectionData
import com.galvedex.postlet.modules.rg.api.ProtectionProductIntro
import com.galvedex.postlet.util.buildContentFromCustomText

class RentalProtectionProductFragment : BaseFragment() {
  private val args: RentGuaranteeNavigationArgs by navArgs()

  private var _binding: RpProductFragmentBinding? = null
  /**
   * Scoped to the activity, so other fragments of the same activity that use activityViewModels
   * get this same instance and its data.
   */
  private val viewModel: ListingProtectionViewModel by activityViewModels()
  private val pdpViewModel: PDPViewModel by viewModels()

  /**
   * Set only by the listing observer; the find-out-more click handler reads it, which is why that
   * button starts disabled.
   */
  private lateinit var protectionData: RentalProtectionData
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = RpProductFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.show()
    (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // Starts the listing load; the result comes back through listingData, which is observed below.
    pdpViewModel.getListing(args.argListingAlias)

    binding.rpProductProgress.isVisible = true
    binding.rpProductScroll.isVisible = false
    // Disabled until protectionData exists, since navigating before then would read an
    // uninitialized lateinit property.
    binding.rpProductFindOutMore.isEnabled = false

    // Build the protection data from the loaded listing
    pdpViewModel.listingData.observe(viewLifecycleOwner) { listingEntity ->
      protectionData =
        RentalProtectionData(
          alias = listingEntity.listingAlias,
          address = listingEntity.addressWithUnit(),
          deposit = listingEntity.securityDeposit,
          active = listingEntity.active,
          monthlyCost = listingEntity.rentGuaranteeCost,
          monthlyRent = listingEntity.monthlyRent,
          isPaymentRequired = listingEntity.isPaymentRequired,
          isPaymentValid = listingEntity.isPaymentValid,
          listingPrice = listingEntity.listingPrice,
          isPublishing = args.argIsPublishing,
        )
      // The action bar title becomes the listing address including its unit.
      binding.rpProductFindOutMore.isEnabled = true
      (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.title = protectionData.address
    }

    viewModel.productProductIntro.observe(viewLifecycleOwner) { introData ->
      setupUI(introData)
    }

    viewModel.getProductIntro(requireContext())
  }

  private fun setupUI(content: ProtectionProductIntro) {
    binding.also {
      it.rpProductDisclaimer.movementMethod = LinkMovementMethod.getInstance()
      viewModel.disclaimer.observe(viewLifecycleOwner) { text ->
        it.rpProductDisclaimer.text = text
      }
      viewModel.getDisclaimer(requireContext())

      it.rpProductCoverageAmount.text = AppConfigManager.rgUpsell

      var toolCta: String? = null
      var exitCta: String? = null

      // Picks the button labels by id. Unknown ids are ignored, a repeated id keeps its last text,
      // and a missing id leaves the label from the layout.
      content.ctas.forEach { cta ->
        when (cta.id) {
          "noThanks" -> exitCta = cta.text
          "findOutMore" -> toolCta = cta.text
        }
      }

      it.rpProductNotRightNow.also { button ->
        exitCta?.let { ctaText ->
          button.text = ctaText
        }
        button.setOnClickListener {
          // When publishing, leaving goes to the enablement flow tagged source_protection instead
          // of the default entry screen; otherwise the whole protection flow is exited.
          if (args.argIsPublishing) {
            // Sending the user to the rg enablement flow
            findNavController().navigate(
              RentalProtectionProductFragmentDirections.rentalProtectionToAppsEnablement(
                args.argListingAlias,
                "source_protection",
              ),
            )
          } else {
            findNavController().navigate(RentalProtectionProductFragmentDirections.actionExitRentalProtection())
          }
        }
      }

      it.rpProductFindOutMore.also { button ->
        toolCta?.let { ctaText ->
          button.text = ctaText
        }
        button.setOnClickListener {
          findNavController().navigate(
            RentalProtectionProductFragmentDirections.actionRpProductToBreakDown(
              protectionData,
            ),
          )
        }
      }

      it.rpProductHeader.text = content.header

      it.rpProductCoverageAmount.text = content.subHeader
      it.rpProductPeaceOfMind.text = buildContentFromCustomText(requireContext(), content.description)

      // The progress indicator is hidden once the intro arrives, whether or not the listing has
      // loaded yet.
      binding.rpProductProgress.isVisible = false
      binding.rpProductScroll.isVisible = true
    }
  }
}

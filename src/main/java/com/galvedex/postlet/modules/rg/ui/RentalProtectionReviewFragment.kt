/*
 * Shows a review screen for turning on rental protection for one listing. The screen is filled
 * from the navigation argument, and the enable request goes through the activity-scoped view
 * model. onViewCreated passes the protection data first to setupObservers, which loads the listing
 * and waits for a details callback, and then to setupUI, which formats the prices, wires the
 * buttons and installs a result listener on the shared view model. On success the listener
 * refetches the listing details, and that callback navigates to the listing page when publishing
 * or to management otherwise. On failure it restores the button and offers a retry. The listener
 * and binding are cleared in onDestroyView.
 */
package com.galvedex.postlet.modules.rg.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.RpReviewFragmentBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.PDPViewModel
import com.galvedex.postlet.modules.rg.RentalProtectionData
import com.galvedex.postlet.ui.OrderedListAdapter
import com.galvedex.postlet.util.Util
import java.text.NumberFormat
import java.util.Locale

class RentalProtectionReviewFragment : BaseFragment() {
    //region properties
    val args: RentalProtectionReviewFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so it outlives this fragment's view, which is why its listener is
     * nulled in onDestroyView.
     */
    val viewModel: ListingProtectionViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it supplies the listing and the details callback that drives
     * navigation.
     */
    val pdpViewModel: PDPViewModel by viewModels()

    /**
     * Set by the listingData observer; the details callback does not navigate while this is still
     * null.
     */
    var listing: ListingEntity? = null

    private var _binding: RpReviewFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    //endregion

    //region fragment overrides
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = RpReviewFragmentBinding.inflate(inflater, container, false)
        // Without this, onCreateOptionsMenu is not called and the exit item never appears.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.show()
        (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        val protectionData = args.protectionData
        setupObservers(protectionData)
        setupUI(protectionData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so a late result would otherwise run the listener
        // against a null binding and crash.
        viewModel.protectionSuccessListener = null
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.rg_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The exit item navigates away with the same protection data; every item, including this
        // one, still falls through to super.
        if (item.itemId == R.id.action_rg_exit) {
            findNavController().navigate(
                RentalProtectionReviewFragmentDirections.actionRpToExit(args.protectionData)
            )
        }
        return super.onOptionsItemSelected(item)
    }
    //endregion

    //region state functions
    private fun setupUI(protectionData: RentalProtectionData) {
        viewModel.protectionSuccessListener = {
            if (isVisible && !isDetached) {
                if (it) {
                    // On success the spinner stays up and the button stays disabled; navigation
                    // happens when listingDetailsCallbackLiveData fires in setupObservers.
                    pdpViewModel.getListingDetailsFromServerV2(protectionData.alias)
                } else {
                    binding.progress.isVisible = false
                    binding.rpReviewNext.isEnabled = true
                    binding.protectionError.isVisible = true
                    // Retry repeats the same three steps as the Next button before calling
                    // enableRentalProtection again.
                    binding.protectionError.setActionButtonClickListener {
                        binding.protectionError.isVisible = false
                        binding.progress.isVisible = true
                        binding.rpReviewNext.isEnabled = false
                        viewModel.enableRentalProtection(protectionData)
                    }
                }
            }
        }

        //Updating UI based on the initial data about the apartment
        val feePrice =
            (protectionData.monthlyRent - protectionData.monthlyCost)
        // feePrice is monthlyRent minus monthlyCost, so a rent of 2000 and a cost of 1950 give 50.
        var depositPrice: String
        var formattedRent: String
        var formattedFee: String
        var formattedFeeRounded: String
        try {
            // With the US locale, 1950 formats as "$1,950.00".
            val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)
            formattedFeeRounded = currencyFormat.format(protectionData.monthlyCost)
            formattedRent = currencyFormat.format(protectionData.monthlyRent)
            formattedFee = currencyFormat.format(feePrice)
            depositPrice = currencyFormat.format(protectionData.deposit.toDouble())

        } catch (e: Exception) {
            Util.log_e(
                Util.getLogTagWithMethod(),
                "Unable to format currency with US locale ${e.message}"
            )
            // If formatting fails, the raw numbers are shown without a currency symbol or
            // grouping.
            formattedFeeRounded = protectionData.monthlyCost.toString()
            formattedRent = protectionData.monthlyRent.toString()
            formattedFee = feePrice.toString()
            depositPrice = protectionData.deposit.toString()
        }

        // The per-month price shown here is monthlyCost, not feePrice.
        binding.rpReviewFeePrice.text =
            getString(R.string.rp_per_month, formattedFeeRounded)

        val agreementList =
            binding.rpReviewAgreeList.resources.getStringArray(R.array.rp_tools_agreement).toList()
        binding.rpReviewAgreeList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = OrderedListAdapter(agreementList)
            // Turning off nested scrolling makes the list scroll with its parent instead of on its
            // own.
            isNestedScrollingEnabled = false
        }

        binding.rpReviewBack.setOnClickListener {
            // Passing false pops back to the tools screen and leaves that screen on the stack.
            findNavController().popBackStack(R.id.rentalProtectionToolsFragment, false)
        }

        binding.rpReviewFeeExplanation.text =
            getString(R.string.rp_price_explanation, formattedRent, formattedFee)


        //show the waived deposit prompt if the deposit is 0
        if (protectionData.deposit == 0.0) {
            binding.rpReviewDepositJustification.isVisible = true
            binding.rpReviewDepositJustification.text =
                getString(R.string.deposit_waived_prompt)
            binding.rpReviewDepositValue.text = getString(R.string.waived)
        } else {
            // Any deposit other than exactly 0.0 hides the justification and shows the formatted
            // amount.
            binding.rpReviewDepositJustification.isVisible = false
            binding.rpReviewDepositValue.text = depositPrice
        }

        // The prompt text is copied from the layout so that a bold span can be added to it.
        val nPromptString =
            SpannableStringBuilder(binding.rgReviewNextPrompt.text)

        /**
         * Bolds up to the first ",", this will work after translation
         * if and only if the first "," is the end of the phrase "<RG-Provider>," promptRG.
         * For English, this is the correct ",". If you need to update this and it still does not work
         * make sure the "," follows the respective "<RG-Provider>," correctly.
         */
        try {
            // If the text has no comma, indexOf returns -1, setSpan throws, and the catch leaves
            // the prompt unbolded.
            nPromptString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                nPromptString.indexOf(","),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.rgReviewNextPrompt.text = nPromptString
        } catch (e: Exception) {
            Util.log_e(
                Util.getLogTagWithMethod(),
                "Unable to Bold text, check strings.xml"
            )
        }


        binding.rpReviewNext.setOnClickListener {
            binding.progress.isVisible = true
            // The button stays disabled while the request is pending, which blocks duplicate
            // enable calls; only the failure path turns it back on.
            binding.rpReviewNext.isEnabled = false
            viewModel.enableRentalProtection(protectionData)
        }

        // LinkMovementMethod makes links in the disclaimer clickable; the text itself comes later
        // from the view model's LiveData.
        binding.rpReviewDisclaimer.movementMethod = LinkMovementMethod.getInstance()
        viewModel.disclaimer.observe(viewLifecycleOwner) {
            binding.rpReviewDisclaimer.text = it
        }

        val isPublishing = args.protectionData.isPublishing

        // The Next section is shown only when publishing; otherwise it is hidden.
        if (isPublishing) {
            binding.rpReviewNextSection.isVisible = true
        } else if (!isPublishing) {
            binding.rpReviewNextSection.isVisible = false
        }
    }

    private fun setupObservers(data: RentalProtectionData) {
        // Starts loading the listing, which the listingData observer below stores in listing.
        pdpViewModel.getListing(data.alias)
        pdpViewModel.listingData.observe(viewLifecycleOwner) {
            listing = it
        }
        pdpViewModel.listingDetailsCallbackLiveData.observe(viewLifecycleOwner) {
            // If the listing has not arrived when the callback fires, the callback returns early
            // and no navigation happens.
            val model = listing ?: return@observe
            if(args.protectionData.isPublishing) {
                findNavController().navigate(
                    RentalProtectionReviewFragmentDirections.actionReviewToPDP(
                        model.listingId,
                        true
                    )
                )
            }else{
                findNavController().navigate(
                    RentalProtectionReviewFragmentDirections.actionReviewToManagement(
                        args.protectionData.alias,
                        true
                    )
                )
            }
        }
    }
    //endregion
}

/*
 * Lets the user edit a listing's security deposit in one of two layouts, chosen by the updateFlow
 * navigation argument, and sends the new amount through the view model. onViewCreated starts the
 * listing observer before wiring the manage or drop layout. The observer caches the listing,
 * pre-fills the active input with the deposit formatted by toUSD and hides the progress bar. On
 * save, commas and dollar signs are stripped, and the value is written into both the update
 * parameters and the cached listing before both go to moblileListingUpdateDto. The manage flow
 * then pops back, while the drop flow jumps to the for-rent properties list.
 */
package com.galvedex.postlet.modules.rg.ui

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.RpDropProtectionDepositLayoutBinding
import com.galvedex.postlet.databinding.RpManageUpdateDepositLayoutBinding
import com.galvedex.postlet.databinding.RpUpdateDepositFragmentBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.PDPViewModel
import com.galvedex.postlet.modules.listing.apiUpdateInit
import com.galvedex.postlet.modules.myProperties.ListingsFragmentType
import com.galvedex.postlet.ui.CurrencyTextWatcher
import com.galvedex.postlet.ui.ZillowLinkSpan
import com.galvedex.postlet.util.extensions.toUSD
import org.json.JSONObject

class RentalProtectionUpdateDepositFragment : BaseFragment() {

    var _binding: RpUpdateDepositFragmentBinding? = null
    /**
     * The non-null accessor is valid only between onCreateView and onDestroyView, and reading it
     * outside that window throws.
     */
    val binding get() = _binding!!

    val args: RentalProtectionUpdateDepositFragmentArgs by navArgs()

    val viewModel: PDPViewModel by viewModels()

    /**
     * Holds the text shown in the input, and stays "0.00" when toUSD throws.
     */
    var initialDeposit: String = "0.00"

    lateinit var listing: ListingEntity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = RpUpdateDepositFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        when (args.updateFlow) {
            UpdateDepositFlow.MANAGE_FLOW -> {
                binding.rpDropUpdateDepositLayout.root.visibility = View.GONE
                binding.rpManageUpdateDepositLayout.root.visibility = View.VISIBLE
                setupManageUI(binding.rpManageUpdateDepositLayout)
            }

            UpdateDepositFlow.DROP_FLOW -> {
                binding.rpDropUpdateDepositLayout.root.visibility = View.VISIBLE
                binding.rpManageUpdateDepositLayout.root.visibility = View.GONE
                setupDropUI(binding.rpDropUpdateDepositLayout)
            }

            else -> {
                // do nothing
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled so the fragment keeps no destroyed views; observers tied to viewLifecycleOwner
        // stop at the same point, so they never read the null binding.
        _binding = null
    }

    private fun setupObservers() {
        // The progress bar stays visible from here until the observer's first delivery hides it.
        binding.rpUpdateDepositProgress.visibility = View.VISIBLE
        // listing is lateinit and only assigned here, so updateDeposit saves nothing before the
        // first delivery.
        viewModel.listingData.observe(viewLifecycleOwner) { listingEntity ->
            listing = listingEntity

            // Any exception from formatting falls back to "0.00", so the field never stays empty.
            initialDeposit = try {
                listing.securityDeposit.toUSD()
            } catch (e: Exception) {
                "0.00"
            }

            when (args.updateFlow) {
                UpdateDepositFlow.MANAGE_FLOW -> {
                    // Only the active layout's input is pre-filled, and each later emission of
                    // listingData resets this text to the stored deposit.
                    binding.rpManageUpdateDepositLayout.updateDepositInput.setText(initialDeposit)
                }

                UpdateDepositFlow.DROP_FLOW -> {binding.rpDropUpdateDepositLayout.rpUpdateDepositEditText.setText(
                    initialDeposit
                )
                }

                else -> {
                    // Do nothing
                }
            }

            binding.rpUpdateDepositProgress.visibility = View.GONE
        }
        // Triggers the load whose result the observer registered above receives.
        viewModel.getListing(args.listingAlias)
    }

    private fun setupDropUI(binding: RpDropProtectionDepositLayoutBinding){
        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.rental_protection)

        binding.rpUpdateDepositDescription.apply {
            val link = ZillowLinkSpan(
                requireContext(),
                Uri.parse("https://galvedex.com"),
            )

            val desc = getString(R.string.rp_update_deposit_desc)
            val zillow = getString(R.string.rental_protection)
            // Position of the rental protection title inside the description, which the span must
            // cover exactly.
            val zillowStart = desc.indexOf(zillow)

            val text = SpannableString(desc).apply {
                // The span covers [start, start + length); for example, a title at index 10 with
                // length 17 gets a span from 10 to 27.
                setSpan(link, zillowStart, zillowStart + zillow.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setText(text)
            // LinkMovementMethod lets taps reach the span inside the TextView.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.rpUpdateDepositLegalDisclaimer.apply {
            val link = ZillowLinkSpan(
                requireContext(),
                null,
            )

            val desc = getString(R.string.legal_disclaimer)

            val text = SpannableString(desc).apply {
                // This span covers the whole disclaimer and is built with a null Uri.
                setSpan(link, 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setText(text)
            setOnClickListener { }
        }

        setupDepositField(binding.rpUpdateDepositTextInput, binding.rpUpdateDepositEditText)
        // The error observer has an empty body, so update failures produce no visible reaction
        // here.
        viewModel.mobileListingUpdateErrorCallback.observe(viewLifecycleOwner) { }

        // Navigates to the for-rent properties list right after starting the update, without
        // waiting for its result, as its tab does: back to the start, whichever tab that is.
        binding.rpUpdateDepositSaveButton.setOnClickListener {
            updateDeposit(binding.rpUpdateDepositEditText)
            findNavController().navigate(
                RentalProtectionUpdateDepositFragmentDirections.actionUpdateDepositToProperties(
                    ListingsFragmentType.ForRent.name),
                NavOptions.Builder().setLaunchSingleTop(true)
                    .setPopUpTo(findNavController().graph.startDestination, false).build()
            )
        }
    }

    private fun setupManageUI(binding: RpManageUpdateDepositLayoutBinding) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.security_deposit)
        setupDepositField(binding.updateDepositInputLayout, binding.updateDepositInput)

        binding.updateDepositSave.setOnClickListener {
            updateDeposit(binding.updateDepositInput)
            // Returns right after starting the update, without waiting for the result.
            findNavController().popBackStack()
        }
        binding.updateDepositCancel.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupDepositField(layout: TextInputLayout, editText: TextInputEditText) {
        val depositWatcher = CurrencyTextWatcher(
            editText,
            layout,
            getString(R.string.rg_enter_deposit),
            false,
            null,
            true,
        )

        // The watcher is attached once when the layout is set up, so each input has a single
        // watcher.
        editText.addTextChangedListener(depositWatcher)
    }

    private fun updateDeposit(editText: TextInputEditText) {
        if (!::listing.isInitialized) return
        // apiUpdateInit supplies the request root and the listing parameter object that receives
        // the securityDeposit key.
        val (rootObject, listingParam) = apiUpdateInit()

        // Strips the formatting characters, so "$1,250.00" becomes "1250.00".
        val newDeposit = editText.text.toString().filter { !arrayOf(',', '$').contains(it) }
        // A zero value clears the deposit by sending JSON null; for example, "0.00" parses to 0.0.
        // Unparseable text yields null rather than 0.0, so it takes the else branch.
        if (newDeposit.toDoubleOrNull() == 0.0) {
            listingParam.put("securityDeposit", JSONObject.NULL)
        } else {
            // The stripped text is sent as a string, not a number.
            listingParam.putOpt("securityDeposit", newDeposit)
        }
        // The cached listing gets the parsed number, or 0.0 when the text does not parse.
        listing.securityDeposit = newDeposit.toDoubleOrNull() ?: 0.0

        // Sends the updated cached listing together with the request objects built above.
        viewModel.moblileListingUpdateDto(listing, listingParam, rootObject)

    }
}

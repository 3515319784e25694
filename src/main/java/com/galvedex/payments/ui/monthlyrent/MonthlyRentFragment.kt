/*
 * Lets the user enter a monthly rent amount for one property, checks it against a fixed range and
 * hands it to the shared PaymentsViewModel before moving on to the next step. Stored data for the
 * property arrives through the view model's paymentPropertyInfo stream and is kept twice: one copy
 * as loaded and one that edits go into. Comparing the two decides whether leaving asks for
 * confirmation and whether onPause pushes an update. The toolbar close button and system back both
 * take the same route back to the checklist.
 */
package com.galvedex.payments.ui.monthlyrent

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.payments.R
import com.galvedex.payments.databinding.MonthlyRentFragmentBinding
import com.galvedex.payments.dollarsToPennies
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_d
import com.galvedex.payments.model.UrlConstants
import com.galvedex.payments.penniesToDollars
import com.galvedex.payments.ui.FlipTextReveal
import com.galvedex.payments.ui.MoneyTextWatcher
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.chevronFlipTextReveal
import com.galvedex.payments.ui.isDirty
import com.galvedex.payments.ui.isRentSectionComplete
import com.galvedex.payments.ui.openCustomTab
import com.galvedex.payments.ui.processApiError
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import com.galvedex.postlet.util.showMaterialDialog


class MonthlyRentFragment : Fragment() {

    private lateinit var args: MonthlyRentFragmentArgs
    private var mrtListener: Unit? = null
    private lateinit var binding: MonthlyRentFragmentBinding
    private val viewModelPayments: PaymentsViewModel by activityViewModels()
    /**
     * Entity as last received from the view model; it stays untouched so it can serve as the
     * baseline for dirty checks.
     */
    private lateinit var paymentPropertyInfoEntityIn: PaymentPropertyInfoEntity
    /**
     * Working entity that takes the typed amount on save and is sent to the view model.
     */
    private lateinit var paymentPropertyInfoEntitySave: PaymentPropertyInfoEntity
    private lateinit var moneyTextWatcher: MoneyTextWatcher
    /**
     * Lower and upper bounds, inclusive, in the units returned by dollarsToPennies; the save
     * handler rejects values outside them and they are also given to the text watcher.
     */
    private val minVal = 10000
    private val maxVal = 1000000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Leaving with changes, saved or only typed, asks for confirmation; otherwise it returns
            // to the checklist directly.
            if (hasEdits()) {
                showMaterialDialog(requireContext(),
                    getString(com.galvedex.postlet.R.string.unsaved_changes_title),
                    getString(com.galvedex.postlet.R.string.unsaved_changes_desc),
                    getString(com.galvedex.postlet.R.string.cancel),
                    getString(com.galvedex.postlet.R.string.ok),
                    positiveAction = {
                        findNavController().popBackStack(com.galvedex.postlet.R.id.checkListFragment, false)
                    })
            } else {
                findNavController().popBackStack(com.galvedex.postlet.R.id.checkListFragment, false)
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MonthlyRentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds to the root view returned from onCreateView, so this field refers to the views
        // actually on screen.
        binding = MonthlyRentFragmentBinding.bind(view)
        // The navArgs delegate is read once here and stored in the field so click handlers and
        // helpers can use it later.
        val args: MonthlyRentFragmentArgs by navArgs()
        this.args = args
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setHomeAsUpIndicator(com.galvedex.postlet.R.drawable.ic_close_white_24dp)

        binding.mnthRent.setAsRequired()

        // Both entities start as empty records for the property, so the lateinit fields are set
        // even if the observer never delivers data; hasEdits and onPause read them.
        paymentPropertyInfoEntityIn = PaymentPropertyInfoEntity(args.argsPropertyId)
        paymentPropertyInfoEntitySave = PaymentPropertyInfoEntity(args.argsPropertyId)
        // Only the plain save button is shown here; save-and-continue and back stay hidden.
        binding.botButtonsMrf.savContBtn.visibility = View.GONE
        binding.botButtonsMrf.backBtn.visibility = View.GONE
        binding.botButtonsMrf.savBtn.visibility = View.VISIBLE

        viewModelPayments.userResponseMessageMutableLiveData.observe(viewLifecycleOwner) {
            processApiError(it, view, activity as MainActivity)
        }

        viewModelPayments.paymentPropertyInfo.observe(viewLifecycleOwner) { it ->
            mrtListener = null
            // A null or empty list keeps the current entities and text untouched.
            if (it == null || it.isEmpty()) return@observe
            val paymentPropertyInfoEntity = it.firstOrNull {
                it.propertyId == args.argsPropertyId
            } ?: PaymentPropertyInfoEntity(args.argsPropertyId)
            paymentPropertyInfoEntityIn = paymentPropertyInfoEntity
            // The edited copy is a separate instance, so changes to it do not reach the baseline
            // that isDirty compares against.
            paymentPropertyInfoEntitySave = paymentPropertyInfoEntity.copy()
            // Fills the field with the stored amount converted back by penniesToDollars, or clears
            // it when no amount is stored.
            binding.monthlyRent.setText(
                paymentPropertyInfoEntityIn.rentTermsAmount?.let { penniesToDollars(it) }
            )
        }

        // Watches the rent input for valid dollar amounts
        moneyTextWatcher = MoneyTextWatcher(
            binding.monthlyRent,
            binding.mnthRent,
            resources.getString(R.string.valid_dollars),
            binding.botButtonsMrf.savBtn,
            resources.getString(R.string.sav),
            null,
            true,
            minVal,
            maxVal
            )
        // Attached after the observer is registered; the watcher receives the same bounds and the
        // save button, so it checks each keystroke as well.
        binding.monthlyRent.addTextChangedListener(moneyTextWatcher)

        // Save clears the old error, validates the parsed amount, then caches and navigates.
        binding.botButtonsMrf.savBtn.setOnClickListener {
            binding.mnthRent.error = null
            val monthly = dollarsToPennies(binding.monthlyRent.text.toString())

            // An unparsable entry or one out of range stops here, e.g. a parsed 9999 fails and
            // 10000 passes, and a field error plus a snackbar are shown.
            if (monthly == null || monthly < minVal || monthly > maxVal) {
                markErrors()
                (activity as MainActivity).showSnackBar(
                    resources.getString(R.string.please_check), 0, view
                )
                return@setOnClickListener
            }
            // Caching runs before navigation so the view model already holds the new amount and
            // its dirty flag when the next screen opens.
            cacheUIdata()
            nextStepOrStay(args)
        }


        binding.botButtonsMrf.backBtn.setOnClickListener {
            // With the cancel argument set, this button returns to the checklist without checking
            // for edits.
            if (args.argsCancel) {
                findNavController().popBackStack(com.galvedex.postlet.R.id.checkListFragment, false)
            } else {
                handleBackButtonPressed()
            }
        }
        // System back runs the same confirmation logic as the toolbar close button; the callback
        // is tied to the view lifecycle, so it is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackButtonPressed()
        }

        // Each FlipTextReveal pairs a chevron icon with a text view that it expands or collapses.
        val revealHowMuchCanICharge = FlipTextReveal(1f,
            binding.howMuchCanIChargeIv,
            binding.howMuchCanIChargeWondering,
            null)
        revealHowMuchCanICharge.chevronFlipTextReveal(revealHowMuchCanICharge)


        val revealoINeedToPayInterest = FlipTextReveal(1f,
            binding.doINeedToPayInterestIv,
            binding.doINeedToPayInterestWondering,
            null)
        revealoINeedToPayInterest.chevronFlipTextReveal(revealoINeedToPayInterest)

        val revealHowMuchoRequest = FlipTextReveal(1f,
            binding.isLimitIv,
            binding.howMuchRequest,
            null)
        revealHowMuchoRequest.chevronFlipTextReveal(revealHowMuchoRequest)

        // Still q's section
        binding.stillw.faqBtn.setOnClickListener {
            // Each support button opens its UrlConstants address through openCustomTab.
            val url = Uri.parse(UrlConstants.LANDLORD_PAYMENTS_FAQ.url)
            openCustomTab(url, view.context)
        }
        binding.stillw.emailBtn.setOnClickListener {
            val url = Uri.parse(UrlConstants.MAILTORENTPAYMENTS.url)
            openCustomTab(url, view.context)
        }

        binding.stillw.callBtn.setOnClickListener {
            val url = Uri.parse(UrlConstants.PHONEUSNUMBER.url)
            openCustomTab(url, view.context)
        }

        // Flip card
        val moreFlipInfo = FlipTextReveal(
            1f,
            binding.stillQuestsIv,
            view = binding.still)
        moreFlipInfo.chevronFlipTextReveal(moreFlipInfo)

    }

    private fun markErrors(): Boolean {
        // Sets the required-field message on the rent input layout.
        binding.mnthRent.error = resources.getString(R.string.required_field)
        return true
    }

    private fun nextStepOrStay(args: MonthlyRentFragmentArgs) {
        // A non-blank field moves on to the payment-timing step for the same property, passing
        // false as the second argument.
        if (binding.monthlyRent.text.toString().isNotBlank()) {
            findNavController().navigate(
                MonthlyRentFragmentDirections.actionMonthlyRentFragmentToWhenSendRentFragment(
                    args.argsPropertyId, false
                )
            )
        } else {
            binding.mnthRent.error = resources.getString(R.string.valid_dollars)
        }
    }

    // Cache UI data
    private fun cacheUIdata() {
        // Stores the parsed amount on the edited copy so the dirty check below sees it.
        paymentPropertyInfoEntitySave.rentTermsAmount =
            dollarsToPennies(binding.monthlyRent.text.toString())
        // The dirty flag is computed after the amount is written, so it reflects the new value.
        viewModelPayments.cacheMonthlyRent(
            paymentPropertyInfoEntitySave,
            isDataDirty()
        )
    }
    private fun isDataDirty(): Boolean {
        // Compares the loaded baseline with the edited copy.
        return isDirty(paymentPropertyInfoEntityIn, paymentPropertyInfoEntitySave)
    }

    /** Changes not sent yet, the amount as typed included. */
    private fun hasEdits() =
        isDataDirty() || dollarsToPennies(binding.monthlyRent.text.toString()) != paymentPropertyInfoEntityIn.rentTermsAmount

    /**
     * Any edit, saved or only typed, asks for confirmation before going back to the checklist;
     * otherwise it goes back directly.
     */
    private fun handleBackButtonPressed() {
        if (hasEdits()) {
            showMaterialDialog(requireContext(),
                getString(com.galvedex.postlet.R.string.unsaved_changes_title),
                getString(com.galvedex.postlet.R.string.unsaved_changes_desc),
                getString(com.galvedex.postlet.R.string.cancel),
                getString(com.galvedex.postlet.R.string.ok),
                positiveAction = {
                    findNavController().popBackStack(com.galvedex.postlet.R.id.checkListFragment, false)
                })
        } else {
            findNavController().popBackStack(com.galvedex.postlet.R.id.checkListFragment, false)
        }
    }


    override fun onPause() {
        super.onPause()
        // Nothing is sent while isRentSectionComplete rejects the edited copy.
        if (!isRentSectionComplete(paymentPropertyInfoEntitySave)) return
        if (isDataDirty()) {
            log_d(getLogTagWithMethod(), "UPDATING")
            // Passes the dirty check as a lambda so the view model can run it again when it
            // decides whether to update.
            viewModelPayments.updateRentTermsIfNeeded(
                { isDataDirty() },
                paymentPropertyInfoEntitySave)
        }
    }
}

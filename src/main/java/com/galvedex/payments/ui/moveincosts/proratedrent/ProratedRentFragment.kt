/*
 * Lets the user enter a prorated rent amount and a note for one property and rent-terms pair, then
 * caches the result in the shared PaymentsViewModel and moves on through navigation. onViewCreated
 * wires everything: observers fill the form from existing move-in cost items, pick up property
 * info and a group key, and load the amount limits used for validation. Two MoveInCostsItem copies
 * are kept, one as loaded and one that collects edits, and comparing them decides whether leaving
 * needs a confirmation and whether anything is cached. Save, Save and Continue, Skip and Up all
 * read the form into the edit copy before acting.
 */
package com.galvedex.payments.ui.moveincosts.proratedrent

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.payments.R
import com.galvedex.payments.dollarsToPennies
import com.galvedex.payments.penniesToDollars
import com.galvedex.payments.databinding.ProratedRentFragmentBinding
import com.galvedex.payments.model.ItemType
import com.galvedex.payments.model.UrlConstants
import com.galvedex.payments.ui.FlipTextReveal
import com.galvedex.payments.ui.MoneyTextWatcher
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.chevronFlipTextReveal
import com.galvedex.payments.ui.isDirty
import com.galvedex.payments.ui.openCustomTab
import com.galvedex.payments.ui.processApiError
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.modules.base.afterTextChanged
import com.galvedex.postlet.modules.payments.FeaturePermissions
import com.galvedex.postlet.modules.payments.MoveInCostsItem
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import com.galvedex.postlet.util.showMaterialDialog

class ProratedRentFragment : Fragment() {

    /**
     * Scoped to the activity, so the cached move-in costs outlive this screen and are seen by the
     * other screens in the flow.
     */
    private val viewModelPayments: PaymentsViewModel by activityViewModels()
    private lateinit var args: ProratedRentFragmentArgs
    private lateinit var listingId: String
    /**
     * Set once from the first transaction with a non-blank group key for this property and rent
     * terms, and not replaced after that.
     */
    private var groupKey: String? = null
    private lateinit var binding: ProratedRentFragmentBinding
    private lateinit var paymentPropertyInfoEntity: PaymentPropertyInfoEntity
    /**
     * Becomes true when another non-skipped OTHER move-in cost exists for this property and rent
     * terms; onPrepareOptionsMenu then hides the Skip item.
     */
    private var disableSkip: Boolean = false
    /**
     * The "prorated-rent" entry of the feature permissions; while null, checkForAmountSet applies
     * no minimum or maximum.
     */
    private var featurePermission: FeaturePermissions? = null
    private lateinit var moneyTextWatcher: MoneyTextWatcher
    /**
     * The item as loaded, never edited afterwards, so it serves as the baseline for isDirty.
     */
    private lateinit var moveInCostsItemIn: MoveInCostsItem
    /**
     * The item that collects the form's values; it is replaced by a copy of moveInCostsItemIn
     * whenever a stored item is loaded.
     */
    private lateinit var moveInCostsItemSave: MoveInCostsItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.skip, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
               // The form is copied into the edit item first, so the comparison sees what the user
               // typed even if nothing was saved.
               moveInCostsItemSave.amount = dollarsToPennies(binding.proRentAmount.text.toString())
               moveInCostsItemSave.notes = binding.noteForTenant.text.toString()
               // With unsaved edits the user must confirm in a dialog before leaving; both
               // branches go back to checkListFragment and keep it on the stack.
               if (isDirty(moveInCostsItemIn,moveInCostsItemSave)) {
                    showMaterialDialog(
                        requireContext(),
                        getString(com.galvedex.postlet.R.string.unsaved_changes_title),
                        getString(com.galvedex.postlet.R.string.unsaved_changes_desc),
                        getString(com.galvedex.postlet.R.string.cancel),
                        getString(com.galvedex.postlet.R.string.ok),
                        positiveAction = {
                            findNavController().popBackStack(
                                com.galvedex.postlet.R.id.checkListFragment,
                                false
                            )
                        })
                } else {
                    findNavController().popBackStack(
                        com.galvedex.postlet.R.id.checkListFragment,
                        false
                    )
                }
                return true
            }
            // Skip caches an item with amount and notes cleared and skip set, then goes to the
            // other move-in costs screen using the rent-terms key from the property info.
            R.id.skip -> {
                cacheUIdata(binding,true)
                findNavController()
                    .navigate(
                        ProratedRentFragmentDirections.actionProratedRentToOthermoveincosts(
                            args.argsPropertyId, false, paymentPropertyInfoEntity.rentTermsKey, ""
                        )
                    )
            }

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ProratedRentFragmentBinding.inflate(
            inflater,
            container,
            false
        ).root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.apply {
            if(disableSkip) {
                // Index 0 is the first item of the skip menu inflated in onCreateOptionsMenu.
                menu.getItem(0).isVisible = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ProratedRentFragmentBinding.bind(view)
        this.binding = binding
        val args: ProratedRentFragmentArgs by navArgs()
        this.args = args
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(com.galvedex.postlet.R.drawable.ic_close_white_24dp)
        binding.proRentAmt.setAsRequired()

        // Both items start as blank OTHER entries so isDirty and cacheUIdata have objects to work
        // with before any stored item arrives.
        moveInCostsItemIn  =  MoveInCostsItem(propertyId = args.argsPropertyId,
            groupKey = "",
            subType = "",
            type = ItemType.OTHER.itemType,
            rentTermsKey = args.argsRenttermskey)

        moveInCostsItemSave = MoveInCostsItem(propertyId = args.argsPropertyId,
            groupKey = "",
            subType = "",
            type = ItemType.OTHER.itemType,
            rentTermsKey = args.argsRenttermskey)

        viewModelPayments.userResponseMessageMutableLiveData.observe(viewLifecycleOwner) {
            val activity = activity as MainActivity
            processApiError(it, view, activity)
        }

        getFeaturePermissions(args)

        binding.howMuchRequest.text =
            HtmlCompat.fromHtml(resources.getString(R.string.how_much_request), HtmlCompat.FROM_HTML_MODE_LEGACY)

        binding.botButtonsPrf.savContBtn.setOnClickListener {
            if(!checkForAmountSet(binding,view)) {
                findNavController()
                    .navigate(
                        com.galvedex.postlet.R.id.othermoveincosts, bundleOf("args_property_id" to listingId)
                    )
            }
        }

        // Built with whatever limits are already held; getFeaturePermissions swaps it for one with
        // the loaded limits and the current amount.
        moneyTextWatcher = MoneyTextWatcher(binding.proRentAmount, binding.proRentAmt, resources.getString(R.string.valid_dollars), binding.botButtonsPrf.savBtn, resources.getString(R.string.sav), initialValue = null, required = true, minVal = featurePermission?.amountMinimum, maxVal = featurePermission?.amountLimit)
        binding.proRentAmount.addTextChangedListener((moneyTextWatcher))

        // Only items matching both the property id and the rent-terms key from the arguments
        // count; prorated items fill the form and non-skipped OTHER items disable Skip.
        viewModelPayments.moveInCostsItems.observe(viewLifecycleOwner) { list ->
        val listProrated = list.filter {
                (it.propertyId == args.argsPropertyId && it.rentTermsKey == args.argsRenttermskey) && it.type == ItemType.PRORATEDRENT.itemType }
        val listOthers = list.filter {
                (it.propertyId == args.argsPropertyId && it.rentTermsKey == args.argsRenttermskey ) && (it.type == ItemType.OTHER.itemType && it.skip != true) }

        if (!listOthers.isNullOrEmpty()) {
            disableSkip = true
        }

            if (!listProrated.isNullOrEmpty()) {
                // Only the first matching prorated item is used; the edit item is a copy so edits
                // never reach the baseline.
                moveInCostsItemIn = listProrated[0]
                moveInCostsItemSave = moveInCostsItemIn.copy()
                // A null stored amount leaves the field empty rather than showing zero.
                binding.proRentAmount.setText(moveInCostsItemSave.amount?.let { penniesToDollars(it) })
                binding.noteForTenant.setText(moveInCostsItemSave.notes)
            }
        }

        viewModelPayments.paymentPropertyInfo.observe(viewLifecycleOwner) {
            // Skip passes paymentPropertyInfoEntity's key on, so this observer must deliver a
            // non-empty list before Skip is used.
            if (it.isNullOrEmpty()) return@observe
            val paymentPropertyInfoItem = (it.firstOrNull{it.propertyId == args.argsPropertyId })
            paymentPropertyInfoEntity  = paymentPropertyInfoItem ?: PaymentPropertyInfoEntity(args.argsPropertyId)
        }

        viewModelPayments.transactions.observe(viewLifecycleOwner) { listTransactions ->
            if (listTransactions.isNullOrEmpty()) return@observe

            val list = listTransactions.filter {(it.propertyId == args.argsPropertyId && it.rentTermsKey == args.argsRenttermskey)  }
            // Repeats the property and rent-terms filter, adding only the non-blank group key
            // test.
            val listGroupKey = list.filter {(it.propertyId == args.argsPropertyId && it.rentTermsKey == args.argsRenttermskey) && !it.groupKey.isNullOrBlank() }

            // The first group key found wins; later deliveries keep it.
            if (listGroupKey.isNotEmpty() && (groupKey.isNullOrEmpty())) {
                groupKey = listGroupKey.first().groupKey
            }
        }

        binding.botButtonsPrf.savBtn.text = resources.getString(R.string.save_continue)
        // In summary mode only the Save button shows, and it saves and returns to the previous
        // screen; otherwise Save and Continue moves forward and Back returns.
        if (args.argsSummary) {
            binding.botButtonsPrf.savContBtn.visibility = View.GONE
            binding.botButtonsPrf.backBtn.visibility = View.GONE
            binding.botButtonsPrf.savBtn.visibility = View.VISIBLE

            binding.botButtonsPrf.savBtn.setOnClickListener {
                // checkForAmountSet returns true on an error, so caching and navigation run only
                // on valid input.
                if (!checkForAmountSet(binding, view)) {
                     cacheUIdata(binding, skip = false)
                    requireActivity().onBackPressed()
                }
            }
        } else {
            binding.botButtonsPrf.savContBtn.visibility = View.VISIBLE
            binding.botButtonsPrf.backBtn.visibility = View.VISIBLE
            binding.botButtonsPrf.savBtn.visibility = View.GONE

            binding.botButtonsPrf.savContBtn.setOnClickListener {
                if (!checkForAmountSet(binding, view)) {
                    cacheUIdata(binding, skip = false)
                    // Unlike Skip, this passes the rent-terms key from the navigation arguments.
                    findNavController()
                        .navigate(
                            ProratedRentFragmentDirections.actionProratedRentToOthermoveincosts(
                                args.argsPropertyId, false, args.argsRenttermskey, ""
                            )
                        )
                }
            }
            binding.botButtonsPrf.backBtn.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        // Each call pairs an image view with the view passed next to it, and chevronFlipTextReveal
        // sets up how that pair behaves.
        FlipTextReveal(1.0f, binding.howMuchCanIChargeIv, binding.howMuchCanIChargeWondering, null).apply { chevronFlipTextReveal(this) }
        FlipTextReveal(1.0f, binding.doINeedToPayInterestIv, binding.doINeedToPayInterestWondering, null).apply { chevronFlipTextReveal(this) }
        FlipTextReveal(1.0f, binding.isLimitIv, binding.howMuchRequest, null).apply { chevronFlipTextReveal(this) }
        Spannable.Factory.getInstance().newSpannable(HtmlCompat.fromHtml(resources.getString(R.string.still_quests_call), HtmlCompat.FROM_HTML_MODE_LEGACY))

        // Each help button parses its UrlConstants value and opens it through openCustomTab.
        binding.stillw.faqBtn.setOnClickListener() {
            val uri: Uri = Uri.parse(UrlConstants.LANDLORD_PAYMENTS_FAQ.url)
            openCustomTab(uri, view.context)
        }
        binding.stillw.emailBtn.setOnClickListener() {
            val uri: Uri = Uri.parse(UrlConstants.MAILTORENTPAYMENTS.url)
            openCustomTab(uri, view.context)
        }
        binding.stillw.callBtn.setOnClickListener() {
            val uri: Uri = Uri.parse(UrlConstants.PHONEUSNUMBER.url)
            openCustomTab(uri, view.context)
        }
        FlipTextReveal(1.0f, binding.stillQuestsIv, view = binding.still).apply { chevronFlipTextReveal(this) }

        // Any change to the amount enables the note field.
        binding.proRentAmount.afterTextChanged {
            binding.noteForTen.isEnabled = true
        }
    }

    /**
     * Asks the view model to fetch feature permissions for the property and then observes the
     * result.
     */
    private fun getFeaturePermissions(args: ProratedRentFragmentArgs) {
        viewModelPayments.getFeaturePermissions(args.argsPropertyId)
        // The amount watcher is rebuilt with the permission limits only on the first delivery.
        var setOnce = false
        viewModelPayments.getFeaturePermissionsResponseLiveData.observe(viewLifecycleOwner) { featurePermissions ->
            if (featurePermission == null) {
                featurePermission = featurePermissions.filter { it.featureName == "prorated-rent" }.firstOrNull()
                if (!setOnce) {
                    // The old watcher is removed first so the two watchers never act on the field
                    // together.
                    binding.proRentAmount.removeTextChangedListener(moneyTextWatcher)
                    // Its initial value is the amount currently in the edit item, converted back
                    // to dollars, or null when none is set.
                    val watcher = MoneyTextWatcher(binding.proRentAmount, binding.proRentAmt, resources.getString(R.string.valid_dollars), binding.botButtonsPrf.savBtn, resources.getString(R.string.sav), initialValue = moveInCostsItemSave.amount?.let { penniesToDollars(it) }, required = true, minVal = featurePermission?.amountMinimum, maxVal = featurePermission?.amountLimit)
                    binding.proRentAmount.addTextChangedListener((watcher))
                    setOnce = true
                }
            }
        }
    }

    /**
     * Returns true when the amount is invalid, setting the field's error text and showing a
     * snackbar; false means the caller may proceed.
     */
    private fun checkForAmountSet(binding: ProratedRentFragmentBinding, view: View): Boolean {
        var error = false
        if (binding.proRentAmount.text.isNullOrBlank()) {
            binding.proRentAmt.error = resources.getString(R.string.required_field)
            error = true
        } else if (dollarsToPennies(binding.proRentAmount.text.toString()) == 0) {
            binding.proRentAmt.error = resources.getString(R.string.required_field)
            error = true
        }
        // An unconvertible value is treated as 0, so it also fails any positive minimum.
        val integer = dollarsToPennies(binding.proRentAmount.text.toString()) ?: 0
        // Later checks overwrite earlier error text: with a blank field and a minimum of 500
        // pennies, 0 < 500, so the field shows greater_than followed by penniesToDollars(500)
        // instead of the required-field message.
        featurePermission?.amountMinimum?.let { min ->
            if (integer < min) {
                binding.proRentAmt.error =
                    resources.getString(R.string.greater_than) + " " + penniesToDollars(min)
                error = true
            }
        }
        // Both limits are in pennies: with a limit of 200000 and an entry converting to 250000,
        // 250000 > 200000 gives the less_than message.
        featurePermission?.amountLimit?.let { max ->
            if (integer > max) {
                binding.proRentAmt.error =
                    resources.getString(R.string.less_than) + " " + penniesToDollars(max)
                error = true
            }
        }

        if (error) {
            val activity = activity as MainActivity
            activity.showSnackBar(resources.getString(R.string.please_check), Snackbar.LENGTH_LONG, view)
            return true
        }
        return false
    }

    private fun cacheUIdata(binding: ProratedRentFragmentBinding, skip: Boolean) {
        // The amount is stored in pennies. rentTermsKey comes from the navigation args, the same
        // key used to look the item up.
        moveInCostsItemSave.amount = dollarsToPennies(binding.proRentAmount.text.toString())
        moveInCostsItemSave.type = ItemType.PRORATEDRENT.itemType
        moveInCostsItemSave.notes = binding.noteForTenant.text.toString()
        moveInCostsItemSave.rentTermsKey = args.argsRenttermskey
        // Skipping clears what the user typed, so a skipped item carries no amount or notes.
        if (skip) {
            moveInCostsItemSave.amount = null
            moveInCostsItemSave.notes = null
        }
        // Without skip, the item is cached only when isDirty reports a difference from the loaded
        // item; with skip it is always cached, with skip set to true.
        if (isDirty(moveInCostsItemIn,moveInCostsItemSave) || skip) {
            moveInCostsItemSave.skip = skip
            viewModelPayments.cacheMoveInCostsDirty(moveInCostsItemSave)
        }
    }
}

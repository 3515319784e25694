/*
 * Drives an edit screen for one "other" move-in cost on a property: a subtype name, an amount and
 * a note. Two MoveInCostsItem fields hold the state. moveInCostsItemIn is the baseline, and
 * moveInCostsItemSave is the copy the screen edits. isDirty compares them before anything is
 * handed to PaymentsViewModel.cacheMoveInCostsDirty. LiveData observers on the shared view model
 * fill the form and set the property info, group key and feature permission limits. Save, Save &
 * Continue and Skip write the form into moveInCostsItemSave through cacheUIdata, then either go
 * back or navigate to the move-in costs summary.
 */
package com.galvedex.payments.ui.moveincosts.othermoveincosts

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.payments.R
import com.galvedex.payments.databinding.OtherMoveincostsFragmentBinding
import com.galvedex.payments.dollarsToPennies
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_d
import com.galvedex.payments.model.ItemType
import com.galvedex.payments.model.UrlConstants
import com.galvedex.payments.penniesToDollars
import com.galvedex.payments.ui.FlipTextReveal
import com.galvedex.payments.ui.MoneyTextWatcher
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.chevronFlipTextReveal
import com.galvedex.payments.ui.isDirty
import com.galvedex.payments.ui.openCustomTab
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.modules.base.afterTextChanged
import com.galvedex.postlet.modules.payments.FeaturePermissions
import com.galvedex.postlet.modules.payments.MoveInCostsItem
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import com.galvedex.postlet.util.showMaterialDialog

class OtherMovinCostsFragment : Fragment() {

    private lateinit var binding: OtherMoveincostsFragmentBinding

    private val viewModelPayments: PaymentsViewModel by activityViewModels()

    /**
     * moveInCostsItemIn is the comparison baseline and moveInCostsItemSave receives the form
     * values. Both start as empty OTHER items in onViewCreated and are replaced when the
     * moveInCostsItems observer finds a stored match.
     */
    private lateinit var moveInCostsItemIn: MoveInCostsItem
    private lateinit var moveInCostsItemSave: MoveInCostsItem

    private lateinit var paymentPropertyInfoEntity: PaymentPropertyInfoEntity

    private lateinit var moneyTextWatcher: MoneyTextWatcher
    private lateinit var args: OtherMovinCostsFragmentArgs
    /**
     * Holds the first non-blank groupKey among transactions for this property and rent terms key.
     * It stays null until such a transaction arrives.
     */
    private var groupKey: String? = null
    /**
     * Kept on the fragment rather than the view, so it survives view recreation. A later
     * onViewCreated then builds its first MoneyTextWatcher with limits that are already loaded.
     */
    private var featurePermission: FeaturePermissions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Home shows a discard prompt when the form differs from the baseline. Skip caches the item
     * with amount and notes cleared.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Only amount, subType and notes are refreshed before the dirty check. Unlike
                // cacheUIdata, this leaves type and rentTermsKey as they are.
                moveInCostsItemSave.amount = dollarsToPennies(binding.otherAmt.text.toString())
                moveInCostsItemSave.subType = binding.subType.text.toString()
                moveInCostsItemSave.notes = binding.otherAmtNote.text.toString()
                if (isDirty(moveInCostsItemIn, moveInCostsItemSave)) {
                    showMaterialDialog(
                        requireContext(),
                        getString(com.galvedex.postlet.R.string.unsaved_changes_title),
                        getString(com.galvedex.postlet.R.string.unsaved_changes_desc),
                        getString(com.galvedex.postlet.R.string.cancel),
                        getString(com.galvedex.postlet.R.string.ok),
                        positiveAction = {
                            findNavController().popBackStack(com.galvedex.postlet.R.id.checkListFragment, false)
                        }
                    )
                } else {
                    // popBackStack with inclusive false removes every destination above
                    // checkListFragment and leaves the checklist on screen.
                    findNavController().popBackStack(com.galvedex.postlet.R.id.checkListFragment, false)
                }
                return true
            }
            R.id.skip -> {
                // Passing true makes cacheUIdata null out the amount and notes. This branch does
                // not return true, so the call reaches super.onOptionsItemSelected.
                cacheUIdata(binding, true)
                findNavController().navigate(
                    OtherMovinCostsFragmentDirections.actionOthermoveincostsToMoveincostssummary(
                        args.argsPropertyId,
                        args.argsRenttermskey
                    )
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first means the menu shows only the skip item from this fragment, dropping
        // whatever was already in it.
        menu.clear()
        inflater.inflate(R.menu.skip, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding made here only supplies the root view. onViewCreated binds a new instance to
        // that view and stores it.
        return OtherMoveincostsFragmentBinding.inflate(inflater, container, false).run {
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = OtherMoveincostsFragmentBinding.bind(view)
        args = navArgs<OtherMovinCostsFragmentArgs>().value
        // This placeholder entity carries only the property id, and its rentTermsKey seeds both
        // items below. The paymentPropertyInfo observer replaces it once the list contains this
        // property.
        paymentPropertyInfoEntity = PaymentPropertyInfoEntity(args.argsPropertyId)

        val activity = activity as AppCompatActivity
        val actionbar = activity.supportActionBar
        actionbar?.setHomeAsUpIndicator(com.galvedex.postlet.R.drawable.ic_close_white_24dp)

        binding.otherCostsAmt.setAsRequired()
        binding.oAmt.setAsRequired()

        moveInCostsItemIn = MoveInCostsItem(
            args.argsPropertyId,
            subType = "",
            type = ItemType.OTHER.itemType,
            rentTermsKey = paymentPropertyInfoEntity.rentTermsKey
        )
        moveInCostsItemSave = MoveInCostsItem(
            args.argsPropertyId,
            subType = "",
            type = ItemType.OTHER.itemType,
            rentTermsKey = paymentPropertyInfoEntity.rentTermsKey
        )
        // Values reach this fragment's observers only after the view lifecycle starts, which
        // happens after onViewCreated returns. So moneyTextWatcher is already assigned when the
        // permission callback removes it.
        getFeaturePermissions(args)

        binding.limitQuestionWondering.text = HtmlCompat.fromHtml(
            resources.getString(R.string.limit_quest_info),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // In non-summary mode, the listener set further down replaces this one, because a view
        // holds a single click listener. The later listener adds validation.
        binding.bottomButtonsSaveAndContinueOmf.savContBtn.setOnClickListener {
            cacheUIdata(binding, false)
            findNavController().navigate(
                OtherMovinCostsFragmentDirections.actionOthermoveincostsToMoveincostssummary(
                    args.argsPropertyId,
                    args.argsRenttermskey
                )
            )
        }

        // A subtype of "+" skips loading, so the empty new item stays as the baseline.
        viewModelPayments.moveInCostsItems.observe(viewLifecycleOwner, { movInItems ->
            if (args.argsSubtype == "+") return@observe
            // An empty subtype matches any OTHER item for this property and rent terms key. Any
            // other value must match subType exactly.
            val dbMoveinItems = if (args.argsSubtype.isEmpty()) {
                movInItems.filter {
                    it.propertyId == args.argsPropertyId && it.rentTermsKey == args.argsRenttermskey &&
                            it.type == ItemType.OTHER.itemType
                }
            } else {
                movInItems.filter {
                    it.propertyId == args.argsPropertyId && it.rentTermsKey == args.argsRenttermskey &&
                            it.type == ItemType.OTHER.itemType && it.subType == args.argsSubtype
                }
            }
            if (dbMoveinItems.isNotEmpty()) {
                // When several items match, only the first one is loaded.
                moveInCostsItemIn = dbMoveinItems[0]
                // The loaded item becomes the baseline and its copy becomes the edit target. The
                // fields are then filled from the copy.
                moveInCostsItemSave = moveInCostsItemIn.copy()
                binding.subType.setText(moveInCostsItemSave.subType)
                binding.otherAmt.setText(moveInCostsItemSave.amount?.let { penniesToDollars(it) })
                binding.otherAmtNote.setText(moveInCostsItemSave.notes)
            }
        })

        viewModelPayments.paymentPropertyInfo.observe(viewLifecycleOwner, { pp ->
            if (pp.isNullOrEmpty()) return@observe

            // When the list has entries but none for this property, a fresh entity with just the
            // property id takes over.
            val paymentPropertyInfo = pp.firstOrNull { it.propertyId == args.argsPropertyId }
            paymentPropertyInfoEntity =
                paymentPropertyInfo
                    ?: PaymentPropertyInfoEntity(args.argsPropertyId)
        })

        viewModelPayments.transactions.observe(viewLifecycleOwner, { transactions ->
            if (transactions.isNullOrEmpty()) return@observe

            // The first filter is repeated inside the second. The second filter adds the non-blank
            // groupKey condition, so any survivor already has a usable key.
            val filteredGroupKeys = transactions.filter {
                it.propertyId == args.argsPropertyId &&
                        it.rentTermsKey == args.argsRenttermskey
            }.filter {
                it.propertyId == args.argsPropertyId &&
                        it.rentTermsKey == args.argsRenttermskey &&
                        !it.groupKey.isNullOrBlank()
            }
            if (filteredGroupKeys.isNotEmpty()) {
                if (!filteredGroupKeys.first().groupKey.isNullOrEmpty()) {
                    groupKey = filteredGroupKeys.first().groupKey
                }
            }
        })

        // featurePermission is usually still null at this point, so this watcher has no min or
        // max. getFeaturePermissions swaps it for a limited one when the "other" permission loads.
        moneyTextWatcher = MoneyTextWatcher(
            binding.otherAmt,
            binding.oAmt,
            resources.getString(R.string.valid_dollars),
            initialValue = null,
            required = true,
            minVal = featurePermission?.amountMinimum,
            maxVal = featurePermission?.amountLimit
        )

        binding.otherAmt.addTextChangedListener(moneyTextWatcher)
        // Any edit to the amount turns on the character counter of the note field.
        binding.otherAmt.afterTextChanged {
            binding.noteTenat.isCounterEnabled = true
        }

        // In summary mode, only Save is shown and it returns to the previous screen. Otherwise
        // Save & Continue and Back are shown, and Save & Continue goes on to the summary.
        if (args.argsSummary) {
            binding.bottomButtonsSaveAndContinueOmf.savContBtn.visibility = View.GONE
            binding.bottomButtonsSaveAndContinueOmf.backBtn.visibility = View.GONE
            binding.bottomButtonsSaveAndContinueOmf.savBtn.visibility = View.VISIBLE
            binding.bottomButtonsSaveAndContinueOmf.savBtn.setOnClickListener {
                val noError = checkForAmountSet(binding, view)
                // checkForAmountSet returns true when any check failed, so true ends the click
                // here without caching.
                if (noError) return@setOnClickListener

                cacheUIdata(binding, false)

                this.requireActivity().onBackPressed()
            }
        } else {
            binding.bottomButtonsSaveAndContinueOmf.savContBtn.visibility = View.VISIBLE
            binding.bottomButtonsSaveAndContinueOmf.backBtn.visibility = View.VISIBLE
            binding.bottomButtonsSaveAndContinueOmf.savBtn.visibility = View.GONE
            // This listener replaces the unvalidated one set earlier on the same button.
            binding.bottomButtonsSaveAndContinueOmf.savContBtn.setOnClickListener {
                val noError = checkForAmountSet(binding, view)
                if (noError) return@setOnClickListener

                cacheUIdata(binding, false)

                findNavController().navigate(
                    OtherMovinCostsFragmentDirections.actionOthermoveincostsToMoveincostssummary(
                        args.argsPropertyId,
                        args.argsRenttermskey
                    )
                )
            }

            // Back uses the activity's back handling and caches nothing.
            binding.bottomButtonsSaveAndContinueOmf.backBtn.setOnClickListener {
                this.requireActivity().onBackPressed()
            }
        }

        // Each FlipTextReveal pairs a chevron image with the text it toggles.
        // chevronFlipTextReveal wires the toggle.
        val otherExampleReveal = FlipTextReveal(
            1.0f,
            binding.otherExampleIv,
            binding.otherExampleWondering,
            null
        )
        otherExampleReveal.chevronFlipTextReveal(otherExampleReveal)
        val limitQuestionReveal = FlipTextReveal(
            1.0f,
            binding.limitQuestionIv,
            binding.limitQuestionWondering,
            null
        )
        limitQuestionReveal.chevronFlipTextReveal(limitQuestionReveal)

        // Each help button parses one UrlConstants entry and opens it with openCustomTab.
        binding.stillw.faqBtn.setOnClickListener {
            val uri = Uri.parse(UrlConstants.LANDLORD_PAYMENTS_FAQ.url)
            openCustomTab(uri, view.context)
        }
        binding.stillw.emailBtn.setOnClickListener {
            val uri = Uri.parse(UrlConstants.MAILTORENTPAYMENTS.url)
            openCustomTab(uri, view.context)
        }
        binding.stillw.callBtn.setOnClickListener {
            val uri = Uri.parse(UrlConstants.PHONEUSNUMBER.url)
            openCustomTab(uri, view.context)
        }
        val stillReveal = FlipTextReveal(1.0f, binding.stillQuestsIv, view = binding.still)
        stillReveal.chevronFlipTextReveal(stillReveal)
    }

    /**
     * Asks the view model to load permissions for the property, then watches the response for the
     * entry whose featureName is "other".
     */
    private fun getFeaturePermissions(args: OtherMovinCostsFragmentArgs) {
        viewModelPayments.getFeaturePermissions(args.argsPropertyId)

        // setOnce is local to each call of this method, so it only stops a second swap within the
        // same observer.
        var setOnce = false
        viewModelPayments.getFeaturePermissionsResponseLiveData.observe(
            viewLifecycleOwner
        ) {
            // If no "other" entry is present, featurePermission stays null. Each later emission
            // then tries again, but the watcher is swapped at most once.
            if (featurePermission == null) {
                featurePermission = it.firstOrNull { fp -> fp.featureName == "other" }

                // Replace the amount watcher once so it uses the loaded min/max limits
                if (!setOnce) {
                    log_d(getLogTagWithMethod(), "--")
                    // The replacement watcher is not stored in moneyTextWatcher. That field still
                    // refers to the removed instance.
                    binding.otherAmt.removeTextChangedListener(moneyTextWatcher)
                    binding.otherAmt.addTextChangedListener(
                        MoneyTextWatcher(
                            binding.otherAmt,
                            binding.oAmt,
                            resources.getString(R.string.valid_dollars),
                            initialValue = null,
                            required = true,
                            minVal = featurePermission?.amountMinimum,
                            maxVal = featurePermission?.amountLimit
                        )
                    )
                    setOnce = true
                }
            }
        }
    }

    /**
     * Checks that an amount and a subtype are present and that the amount is inside the permission
     * limits. It returns true when any check failed and shows a snackbar telling the user to press
     * skip.
     */
    private fun checkForAmountSet(binding: OtherMoveincostsFragmentBinding, it: View): Boolean {
        var error = false
        // A blank amount and an amount that converts to 0 pennies both set the required-field
        // error.
        if (binding.otherAmt.text.isNullOrBlank()) {
            error = true
            binding.oAmt.error = resources.getString(R.string.required_field)
        } else if (dollarsToPennies(binding.otherAmt.text.toString()) == 0
        ) {
            error = true
            binding.oAmt.error = resources.getString(R.string.required_field)
        }

        if (binding.subType.text.isNullOrBlank()) {
            error = true
            binding.otherCostsAmt.error = resources.getString(R.string.required_field)
        }

        // A null conversion counts as 0 for the limit checks. For example, with amountMinimum 500,
        // a blank amount first gets required_field and then has that message overwritten by
        // greater_than followed by penniesToDollars(500).
        val amount = dollarsToPennies(binding.otherAmt.text.toString()) ?: 0

        // For example, with amountMinimum 1000 and an entered amount that converts to 750, the
        // check 750 < 1000 sets the greater_than error.
        featurePermission?.amountMinimum?.let { minAmount ->
            if (amount < minAmount) {
                error = true
                binding.oAmt.error = resources.getString(R.string.greater_than) + " " +
                        penniesToDollars(minAmount)
            }
        }

        // This runs after the minimum check, so when both checks fail the less_than message is the
        // one left on oAmt.
        featurePermission?.amountLimit?.let { maxAmount ->
            if (amount > maxAmount) {
                error = true
                binding.oAmt.error = resources.getString(R.string.less_than) + " " +
                        penniesToDollars(maxAmount)
            }
        }

        // All checks run before this point, so every failing field shows its error at once, and
        // the snackbar appears once.
        if (error) {
            (activity as MainActivity).showSnackBar(
                resources.getString(R.string.press_skip),
                Snackbar.LENGTH_LONG, it
            )
            return true
        }
        return false
    }

    /**
     * Writes every form field plus type and rentTermsKey into moveInCostsItemSave. The view model
     * is called only when the result differs from the baseline.
     */
    private fun cacheUIdata(binding: OtherMoveincostsFragmentBinding, skip: Boolean) {
        moveInCostsItemSave.amount = dollarsToPennies(binding.otherAmt.text.toString())
        moveInCostsItemSave.type = ItemType.OTHER.itemType
        moveInCostsItemSave.subType = binding.subType.text.toString()
        moveInCostsItemSave.notes = binding.otherAmtNote.text.toString()
        // rentTermsKey comes from paymentPropertyInfoEntity, not from args.argsRenttermskey, which
        // the loading filters use.
        moveInCostsItemSave.rentTermsKey = paymentPropertyInfoEntity.rentTermsKey

        // Skip keeps the subtype but clears amount and notes. For example, a loaded baseline with
        // a stored amount becomes dirty here and is cached with a null amount.
        if (skip) {
            moveInCostsItemSave.amount = null
            moveInCostsItemSave.notes = null
        }
        // An unchanged form sends nothing to cacheMoveInCostsDirty. Navigation still proceeds at
        // every caller.
        if (isDirty(moveInCostsItemIn, moveInCostsItemSave)) {
            viewModelPayments.cacheMoveInCostsDirty(
                moveInCostsItemSave
            )
        }
    }
}

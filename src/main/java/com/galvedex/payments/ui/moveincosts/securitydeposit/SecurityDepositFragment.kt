/*
 * Edits the security deposit move-in cost for one property and rent-terms key, both taken from the
 * navigation args. Observers on the activity-scoped PaymentsViewModel fill the amount and note
 * fields, the mandates list, the transaction group key and the deposit limits. The fragment keeps
 * two MoveInCostsItem values: moveInCostsItemIn is the loaded baseline and moveInCostsItemSave
 * collects the edits. isDirty compares the two to decide whether closing needs a prompt and
 * whether cacheUIdata writes the item back. The menu handlers and the buttons read lateinit fields
 * that onViewCreated sets.
 */
package com.galvedex.payments.ui.moveincosts.securitydeposit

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.payments.R
import com.galvedex.payments.databinding.SecurityDepositFragmentBinding
import com.galvedex.payments.dollarsToPennies
import com.galvedex.payments.model.ItemType
import com.galvedex.payments.model.UrlConstants
import com.galvedex.payments.penniesToDollars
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
import com.galvedex.postlet.modules.payments.SecurityDepositMandate
import com.galvedex.postlet.util.showMaterialDialog

class SecurityDepositFragment : Fragment() {
    private lateinit var binding: SecurityDepositFragmentBinding
    private lateinit var args: SecurityDepositFragmentArgs
    private lateinit var moneyTextWatcher: MoneyTextWatcher

    private val viewModelPayments: PaymentsViewModel by activityViewModels()

    private lateinit var mandates: List<SecurityDepositMandate>
    /**
     * Baseline for change detection, replaced whenever a stored deposit item for these args
     * arrives.
     */
    private lateinit var moveInCostsItemIn: MoveInCostsItem
    /**
     * Working item that cacheUIdata fills from the fields; it is a separate copy so that editing
     * it never changes the baseline.
     */
    private lateinit var moveInCostsItemSave: MoveInCostsItem
    private lateinit var paymentPropertyInfoEntity: PaymentPropertyInfoEntity
    /**
     * Set from the first transaction for these args that has a non-blank group key; an emission
     * with no such transaction leaves the earlier value in place.
     */
    private var groupKey: String? = null
    /**
     * The permissions entry named "deposit". Its minimum and limit are in pennies and are compared
     * directly against the converted amount.
     */
    private var featurePermission: FeaturePermissions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment does not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The comparison uses a copy with the current field text, so checking for changes
                // on close does not modify moveInCostsItemSave.
                if (isDirty(
                        moveInCostsItemIn,
                        moveInCostsItemSave.copy(
                            amount = dollarsToPennies(binding.secDepAmount.text.toString()),
                            notes = binding.noteForTenant.text.toString()
                        )
                    )
                ) {
                    // Nothing is cached on this path, so confirming through the last lambda leaves
                    // the screen and drops the edits.
                    showMaterialDialog(
                        requireContext(),
                        getString(com.galvedex.postlet.R.string.unsaved_changes_title),
                        getString(com.galvedex.postlet.R.string.unsaved_changes_desc),
                        getString(com.galvedex.postlet.R.string.cancel),
                        getString(com.galvedex.postlet.R.string.ok),
                        null,
                        {
                            // Passing false pops the entries above checkListFragment and keeps
                            // checkListFragment itself.
                            findNavController().popBackStack(com.galvedex.postlet.R.id.checkListFragment, false)
                        }
                    )
                } else {
                    findNavController().popBackStack(com.galvedex.postlet.R.id.checkListFragment, false)
                }

                // Home is consumed here, while the skip branch falls through to the super call.
                return true
            }

            R.id.skip -> {
                // The item is cached as skipped before navigating, so the skip is recorded even
                // though nothing is validated.
                cacheUIdata(skip = true)
                findNavController().navigate(
                    SecurityDepositFragmentDirections
                        .actionSecurityDepositFragmentPaymentsToProratedRent(args.argsPropertyId, args.argsRenttermskey, false)
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes any items added by other menu owners, so only the skip menu
        // shows.
        menu.clear()
        inflater.inflate(R.menu.skip, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SecurityDepositFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SecurityDepositFragmentBinding.bind(view)
        args = navArgs<SecurityDepositFragmentArgs>().value
        // Placeholder entity until paymentPropertyInfo delivers a matching row.
        paymentPropertyInfoEntity = PaymentPropertyInfoEntity(args.argsPropertyId)

        val toolbar = (activity as AppCompatActivity).supportActionBar
        // Shows a close icon in place of the up arrow; the home case in onOptionsItemSelected
        // handles the press.
        toolbar?.setHomeAsUpIndicator(com.galvedex.postlet.R.drawable.ic_close_white_24dp)

        binding.secDepAmt.setAsRequired()

        val itemType = ItemType.DEPOSIT.itemType
        // Both items start as an empty deposit item for these args. If the view model holds no
        // matching item, edits are compared against this empty item.
        moveInCostsItemIn = MoveInCostsItem(
            propertyId = args.argsPropertyId,
            notes = "",
            subType = "",
            type = itemType,
            rentTermsKey = args.argsRenttermskey
        )

        moveInCostsItemSave = MoveInCostsItem(
            propertyId = args.argsPropertyId,
            notes = "",
            subType = "",
            type = itemType,
            rentTermsKey = args.argsRenttermskey
        )

        val messageLiveData = viewModelPayments.userResponseMessageMutableLiveData

        // Every message emitted by the shared view model is passed to processApiError, with the
        // activity cast to MainActivity.
        messageLiveData.observe(viewLifecycleOwner) {
            processApiError(it, view, activity as MainActivity)
        }

        binding.howMuchRequest.text = HtmlCompat.fromHtml(resources.getString(R.string.how_much_request), HtmlCompat.FROM_HTML_MODE_LEGACY)

        viewModelPayments.moveInCostsItems.observe(viewLifecycleOwner) {
            // Only deposit items with the same property id and rent-terms key count as the stored
            // entry, and the first one is used.
            val moveInItems = it.filter { moveInCostsMoveInCostsItem ->
                moveInCostsMoveInCostsItem.propertyId == args.argsPropertyId && moveInCostsMoveInCostsItem.rentTermsKey == args.argsRenttermskey &&
                    moveInCostsMoveInCostsItem.type == ItemType.DEPOSIT.itemType
            }

            if (moveInItems.isNotEmpty()) {
                moveInCostsItemIn = moveInItems[0]
                moveInCostsItemSave = moveInItems[0].copy()
                // A null stored amount clears the field; otherwise the pennies are shown as
                // dollars. Each emission overwrites whatever the user has typed.
                binding.secDepAmount.setText(moveInCostsItemSave.amount?.let { penniesToDollars(it) })
                binding.noteForTenant.setText(moveInCostsItemSave.notes)
            }
        }
        // The list stays hidden until mandates arrive through the nested observer.
        binding.mandates.visibility = View.GONE
        viewModelPayments.paymentPropertyInfo.observe(viewLifecycleOwner) { dbList ->
            if (dbList.isNullOrEmpty()) return@observe

            // Falls back to a fresh entity when the list has no row for this property.
            paymentPropertyInfoEntity = dbList.firstOrNull { it.propertyId == args.argsPropertyId }
                ?: PaymentPropertyInfoEntity(args.argsPropertyId)

            viewModelPayments.mandates.observe(viewLifecycleOwner) {
                // Mandates are matched on the property info's rent-terms key, not on the key from
                // the args.
                mandates = it.filter { it.propertyId == args.argsPropertyId && it.rentTermsKey == paymentPropertyInfoEntity.rentTermsKey }
                binding.mandates.layoutManager = LinearLayoutManager(requireContext())
                // A new adapter is built on every mandates emission and given the filtered list.
                binding.mandates.adapter = SecurityDepostMandatesAdapter()
                (binding.mandates.adapter as SecurityDepostMandatesAdapter).setData(mandates)
                binding.mandates.visibility = View.VISIBLE
            }
        }

        viewModelPayments.transactions.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) return@observe

            // Keeps the transactions for this property and rent-terms key; only those with a
            // non-blank group key are candidates.
            val groups = it.filter { it.propertyId == args.argsPropertyId && it.rentTermsKey == args.argsRenttermskey }
            val txns =
                groups.filter { it.propertyId == args.argsPropertyId && it.rentTermsKey == args.argsRenttermskey && !it.groupKey.isNullOrBlank() }
            if (txns.isNotEmpty()) {
                if (!txns.first().groupKey.isNullOrEmpty()) {
                    groupKey = txns.first().groupKey
                }
            }
        }

        // Starts the permissions request before the first watcher is built. featurePermission is
        // set only by that observer, so it can still be null when the watcher below reads it.
        getFeaturePermissions(args)

        FlipTextReveal(1.0f, binding.howMuchCanIChargeSdf, binding.howMuchCanIChargeWondering, null).let { it.chevronFlipTextReveal(it) }
        FlipTextReveal(1.0f, binding.doINeedToPayInterestSdf, binding.doINeedToPayInterestWondering, null).let { it.chevronFlipTextReveal(it) }
        FlipTextReveal(1.0f, binding.isLimitSdf, binding.howMuchRequest, null).let { it.chevronFlipTextReveal(it) }

        // The FAQ, email and call buttons each parse a UrlConstants value and open it with
        // openCustomTab.
        binding.stillw.faqBtn.setOnClickListener {
            val urlString = UrlConstants.LANDLORD_PAYMENTS_FAQ.url
            val uri: Uri = Uri.parse(urlString)
            openCustomTab(uri, view.context)
        }

        binding.stillw.emailBtn.setOnClickListener {
            val urlString = UrlConstants.MAILTORENTPAYMENTS.url
            val uri: Uri = Uri.parse(urlString)
            openCustomTab(uri, view.context)
        }

        binding.stillw.callBtn.setOnClickListener {
            val urlString = UrlConstants.PHONEUSNUMBER.url
            val uri: Uri = Uri.parse(urlString)
            openCustomTab(uri, view.context)
        }

        FlipTextReveal(1.0f, binding.stillQuestsSdf, view = binding.still).let { it.chevronFlipTextReveal(it) }

        // When opened from the summary, a single save button validates, caches and goes back.
        // Otherwise save-and-continue goes on to prorated rent, and a separate back button is
        // shown.
        if (args.argsSummary) {
            binding.botButtonsSdf.savContBtn.visibility = View.GONE
            binding.botButtonsSdf.backBtn.visibility = View.GONE
            binding.botButtonsSdf.savBtn.visibility = View.VISIBLE
            binding.botButtonsSdf.savBtn.setOnClickListener {
                // checkForAmountSet returns true on any validation error, which stops the save.
                if (checkForAmountSet(binding, view)) return@setOnClickListener
                cacheUIdata(skip = false)
                requireActivity().onBackPressed()
            }
        } else {
            binding.botButtonsSdf.savContBtn.visibility = View.VISIBLE
            binding.botButtonsSdf.backBtn.visibility = View.VISIBLE
            binding.botButtonsSdf.savBtn.visibility = View.GONE

            binding.botButtonsSdf.savContBtn.setOnClickListener {
                if (checkForAmountSet(binding, view)) return@setOnClickListener
                cacheUIdata(skip = false)

                findNavController().navigate(
                    SecurityDepositFragmentDirections
                        .actionSecurityDepositFragmentPaymentsToProratedRent(args.argsPropertyId, args.argsRenttermskey, false)
                )
            }
            binding.botButtonsSdf.backBtn.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        val invalidMessage = resources.getString(R.string.valid_dollars)
        val minAmt = featurePermission?.amountMinimum
        val maxAmt = featurePermission?.amountLimit
        // Built with whatever limits are known now. If featurePermission is still null, min and
        // max are null until getFeaturePermissions swaps in a watcher with the limits.
        moneyTextWatcher = MoneyTextWatcher(
            text = binding.secDepAmount,
            errorText = binding.secDepAmt,
            errorMessage = invalidMessage,
            initialValue = null,
            required = true,
            minVal = minAmt,
            maxVal = maxAmt
        )
        binding.secDepAmount.addTextChangedListener(moneyTextWatcher)

        // Any change to the amount enables the note field.
        binding.secDepAmount.afterTextChanged {
            binding.noteForTen.isEnabled = true
        }
    }

    /**
     * Requests permissions for the property and uses only the first response that yields a deposit
     * entry. onetime is captured by the observer lambda, so the watcher is swapped at most once
     * per call.
     */
    private fun getFeaturePermissions(args: SecurityDepositFragmentArgs) {
        var onetime = false
        viewModelPayments.getFeaturePermissions(args.argsPropertyId)

        viewModelPayments.getFeaturePermissionsResponseLiveData.observe(viewLifecycleOwner) {
            if (featurePermission == null) {
                featurePermission = it.firstOrNull { it.featureName == "deposit" }
                // Swap in a watcher that knows the deposit limits, only the first time they arrive
                if (!onetime) {
                    // The old watcher is removed first so that two watchers with different limits
                    // do not both validate the field.
                    binding.secDepAmount.removeTextChangedListener(moneyTextWatcher)
                    val invalidMessage = resources.getString(R.string.valid_dollars)
                    val minAmt = featurePermission?.amountMinimum
                    val maxAmt = featurePermission?.amountLimit
                    binding.secDepAmount.addTextChangedListener(
                        MoneyTextWatcher(
                            text = binding.secDepAmount,
                            errorText = binding.secDepAmt,
                            errorMessage = invalidMessage,
                            initialValue = null,
                            required = true,
                            minVal = minAmt,
                            maxVal = maxAmt
                        )
                    )
                    onetime = true
                }
            }
        }
    }

    /**
     * Returns true when the amount is invalid. Checks run in order and each one overwrites the
     * field error. For example, a blank field first gets the required message; its pennies then
     * default to 0, and with amountMinimum 10000 the check 0 < 10000 replaces that message with
     * the greater-than text plus the minimum converted to dollars.
     */
    private fun checkForAmountSet(binding: SecurityDepositFragmentBinding, view: View): Boolean {
        var setError = false

        if (binding.secDepAmount.text.isNullOrBlank()) {
            binding.secDepAmount.error = resources.getString(R.string.required_field)
            setError = true
        } else {
            // An amount that converts to zero pennies is treated the same as an empty one.
            if (dollarsToPennies(binding.secDepAmount.text.toString()) == 0) {
                binding.secDepAmount.error = resources.getString(R.string.required_field)
                setError = true
            }
        }

        // When the text does not convert to pennies, 0 is used so the limit checks still run.
        val pennies = dollarsToPennies(binding.secDepAmount.text.toString()) ?: 0
        val amountMinimum = featurePermission?.amountMinimum
        if (amountMinimum != null) {
            if (pennies < amountMinimum) {
                binding.secDepAmount.error = resources.getString(R.string.greater_than) + " " + penniesToDollars(amountMinimum)
                setError = true
            }
        }

        val amountLimit = featurePermission?.amountLimit
        if (amountLimit != null) {
            if (pennies > amountLimit) {
                binding.secDepAmount.error = resources.getString(R.string.less_than) + " " + penniesToDollars(amountLimit)
                setError = true
            }
        }

        // A single snackbar with the press-skip message follows any field error.
        if (setError) {
            val mainActivity: MainActivity = activity as MainActivity
            val errorMessage = resources.getString(R.string.press_skip)
            mainActivity.showSnackBar(errorMessage, 0, view)
            return true
        }
        return false
    }

    /**
     * Copies the field values into moveInCostsItemSave and hands it to the view model when needed.
     * With skip set, it clears the amount and notes and always caches the item.
     */
    private fun cacheUIdata(skip: Boolean) {
        moveInCostsItemSave.amount = dollarsToPennies(binding.secDepAmount.text.toString())
        moveInCostsItemSave.type = ItemType.DEPOSIT.itemType
        moveInCostsItemSave.notes = binding.noteForTenant.text.toString()
        // The rent terms key comes from the args, the same key used to look the item up.
        moveInCostsItemSave.rentTermsKey = args.argsRenttermskey

        if (skip) {
            // The amount and notes are cleared after being read from the fields, so a skipped item
            // carries neither.
            moveInCostsItemSave.amount = null
            moveInCostsItemSave.notes = null
        }
        // An unchanged, non-skipped item is not cached. A skip is always cached, even when the
        // cleared item matches the baseline.
        if (isDirty(moveInCostsItemIn, moveInCostsItemSave) || skip) {
            moveInCostsItemSave.skip = skip
            viewModelPayments.cacheMoveInCostsDirty(moveInCostsItemSave)
        }
    }
}

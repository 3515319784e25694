/*
 * Edits, creates or deletes one "other" move-in cost for a property and rent-terms key in a bottom
 * sheet. It reads navigation args and observes several LiveData streams on the shared view model:
 * permissions, property info, move-in cost items, transactions and API messages. Two item fields
 * drive editing: moveInCostsItemIn holds the stored or blank baseline, and moveInCostsItemSave
 * receives the form values. Save validates the amount and subtype, copies the form into
 * moveInCostsItemSave and hands it to the view model only when isDirty reports a change. Close
 * copies the form but persists nothing.
 */
package com.galvedex.payments.ui.moveincosts.othermoveincosts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvedex.payments.R
import com.galvedex.payments.databinding.OtherMoveincostsEditBinding
import com.galvedex.payments.dollarsToPennies
import com.galvedex.payments.model.ItemType
import com.galvedex.payments.penniesToDollars
import com.galvedex.payments.ui.MoneyTextWatcher
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.isDirty
import com.galvedex.payments.ui.processApiError
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.modules.payments.FeaturePermissions
import com.galvedex.postlet.modules.payments.MoveInCostsItem
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity

class EditMoveInCostDialog : BottomSheetDialogFragment() {

    /**
     * activityViewModels returns the activity-scoped instance, so the LiveData observed here
     * carries data loaded by other fragments of the same activity.
     */
    private val viewModelPayments: PaymentsViewModel by activityViewModels()

    /**
     * Set from the first transaction for this property and rent-terms key whose group key is not
     * blank; otherwise it stays null.
     */
    private var groupKey: String? = null
    private lateinit var paymentPropertyInfoEntity: PaymentPropertyInfoEntity
    /**
     * Null until a permissions emission contains an entry named "other". While it is null, Save
     * skips the minimum and limit check.
     */
    private var featurePermission: FeaturePermissions? = null
    /**
     * The stored item, or a blank one, that Delete removes and isDirty compares against.
     */
    private lateinit var moveInCostsItemIn: MoveInCostsItem
    /**
     * A separate object from moveInCostsItemIn, so form edits never alter the baseline.
     */
    private lateinit var moveInCostsItemSave: MoveInCostsItem
    /**
     * Assigned near the end of onViewCreated. Observers registered with viewLifecycleOwner only
     * dispatch once the view is started, so the permissions callback that removes this watcher
     * runs after the assignment.
     */
    private lateinit var moneyTextWatcher: MoneyTextWatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not kept; onViewCreated rebinds the returned root.
        return OtherMoveincostsEditBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val binding = OtherMoveincostsEditBinding.bind(view)
        val args: EditMoveInCostDialogArgs by navArgs()

        // Gives rentTermsKey reads an object before property info arrives.
        paymentPropertyInfoEntity = PaymentPropertyInfoEntity(args.argsPropertyId)
        // The result comes back through getFeaturePermissionsResponseLiveData below.
        viewModelPayments.getFeaturePermissions(args.argsPropertyId)

        // Captured by the observer lambda, so it persists across emissions for this view.
        var setOnce = false
        viewModelPayments.getFeaturePermissionsResponseLiveData.observe(viewLifecycleOwner) {
            // keep looking for the "other" permission until one has been found
            if (featurePermission == null) {
                val filtered = it.filter {
                    it.featureName == "other"
                }
                // The watcher replacement below runs on the first emission even when this finds
                // nothing, so its limits can stay null while a later emission still fills
                // featurePermission.
                featurePermission = filtered.firstOrNull()
                // replace the amount watcher once with one that uses the permission limits
                if (!setOnce) {
                    val validDollarsErrMsg = resources.getString(R.string.valid_dollars)
                    // Removes the watcher built at the end of onViewCreated, whose limits were
                    // read while featurePermission was still null. The new watcher is not stored
                    // in moneyTextWatcher.
                    binding.otherAmt.removeTextChangedListener(moneyTextWatcher)
                    binding.otherAmt.addTextChangedListener(
                        MoneyTextWatcher(
                            binding.otherAmt,
                            binding.oAmt,
                            validDollarsErrMsg,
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

        viewModelPayments.paymentPropertyInfo.observe(viewLifecycleOwner) {
            // A null or empty list leaves the current entity and items untouched.
            if (it.isNullOrEmpty())
                return@observe

            val paymentPropertyInfoList =
                it.filter { propertyInfoEntity ->
                    propertyInfoEntity.propertyId == args.argsPropertyId
                }
            // Falls back to a fresh entity for the id when the list has no entry for this
            // property.
            paymentPropertyInfoEntity =
                if (paymentPropertyInfoList.isNotEmpty())
                    paymentPropertyInfoList.first()
                else PaymentPropertyInfoEntity(args.argsPropertyId)

            // Two distinct blank items serve as the new-item baseline and the edit target. A
            // matching stored item from moveInCostsItems replaces both, and a later property-info
            // emission keeps it (so Delete removes the item shown).
            if (!this::moveInCostsItemIn.isInitialized) moveInCostsItemIn = MoveInCostsItem(
                args.argsPropertyId, null, null, null, null, "",
                ItemType.OTHER.itemType, paymentPropertyInfoEntity.rentTermsKey
            )
            if (!this::moveInCostsItemSave.isInitialized) moveInCostsItemSave = MoveInCostsItem(
                args.argsPropertyId, null, null, null, null, "",
                ItemType.OTHER.itemType, paymentPropertyInfoEntity.rentTermsKey
            )
        }

        // Shown by default; the moveInCostsItems observer hides it for a new item or when no
        // stored item matches.
        binding.deleteOmf.visibility = View.VISIBLE
        binding.deleteOmf.setOnClickListener {
            // Requires moveInCostsItemIn to be assigned, which happens on a non-empty
            // property-info emission or a matching stored item.
            viewModelPayments.deleteMoveInCost(moveInCostsItemIn)
            val navController = findNavController()
            // Returns with the entity's rentTermsKey rather than the argument's.
            navController.navigate(
                EditMoveInCostDialogDirections.actionEditMoveInCostDialogToMoveincostssummary(
                    args.argsPropertyId, paymentPropertyInfoEntity.rentTermsKey
                )
            )
        }

        viewModelPayments.userResponseMessageMutableLiveData.observe(viewLifecycleOwner) {
            processApiError(it, view, activity as MainActivity)
        }

        viewModelPayments.moveInCostsItems.observe(viewLifecycleOwner) { listMoveIn ->

            if (args.argsSubtype == "+") {
                binding.deleteOmf.visibility = View.GONE
                return@observe
            }

            // An empty subtype argument matches any subtype, so with two "other" items for the key
            // the first in list order is edited.
            val filtered =
                if (args.argsSubtype.isEmpty()) {
                    listMoveIn.filter { moveInCostsItem ->
                        moveInCostsItem.propertyId == args.argsPropertyId
                                && moveInCostsItem.rentTermsKey == args.argsRenttermskey
                                && moveInCostsItem.type == ItemType.OTHER.itemType
                    }
                } else {
                    listMoveIn.filter { moveInCostsItem ->
                        moveInCostsItem.propertyId == args.argsPropertyId
                                && moveInCostsItem.rentTermsKey == args.argsRenttermskey
                                && moveInCostsItem.type == ItemType.OTHER.itemType
                                && moveInCostsItem.subType == args.argsSubtype
                    }
                }

            if (filtered.isNotEmpty()) {
                val moveInCostsItem = filtered[0]
                moveInCostsItemIn = moveInCostsItem
                // Save gets its own copy, so moveInCostsItemIn keeps the stored values for the
                // dirty check and for deletion of a renamed item.
                moveInCostsItemSave = moveInCostsItem.copy()

                binding.subType.setText(moveInCostsItemSave.subType)
                // Amounts are held in pennies and shown as dollars; a null amount clears the
                // field.
                binding.otherAmt.setText(moveInCostsItemSave.amount?.let { penniesToDollars(it) })
                binding.otherAmtNote.setText(moveInCostsItemSave.notes)
                binding.deleteOmf.visibility = View.VISIBLE

            } else
                binding.deleteOmf.visibility = View.GONE
        }

        viewModelPayments.transactions.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) return@observe

            val transactionListLocal = it.filter { transaction ->
                transaction.propertyId == args.argsPropertyId && transaction.rentTermsKey ==
                        args.argsRenttermskey
            }

            // Applies the same property and key test again, then keeps only entries with a
            // non-blank group key.
            val groupKeys =
                transactionListLocal.filter { transaction ->
                    transaction.propertyId == args.argsPropertyId && transaction.rentTermsKey ==
                            args.argsRenttermskey && transaction.groupKey.isNullOrBlank().not()
                }
            if (groupKeys.isNotEmpty()) {
                val groupKeyLet = groupKeys.first().groupKey
                if (!groupKeyLet.isNullOrEmpty())
                    groupKey = groupKeys.first().groupKey
            }

        }

        binding.closePayments.setOnClickListener {
            // Copies the form into moveInCostsItemSave without saving it, then closes the sheet.
            cacheUIdata(binding)
            dialog?.cancel()
        }

        val validDollarsErrMsg = resources.getString(R.string.valid_dollars)
        moneyTextWatcher =
            MoneyTextWatcher(
                binding.otherAmt, binding.oAmt, validDollarsErrMsg,
                initialValue = null, required = true,
                minVal = featurePermission?.amountMinimum, maxVal = featurePermission?.amountLimit
            )
        binding.otherAmt.addTextChangedListener(moneyTextWatcher)

        binding.savBtn.setOnClickListener {
            // Errors accumulate so that the amount and subtype messages can both show at once.
            var error = false
            var errMsg = ""
            binding.otherCostsAmt.error = null
            binding.oAmt.error = null

            val otherAmountMinAmt = featurePermission?.amountMinimum
            val otherAmountMaxAmt = featurePermission?.amountLimit
            // The range applies only when both bounds exist. For example, with minimum 100 and
            // limit 50000, a parsed value of 50, one of 60000 or an unparsable entry (null) marks
            // the amount field.
            if (otherAmountMinAmt != null && otherAmountMaxAmt != null) {
                val amountText = binding.otherAmt.text.toString()
                val amountTextPennies: Int? = dollarsToPennies(amountText)
                if (amountTextPennies == null || amountTextPennies < otherAmountMinAmt
                    || amountTextPennies > otherAmountMaxAmt
                ) {
                    errMsg = resources.getString(R.string.required_field)
                    binding.oAmt.error = errMsg
                    error = true
                }
            }
            // Subtype is always required, whether or not permissions have loaded.
            if (binding.subType.text.toString().isBlank()) {
                errMsg = resources.getString(R.string.required_field)
                binding.otherCostsAmt.error = errMsg
                error = true
            }

            if (error) {
                Toast.makeText(
                    binding.savBtn.context,
                    resources.getString(R.string.please_check),
                    -1
                ).show()
                return@setOnClickListener
            }

            // The form is copied into moveInCostsItemSave before the dirty check, so the check
            // sees the edits. A renamed original is removed (same key: the insert replaces it, and a
            // delete running after it would drop the edit).
            cacheUIdata(binding)
            if (moveInCostsItemIn.subType != moveInCostsItemSave.subType) viewModelPayments.deleteMoveInCost(moveInCostsItemIn)
            cacheDBSave()
            dialog?.cancel()
        }
    }

    private fun cacheUIdata(binding: OtherMoveincostsEditBinding) {
        // An unparsable entry stores a null amount.
        moveInCostsItemSave.amount = dollarsToPennies(binding.otherAmt.text.toString())
        moveInCostsItemSave.type = ItemType.OTHER.itemType
        moveInCostsItemSave.subType = binding.subType.text.toString()
        moveInCostsItemSave.notes = binding.otherAmtNote.text.toString()
        // Takes the key from the resolved property entity, not from the navigation argument.
        moveInCostsItemSave.rentTermsKey = paymentPropertyInfoEntity.rentTermsKey
    }

    private fun cacheDBSave() {
        // Nothing reaches the view model unless isDirty reports a difference between the baseline
        // and the edited copy.
        if (isDirty(moveInCostsItemIn, moveInCostsItemSave)) {
            viewModelPayments.cacheMoveInCostsDirty(moveInCostsItemSave)
        }
    }
}

/*
 * Binds one move-in cost entry into a RecyclerView row: bind reads the nested moveInCostsItem,
 * picks a label for its type, and writes that label, the notes and the amount in dollars into
 * three text fields of the row's binding. Every read uses safe calls, so a null nested item passes
 * null to each setText.
 */
package com.galvedex.payments.ui.propertydetails

import androidx.recyclerview.widget.RecyclerView
import com.galvedex.payments.R
import com.galvedex.payments.databinding.MoveInCostListItemPaymentactivitiesBinding
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_d
import com.galvedex.payments.penniesToDollars
import com.galvedex.postlet.modules.payments.MoveInCostsItemTenant

class MovinCostListViewHolder(private val binding: MoveInCostListItemPaymentactivitiesBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(moveInCostsItem: MoveInCostsItemTenant) {
        log_d(getLogTagWithMethod(), "MovinCostAdapter: $moveInCostsItem")

        // Two known types map to localized strings, "other" shows the free-form subType, and any
        // other type, null included, is shown as the raw type string; for example, type "deposit"
        // shows the security_deposit string.
        binding.additionalAmtEdit.setText(
            when (moveInCostsItem.moveInCostsItem?.type) {
                "deposit" ->
                    binding.root.resources.getString(R.string.security_deposit)
                "prorated-rent" ->
                    binding.root.resources.getString(R.string.prorated_rent)
                "other" ->
                    moveInCostsItem.moveInCostsItem?.subType
                else -> moveInCostsItem.moveInCostsItem?.type
            }
        )

        binding.additionalAmount.setText(moveInCostsItem.moveInCostsItem?.notes)
        // penniesToDollars is called only for a non-null amount, and a null amount reaches setText
        // as null.
        binding.amtItm.setText(moveInCostsItem.moveInCostsItem?.amount?.let { penniesToDollars(it) })
    }
}

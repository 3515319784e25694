/*
 * Fills one move-in cost row with a label picked from the item's type and an amount converted from
 * pennies.
 */
package com.galvedex.payments.ui.propertydetails

import androidx.recyclerview.widget.RecyclerView
import com.galvedex.payments.R
import com.galvedex.payments.databinding.MoveInCostListItemCurrentBinding
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_d
import com.galvedex.payments.penniesToDollars
import com.galvedex.postlet.modules.payments.MoveInCostsItemTenant

class CurrentMovinCostListViewHolder(private val binding: MoveInCostListItemCurrentBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(moveInCostsItem: MoveInCostsItemTenant) {
        // Logs the whole item on every bind, including each time a row is recycled.
        log_d(getLogTagWithMethod(), "CurrentMovinCostAdapter: $moveInCostsItem")
        // Known types get a localized label, "other" shows its subtype, anything else its raw type
        binding.additionalAmtEdit.text = when (moveInCostsItem.moveInCostsItem?.type) {
            "deposit" -> {
                binding.root.resources.getString(R.string.security_deposit)
            }
            "prorated-rent" -> {
                binding.root.resources.getString(R.string.prorated_rent)
            }
            "other" -> moveInCostsItem.moveInCostsItem?.subType
            else -> moveInCostsItem.moveInCostsItem?.type
        }
        // When the amount is null, let is skipped and the text becomes null, which clears any
        // value left over from a recycled row.
        binding.amtItm.text = moveInCostsItem.moveInCostsItem?.amount?.let { penniesToDollars(it) }
    }
}

/*
 * Shows tenant move-in cost entries in a RecyclerView using the payment-activities row layout,
 * binding each position through MovinCostListViewHolder.
 */
package com.galvedex.payments.ui.propertydetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.payments.databinding.MoveInCostListItemPaymentactivitiesBinding
import com.galvedex.postlet.modules.payments.MoveInCostsItemTenant

class MovinCostAdapter : RecyclerView.Adapter<MovinCostListViewHolder>() {

    /**
     * No notify call happens here, so after changing this list the caller must notify the adapter
     * itself.
     */
    var items = mutableListOf<MoveInCostsItemTenant>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovinCostListViewHolder {
        // The row is inflated without attaching it to the parent, because RecyclerView adds it
        // itself.
        val binding = MoveInCostListItemPaymentactivitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MovinCostListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MovinCostListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

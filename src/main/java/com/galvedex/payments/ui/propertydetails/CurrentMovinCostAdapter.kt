/*
 * Shows tenant move-in cost entries in a RecyclerView: each holder inflates one row layout, and
 * each bind hands the item at that position to CurrentMovinCostListViewHolder.
 */
package com.galvedex.payments.ui.propertydetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.payments.databinding.MoveInCostListItemCurrentBinding
import com.galvedex.postlet.modules.payments.MoveInCostsItemTenant

class CurrentMovinCostAdapter : RecyclerView.Adapter<CurrentMovinCostListViewHolder>() {

    /**
     * Nothing here calls notify methods, so whoever replaces or edits this list must notify the
     * adapter, or the rows stay stale.
     */
    var items = mutableListOf<MoveInCostsItemTenant>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrentMovinCostListViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = MoveInCostListItemCurrentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CurrentMovinCostListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CurrentMovinCostListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

/*
 * Shows TransactionTenant entries in a RecyclerView, with one PaymentActivitiesHistoryItemBinding
 * row per entry filled by TransactionListViewHolder.bind. The adapter reads from the mutable items
 * list, and setData replaces that list and sends the adapter only the changes that DiffUtil finds.
 */
package com.galvedex.payments.ui.propertydetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.galvedex.payments.databinding.PaymentActivitiesHistoryItemBinding
import com.galvedex.postlet.modules.payments.TransactionTenant

class UpcomingPaymentsListAdapter : RecyclerView.Adapter<TransactionListViewHolder>() {

    var items: MutableList<TransactionTenant> = mutableListOf<TransactionTenant>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionListViewHolder {
        val binding = PaymentActivitiesHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransactionListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setData(newList: List<TransactionTenant>) {
        // The diff has to be computed before clear(), because DiffCallbackUp receives this same
        // items list object and would otherwise compare against an empty list.
        val diff = DiffUtil.calculateDiff(DiffCallbackUp(items, newList))

        items.clear()
        items.addAll(newList)
        diff.dispatchUpdatesTo(this)
    }
}

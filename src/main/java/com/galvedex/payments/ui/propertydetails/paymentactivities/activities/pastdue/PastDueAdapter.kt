/*
 * Shows past-due transactions in a RecyclerView, with each row inflated from the payment history
 * item layout and filled by PastDueViewHolder. setData diffs the current items against the new
 * list with DiffCallbackUp, swaps the contents, then dispatches only the changed positions.
 */
package com.galvedex.payments.ui.propertydetails.paymentactivities.activities.pastdue

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.payments.databinding.PaymentActivitiesHistoryItemBinding
import com.galvedex.payments.ui.propertydetails.DiffCallbackUp
import com.galvedex.postlet.modules.payments.TransactionTenant

class PastDueAdapter() : RecyclerView.Adapter<PastDueViewHolder>() {

    /**
     * The backing list for getItemCount and onBindViewHolder; changing it directly instead of
     * through setData sends RecyclerView no notification.
     */
    var items: MutableList<TransactionTenant> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastDueViewHolder {
        val binding = PaymentActivitiesHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PastDueViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PastDueViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The diff is calculated before items changes so it describes old to new; dispatchUpdatesTo
     * runs after the swap so rebinding reads the new contents.
     */
    fun setData(newList: List<TransactionTenant>) {
        val callback = DiffCallbackUp(items, newList)
        val result = DiffUtil.calculateDiff(callback)
        items.clear()
        items.addAll(newList)
        result.dispatchUpdatesTo(this)
    }
}

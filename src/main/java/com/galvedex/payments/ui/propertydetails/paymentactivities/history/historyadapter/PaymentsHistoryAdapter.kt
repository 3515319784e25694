/*
 * Shows tenant transactions in a RecyclerView: each row inflates the history item layout into a
 * TransactionHistoryListViewHolder, which binds the transaction at its position, and setData
 * replaces the list and notifies the view through a DiffUtil result.
 */
package com.galvedex.payments.ui.propertydetails.paymentactivities.history.historyadapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.galvedex.payments.databinding.PaymentActivitiesHistoryItemBinding
import com.galvedex.payments.ui.propertydetails.DiffCallbackUp
import com.galvedex.postlet.modules.payments.TransactionTenant

class PaymentsHistoryAdapter : RecyclerView.Adapter<TransactionHistoryListViewHolder>() {
    private val items: MutableList<TransactionTenant> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHistoryListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PaymentActivitiesHistoryItemBinding.inflate(inflater, parent, false)
        return TransactionHistoryListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionHistoryListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setData(newList: MutableList<TransactionTenant>) {
        // The diff is computed before items is cleared because it needs the old contents, and it
        // is dispatched only after addAll so the item count already matches the new list.
        val diff = DiffUtil.calculateDiff(DiffCallbackUp(items, newList))
        items.clear()
        items.addAll(newList)
        diff.dispatchUpdatesTo(this)
    }
}

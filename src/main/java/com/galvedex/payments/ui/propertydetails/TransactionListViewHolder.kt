/*
 * Binds one tenant transaction into a payment history row and caches the row's views in fields at
 * construction. bind takes one of two paths. For move-in cost entries it blanks the row and
 * returns early. Otherwise it fills title, amount, date, tag, tenant name and sent status, passing
 * most of the formatting to PaymentTypes with the CURRENT activity mode. reasonLine ends up hidden
 * on both paths.
 */
package com.galvedex.payments.ui.propertydetails

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.payments.databinding.PaymentActivitiesHistoryItemBinding
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_d
import com.galvedex.payments.model.PaymentTypes
import com.galvedex.payments.model.PaymentsActivity
import com.galvedex.postlet.modules.payments.TransactionTenant

class TransactionListViewHolder(binding: PaymentActivitiesHistoryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each view is read from the binding once and reused on every bind as the holder is recycled.
     */
    private val title: TextView = binding.itemTitle
    private val itemAmount: TextView = binding.itemAmount
    private val dateLine: TextView = binding.dateLine
    private val reasonLine: TextView = binding.reasonLine
    private val renterName: TextView = binding.tenantName
    private val helpButton: ImageButton = binding.helpButton
    private val paymentSent: TextView = binding.paymentSent
    private val tagStatus: TextView = binding.tagStatus

    fun bind(transaction: TransactionTenant) {
        log_d(getLogTagWithMethod(), "UpcomingPaymentsListAdapter: ${transaction.transaction}")

        // For move-in cost entries the row's text is cleared and the tag and reasonLine hidden before returning.
        if (transaction.transaction?.paymentCategory == "moveInCosts") {
            // item is Move-in cost, so do not set it here
            listOf(title, itemAmount, dateLine, renterName, paymentSent, tagStatus).forEach { it.text = "" }
            // Clearing matters because RecyclerView reuses holders; without it, a reused row would
            // still show the previous transaction's text.
            tagStatus.visibility = View.GONE
            reasonLine.visibility = View.GONE
            return
        }

        // A null transaction skips all of these setters, so the views keep whatever an earlier
        // bind wrote.
        transaction.transaction?.let {
            title.text = PaymentTypes.titleString(it)
            itemAmount.text = itemAmountString(it)
            // The date and sent-status helpers take the whole TransactionTenant and write into the
            // views they are given, helpButton included, instead of returning text.
            PaymentTypes.dateDisplayString(PaymentsActivity.CURRENT, transaction, dateLine, helpButton)
            PaymentTypes.tagTextHandler(it, tagStatus, PaymentTypes.RENTPAYMENT.keyValue)
            renterName.text = transaction.tenant?.name
            PaymentTypes.paymentSent(PaymentsActivity.CURRENT, transaction, paymentSent)
        }
        reasonLine.visibility = View.GONE
    }
}

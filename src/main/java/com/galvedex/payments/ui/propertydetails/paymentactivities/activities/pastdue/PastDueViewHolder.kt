/*
 * Fills one past-due row from a TransactionTenant. The title and date come from PaymentTypes
 * helpers, the amount from itemAmountString, and the tenant name has a placeholder fallback.
 * Move-in cost entries also get a red unpaid tag. The views are read from the binding once, when
 * the holder is built, and reused on every bind.
 */
package com.galvedex.payments.ui.propertydetails.paymentactivities.activities.pastdue

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.constellation.lib.tag.TagColorAppearance
import com.galvedex.android.constellation.lib.tag.setTagColorAppearance
import com.galvedex.payments.R
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_d
import com.galvedex.payments.databinding.PaymentActivitiesHistoryItemBinding
import com.galvedex.payments.model.PaymentTypes
import com.galvedex.payments.model.PaymentsActivity
import com.galvedex.payments.ui.propertydetails.itemAmountString
import com.galvedex.postlet.modules.payments.TransactionTenant

class PastDueViewHolder(binding: PaymentActivitiesHistoryItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

    private val title: TextView = binding.itemTitle
    private val itemAmount: TextView = binding.itemAmount
    private val dateLine: TextView = binding.dateLine
    private val reasonLine: TextView = binding.reasonLine
    private val renterName: TextView = binding.tenantName
    private val helpButton: ImageButton = binding.helpButton
    private val paymentSent: TextView = binding.paymentSent
    private val tagStatus: TextView = binding.tagStatus

    fun bind(transaction: TransactionTenant) {

        log_d(getLogTagWithMethod(), "PastDueAdapter: ${transaction.transaction}")

        // When transaction is null, nothing is set, so a recycled holder keeps the text and
        // visibility of the item it showed before.
        transaction.transaction?.let {
            title.text = PaymentTypes.titleString(transaction.transaction)
            itemAmount.text = itemAmountString(it)
            // For the PASTDUE case, both the date line and the help button are passed to
            // dateDisplayString to fill.
            PaymentTypes.dateDisplayString(PaymentsActivity.PASTDUE, transaction, dateLine, helpButton)

            // not used
            reasonLine.visibility = View.GONE
            paymentSent.visibility = View.GONE
            tagStatus.visibility = View.GONE

            // Shows a placeholder when the tenant or its name is null.
            renterName.text = transaction.tenant?.name ?: "????"
            // The tag is shown only when paymentCategory equals the MOVEINCOSTS key; for any other
            // category it stays hidden, as set above.
            if (it.paymentCategory == PaymentTypes.MOVEINCOSTS.keyValue) {
                tagStatus.text = tagStatus.resources.getString(R.string.unpaid)
                tagStatus.visibility = View.VISIBLE
                tagStatus.setTagColorAppearance(TagColorAppearance.RED_TAG)
            } else { // normal past due
                tagStatus.visibility = View.GONE
            }
        }
    }
}

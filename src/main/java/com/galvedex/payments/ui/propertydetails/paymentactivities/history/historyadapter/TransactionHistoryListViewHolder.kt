/*
 * Binds one TransactionTenant to a history row: with no transaction the row is hidden, otherwise
 * the title, amount, date, paid tag, status reason, renter name and sent line are filled in,
 * partly through PaymentTypes helpers that are handed the views to fill. Each bind sets the
 * visibility of the views it uses, because recycled views keep state from their last item.
 */
package com.galvedex.payments.ui.propertydetails.paymentactivities.history.historyadapter

import android.view.View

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

class TransactionHistoryListViewHolder(binding: PaymentActivitiesHistoryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val title = binding.itemTitle
    private val itemAmount = binding.itemAmount
    private val dateLine = binding.dateLine
    private val reasonLine = binding.reasonLine
    private val renterName = binding.tenantName
    private val helpButton = binding.helpButton
    private val paymentSent = binding.paymentSent
    private val tagStatus = binding.tagStatus

    fun bind(transaction: TransactionTenant) {
        log_d(getLogTagWithMethod(), "PaymentsHistoryAdapter: ${transaction.transaction}")
        // A row without a transaction shows no content, so a recycled view never shows its previous item.
        itemView.visibility = if (transaction.transaction == null) View.INVISIBLE else View.VISIBLE
        // Reset first so a row with a null transaction never keeps a tag from an earlier bind.
        tagStatus.visibility = View.GONE

        transaction.transaction?.let { viewTransaction ->
            title.text = PaymentTypes.titleString(viewTransaction)
            itemAmount.text = itemAmountString(viewTransaction)
            // Takes the wrapping TransactionTenant rather than viewTransaction, along with the
            // views to fill, so the date text and help button are handled outside this holder.
            PaymentTypes.dateDisplayString(PaymentsActivity.HISTORY, transaction, dateLine, helpButton)

            // Only move-in cost payments get the green paid tag; other categories hide it.
            if (viewTransaction.paymentCategory == PaymentTypes.MOVEINCOSTS.keyValue) {
                tagStatus.visibility = View.VISIBLE
                tagStatus.text = tagStatus.resources.getString(R.string.paid)
                tagStatus.setTagColorAppearance(TagColorAppearance.GREEN_TAG)
            } else {
                tagStatus.visibility = View.GONE
            }

            when {
                // Branches are checked in order against PaymentTypes keys; for example a
                // payment-failed or a deposit-failed status both show the failed reason, and any
                // status not listed hides the line.
                viewTransaction.landlordStatus == PaymentTypes.REFUNDED.keyValue -> {
                    reasonLine.text = reasonLine.resources.getString(R.string.reason_refunded)
                    reasonLine.visibility = View.VISIBLE
                }

                viewTransaction.landlordStatus == PaymentTypes.DISPUTED.keyValue -> {
                    reasonLine.text = reasonLine.resources.getString(R.string.reason_disputed)
                    reasonLine.visibility = View.VISIBLE
                }

                viewTransaction.landlordStatus == PaymentTypes.PAYMENTFAILED.keyValue || viewTransaction.landlordStatus == PaymentTypes.DEPOSITFAILED.keyValue -> {
                    reasonLine.text = reasonLine.resources.getString(R.string.reason_failed)
                    reasonLine.visibility = View.VISIBLE
                }

                else -> {
                    reasonLine.visibility = View.GONE
                }
            }

            // A missing tenant and a tenant with no name both fall back to the fixed placeholder
            // text.
            renterName.text = transaction.tenant?.name ?: "????"

            PaymentTypes.paymentSent(PaymentsActivity.HISTORY, transaction, paymentSent)
        }
    }
}

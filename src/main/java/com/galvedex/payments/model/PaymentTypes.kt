/*
 * Maps the string codes stored on payment transactions to what a payment row shows: a colored tag,
 * a date line with an optional help button, and a title. Each entry's keyValue is compared with
 * fields such as paymentCategory, ledgerGroup and landlordStatus, so matching goes by string,
 * never by enum name. The companion methods write directly into the views they are given and read
 * strings from applicationContext. dateDisplayString and paymentSent pick a date and label per
 * PaymentsActivity stage and pass them to dateLineHandler, which can also wire a help dialog
 * linking to the payments FAQ.
 */
package com.galvedex.payments.model

import android.content.DialogInterface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.android.constellation.lib.tag.TagColorAppearance
import com.galvedex.android.constellation.lib.tag.setTagColorAppearance
import com.galvedex.payments.R
import com.galvedex.payments.ui.openCustomTab
import com.galvedex.payments.ui.timesStamptoTimeString
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.base.capitalizeWords
import com.galvedex.postlet.modules.payments.Transaction
import com.galvedex.postlet.modules.payments.TransactionTenant
import com.galvedex.postlet.modules.photos.PhotosManager
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.extensions.isNull

/**
 * keyValue is the exact string held on a transaction; every comparison below uses ==, so it is
 * case sensitive.
 */
enum class PaymentTypes(val keyValue: String) {
    MOVEINCOSTS("moveInCosts"),
    ONETIMEPAYMENT("oneTimePayment"),
    LATEFEE("late-fee"),
    RENTPAYMENT("rentPayment"),
    PASTDUE("pastDue"),
    /**
     * Shares the key "refunded" with REFUNDED, so in a when over strings the earlier of the two
     * branches is the one taken.
     */
    RETURNED("refunded"),
    UPCOMING("upcoming"),
    COMPLETED("completed"),
    UNPAID("unpaid"),
    MANUAL("manual"),

    /**
     * The entries from here on are landlord-side statuses; dateDisplayString and paymentSent
     * compare them with transaction.landlordStatus.
     */
    COMPLETE("complete"),
    PENDING("pending"),
    PAYMENTFAILED("paymentFailed"),
    DEPOSITFAILED("depositFailed"),
    REFUNDED("refunded"),
    DISPUTED("disputed"),
    /**
     * No branch below names this key, so a tag type or category equal to it lands in each else
     * branch.
     */
    ADDITIONALVERIFICATIONNEEDED("additionalVerificationNeeded");


    companion object {
        /**
         * Only three cases make the tag visible: moveInCosts (green "requested"), rentPayment
         * while landlordStatus is pending (yellow "pending"), and unpaid for an upcoming rent
         * payment (blue "requested"). Every other key, unknown ones included, sets it GONE. Label
         * text is the string resource uppercased.
         */
        fun tagTextHandler(transaction: Transaction, tag: TextView, tagType : String) {
            when (tagType){
                MOVEINCOSTS.keyValue -> {
                    tag.visibility = View.VISIBLE
                    tag.text = applicationContext.resources.getString(R.string.requested).uppercase()
                    tag.setTagColorAppearance(TagColorAppearance.GREEN_TAG)
                }
                ONETIMEPAYMENT.keyValue -> {
                    tag.visibility = View.GONE
                }
                LATEFEE.keyValue -> {
                    tag.visibility = View.GONE
                }

                RENTPAYMENT.keyValue -> {
                    if (transaction.landlordStatus == PENDING.keyValue) {
                        tag.visibility = View.VISIBLE
                        tag.text = applicationContext.resources.getString(R.string.pending).uppercase()
                        tag.setTagColorAppearance(TagColorAppearance.YELLOW_TAG)
                    } else {
                        tag.visibility = View.GONE
                    }
                }
                PASTDUE.keyValue -> {
                    tag.visibility = View.GONE
                }
                RETURNED.keyValue -> {
                    tag.visibility = View.GONE
                }

                UPCOMING.keyValue -> {
                    tag.visibility = View.GONE
                }

                COMPLETED.keyValue -> {
                    tag.visibility = View.GONE
                }

                UNPAID.keyValue -> {
                    // Both conditions must hold; an unpaid row that is not an upcoming rent
                    // payment gets no change to the tag here.
                    if (transaction.ledgerGroup == UPCOMING.keyValue && (transaction.paymentCategory == RENTPAYMENT.keyValue)) {
                        tag.visibility = View.VISIBLE
                        tag.text =
                            applicationContext.resources.getString(R.string.requested).uppercase()
                        tag.setTagColorAppearance(TagColorAppearance.BLUE_TAG)
                    }
                }

                MANUAL.keyValue -> {
                    tag.visibility = View.GONE
                }
                COMPLETE.keyValue -> {
                    tag.visibility = View.GONE
                }

                PENDING.keyValue -> {
                    tag.visibility = View.GONE
                }

                PAYMENTFAILED.keyValue -> {
                    tag.visibility = View.GONE
                }

                DEPOSITFAILED.keyValue -> {
                    tag.visibility = View.GONE
                }

                REFUNDED.keyValue -> {
                    tag.visibility = View.GONE
                }

                DISPUTED.keyValue -> {
                    tag.visibility = View.GONE
                }
                else -> {
                    tag.visibility = View.GONE
                }
            }
        }

        /**
         * Only in HISTORY is anything shown: a pending or complete landlordStatus gives the
         * payment_sent label with dateCreated and no help button, and manual gives the
         * paid-offline text. A null inner transaction fails every comparison and hides the line.
         */
        fun paymentSent(stage: PaymentsActivity, transaction: TransactionTenant, dateLine: TextView){
            when (stage){
                // In history, show when a pending or complete payment was sent, or that it was paid offline
                PaymentsActivity.HISTORY -> {
                    if (transaction.transaction?.landlordStatus == PENDING.keyValue || transaction.transaction?.landlordStatus == COMPLETE.keyValue) {
                        dateLineHandler(transaction.transaction?.dateCreated, applicationContext.resources.getString(R.string.payment_sent), dateLine, null)

                    } else if (transaction.transaction?.landlordStatus == MANUAL.keyValue) {
                        dateLine.text = dateLine.resources.getString(R.string.paid_offline)
                    } else {
                        dateLine.visibility = View.GONE
                    }
                }
                else -> {
                    dateLine.visibility = View.GONE
                }
            }
        }

        /**
         * CURRENT always hides both views. PASTDUE shows a due date only for move-in costs,
         * passing no help button. HISTORY picks the date and label from dateReceived and
         * landlordStatus as traced below.
         */
        fun dateDisplayString(stage: PaymentsActivity, transaction: TransactionTenant, dateLine: TextView, helpButton: ImageButton){
            when (stage){
                // In history, the date line depends on the landlord status
                PaymentsActivity.HISTORY -> {
                    // Checked first, so a deposited payment shows its deposit date whatever its
                    // landlordStatus.
                    if (transaction.transaction?.dateReceived != null) { // payment deposited
                        dateLineHandler(transaction.transaction?.dateReceived,applicationContext.resources.getString(R.string.deposited), dateLine, helpButton)
                    } else if (transaction.transaction?.landlordStatus == PENDING.keyValue) { // payment pending
                        dateLineHandler(transaction.transaction?.dateReceived, applicationContext.resources.getString(R.string.deposited), dateLine, helpButton)
                    } else if (transaction.transaction?.landlordStatus == COMPLETE.keyValue) { // payment complete
                        dateLineHandler(transaction.transaction?.dateReceived, applicationContext.resources.getString(R.string.deposited), dateLine, helpButton)
                    } else if (transaction.transaction?.landlordStatus == REFUNDED.keyValue || transaction.transaction?.landlordStatus == DISPUTED.keyValue || transaction.transaction?.landlordStatus == PAYMENTFAILED.keyValue || transaction.transaction?.landlordStatus == DEPOSITFAILED.keyValue) { // payment returned
                        // The four returned statuses share one label and show dueDate; passing
                        // helpButton makes dateLineHandler show it with the returned-payment
                        // dialog whenever that date is non-null.
                        dateLineHandler(transaction.transaction?.dueDate, applicationContext.resources.getString(R.string.return_started), dateLine, helpButton)
                    } else if (transaction.transaction?.landlordStatus == UNPAID.keyValue || transaction.transaction?.landlordStatus == PASTDUE.keyValue) { // payment unpaid
                        dateLineHandler(transaction.transaction?.dueDate, applicationContext.resources.getString(R.string.past_due), dateLine, helpButton)
                    } else if (transaction.transaction?.landlordStatus == MANUAL.keyValue) { // payment manually marked as paid
                        dateLine.visibility = View.GONE
                        helpButton.visibility = View.GONE
                    } else if (transaction.transaction?.landlordStatus == PASTDUE.keyValue) {
                        dateLine.visibility = View.GONE
                        helpButton.visibility = View.GONE
                    }
                }
                PaymentsActivity.CURRENT -> {
                    dateLine.visibility = View.GONE
                    helpButton.visibility = View.GONE
                }
                PaymentsActivity.PASTDUE -> {
                    // Null is passed for the help button, so it is neither shown nor hidden here.
                    if (transaction.transaction?.paymentCategory == MOVEINCOSTS.keyValue) {
                        dateLineHandler(transaction.transaction?.dueDate, applicationContext.resources.getString(R.string.duedate), dateLine, null)
                    } else {
                        dateLine.visibility = View.GONE
                        helpButton.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Formats a nullable timestamp with pattern M/d/yyyy and writes the reason, a colon and
         * the date into dateLine. A non-null timestamp also shows and wires the help button if one
         * is given; a null one leaves the text as it was and hides the line.
         */
        private fun dateLineHandler(dueDate: Long?, reason: String, dateLine: TextView, helpButton: ImageButton?,) {
            val date: String? = if (dueDate == null) {
                null
            } else {
                timesStamptoTimeString(dueDate, "M/d/yyyy")
            }
            if (dueDate != null) {
                dateLine.text = "$reason: $date"
                helpButton?.let { helpButtonHandler(it, dateLine) }
            }
            // date is null whenever dueDate is null, so this hides the line in the case the block
            // above skips.
            if (date.isNull()) {
                dateLine.visibility = View.GONE
            }
        }

        /**
         * Makes the help button visible and replaces its click listener; each tap builds and shows
         * a fresh dialog whose message is the payment_returned_help HTML with the contact_us
         * phrase made into a link.
         */
        private fun helpButtonHandler(helpButton: ImageButton, dateLine: TextView) {
            // Listener for the dialog's single list item; picking an item in an AlertDialog list
            // dismisses the dialog, so nothing else is needed.
            val returnedDialogFunction = DialogInterface.OnClickListener { _, _ ->
                //do nothing
            }

            // Invoked once at the end, so the button becomes visible as soon as helpButtonHandler
            // runs, not on a later click.
            val onWhyReturnedHelpClicked =  {
                helpButton.visibility = View.VISIBLE

                helpButton.setOnClickListener {

                    val options = arrayOf<CharSequence>(PhotosManager.resources.getString(R.string.cancel))

                    // Copying the parsed HTML into a SpannableString lets the extra link span be
                    // added on top.
                    val dialogContent = SpannableString(HtmlCompat.fromHtml(PhotosManager.resources.getString(R.string.payment_returned_help), HtmlCompat.FROM_HTML_MODE_LEGACY))
                    val contactUs = PhotosManager.resources.getString(R.string.contact_us)
                    // The span covers the first occurrence of contact_us inside the parsed
                    // message, so that phrase must appear verbatim in payment_returned_help.
                    val start = dialogContent.indexOf(contactUs)
                    val end = start + contactUs.length

                    // Make the "contact us" part of the message open the payments FAQ
                    dialogContent.setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {
                            val FAQUrl =
                                Uri.parse(UrlConstants.LANDLORD_PAYMENTS_FAQ.url)
                            openCustomTab(
                                FAQUrl,
                                dateLine.context
                            )
                        }

                        // Not calling super drops the underline and also the default link color,
                        // so the link is drawn like the rest of the message.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val dialog =
                        MaterialAlertDialogBuilder(
                            helpButton.context,
                        ).setTitle(R.string.help)
                            .setMessage(dialogContent)
                            .setItems(options, returnedDialogFunction).create()

                    // The message TextView only exists once show() has built the dialog's views,
                    // so the lookup must come after it.
                    dialog.show()
                    val messageTextView = dialog.findViewById<TextView>(android.R.id.message)
                    if (messageTextView == null) {
                        Util.log_d(
                            Util.getLogTagWithMethod(),
                            "Cannot find message id in AlertDialog"
                        )
                    } else {
                        // Without LinkMovementMethod, taps on the message never reach the
                        // ClickableSpan.
                        messageTextView.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
            onWhyReturnedHelpClicked.invoke()
        }



        /**
         * Move-in costs and late fees get fixed strings, a one-time payment whose paymentType is
         * late-fee is titled as a late fee, rent is titled from dueDate, and every other category,
         * known or not, is passed through capitalizeWords. Returns null for a null transaction, or
         * in those fallback cases when paymentCategory is null.
         */
        fun titleString(transaction: Transaction?): String? {
            if (transaction == null) return null
            // Set title fields by PaymentCategory
            val paymentCategory = transaction.paymentCategory

            return when (paymentCategory) {
                MOVEINCOSTS.keyValue -> {
                    applicationContext.resources.getString(R.string.move_in_costs)
                }

                ONETIMEPAYMENT.keyValue -> {
                    if (transaction.paymentType == LATEFEE.keyValue) {
                        applicationContext.resources.getString(R.string.late_fee)
                    } else {
                        transaction.paymentCategory?.capitalizeWords()
                    }
                }
                LATEFEE.keyValue -> {
                    applicationContext.resources.getString(R.string.late_fee)
                }
                RENTPAYMENT.keyValue -> {
                    // The pattern asks for an abbreviated month and a two-digit day separated by
                    // one space, which the split below relies on.
                    var date = transaction.dueDate?.let {
                        timesStamptoTimeString(
                            it,
                            "MMM dd"
                        )
                    }
                    val dateList = date?.split(" ")
                    // Append the ordinal suffix to the day of the month
                    if (dateList != null && dateList.size == 2) {
                        val day = dateList[1]
                        date = date + if (day.length >= 2 && day[day.length - 2] == '1') {
                            "th"
                        } else {
                            when (day[day.length - 1]) {
                                '1' -> "st"
                                '2' -> "nd"
                                '3' -> "rd"
                                else -> "th"
                            }
                        }
                    }
                    date + " rent"
                }
                // The remaining branches all return the capitalized category, just as else does.
                PASTDUE.keyValue -> {
                    transaction.paymentCategory?.capitalizeWords()
                }
                RETURNED.keyValue -> {
                    transaction.paymentCategory?.capitalizeWords()
                }
                UPCOMING.keyValue -> {
                    transaction.paymentCategory?.capitalizeWords()
                }
                COMPLETED.keyValue -> {
                    transaction.paymentCategory?.capitalizeWords()
                }

                UNPAID.keyValue -> {
                    transaction.paymentCategory?.capitalizeWords()
                }

                MANUAL.keyValue -> {
                    transaction.paymentCategory?.capitalizeWords()
                }

                COMPLETE.keyValue -> {
                    transaction.paymentCategory?.capitalizeWords()
                }

                PENDING.keyValue -> {
                    transaction.paymentCategory?.capitalizeWords()
                }

                PAYMENTFAILED.keyValue -> {
                    transaction.paymentCategory?.capitalizeWords()
                }

                DEPOSITFAILED.keyValue -> {
                    transaction.paymentCategory?.capitalizeWords()
                }

                REFUNDED.keyValue -> {
                    transaction.paymentCategory?.capitalizeWords()
                }

                DISPUTED.keyValue -> {
                    transaction.paymentCategory?.capitalizeWords()
                }
                else -> {
                    transaction.paymentCategory?.capitalizeWords()
                }
            }
        }
    }
}

/*
 * Helpers for the payments screens: they turn errors into snackbar text, format currency and
 * timestamps, open links in a Custom Tab, run a chevron show/hide toggle, and check whether rent
 * terms are complete. The isDirty overloads compare an incoming copy of an entity with an edited
 * or saved copy, field by field. Each returns true at the first difference and false when every
 * listed field matches. The only state is the flipperState on a FlipTextReveal, which its click
 * listener reads and flips on each tap.
 */
package com.galvedex.payments.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.galvedex.payments.log_e
import com.galvedex.payments.model.verification.Verification
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.api.model.NetworkResponse
import com.galvedex.postlet.modules.payments.MoveInCostsItem
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import com.galvedex.postlet.modules.payments.Tenant
import com.galvedex.postlet.modules.photos.PhotosManager
import com.galvedex.postlet.util.Util
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Picks the message by the runtime type of it. An ApiError uses its body, or app_error when the
 * body is null. An Int is treated as a string resource id. A String is shown as is. Anything else
 * gets app_error. The chosen text is shown as a short snackbar on view.
 */
fun processApiError(it: Any, view:View, activity: MainActivity) {
    val defaultMsg = view.resources.getString(R.string.app_error)
    val msg:String =
        when(it) {
            is NetworkResponse.ApiError -> {
                val body = it.body
                body ?: defaultMsg
            }
            is Int -> {
                // The id is resolved through PhotosManager.resources, not view.resources. An id
                // that does not exist there throws Resources.NotFoundException.
                PhotosManager.resources.getString(it)
            }
            is String -> {
                it
            }
            else -> {
                defaultMsg
            }
        }
    activity.showSnackBar(msg, Snackbar.LENGTH_SHORT, view)
}

/**
 * Formats an amount as US currency. For example, "$1,234.5" is stripped to "1234.5" and returned
 * as "$1,234.50".
 */
fun formatDollarsCents(amt:String): String {
    var res:String
    try {
        var numberFormat: NumberFormat =
            NumberFormat.getCurrencyInstance(
                Locale.US
            )
        var inputStr = amt
        // Strip dollar signs and thousands separators before parsing.
        inputStr = inputStr.replace("[$,]".toRegex(), "")
        res = numberFormat.format(inputStr.toDouble())
    } catch (e: Exception) {
        res = "$"
    }
    return res

}

/**
 * The whole string must match: an optional leading minus, digits, then an optional fraction with
 * at least one digit. "12" and "-3.50" pass, while "1,000", ".5", "5.", "+1" and "" fail.
 */
fun isNumeric(testValue: String) =
    testValue.matches("-?\\d+(\\.\\d+)?".toRegex())

/**
 * Opens uri in a Custom Tab with the blue400 toolbar and slide animations. If no activity can
 * handle the intent, the exception is only logged and nothing opens.
 */
fun openCustomTab(uri: Uri, context:Context) {
    try {
        val customTabsIntent = CustomTabsIntent
            .Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.blue400))
            .setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
            .setExitAnimations(
                context,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right)
            .build()
        // Plain assignment replaces whatever flags the intent held. NO_HISTORY keeps the tab
        // activity off the back stack once the user leaves it.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        customTabsIntent.launchUrl(context, uri)
    }
    catch (ex: ActivityNotFoundException) {
        log_e(Util.getLogTagWithMethod(), ex.message)
    }
}

/**
 * Installs a click listener on the chevron of flipTextReveal, the parameter. Each tap negates
 * flipperState. A positive state hides textToReveal and view, and a negative state shows them. For
 * example, state 1f becomes -1f after one tap and reveals the text, then a second tap returns it
 * to 1f and hides it. A state of 0 stays 0 on every tap, so the content stays visible.
 */
fun FlipTextReveal.chevronFlipTextReveal(flipTextReveal: FlipTextReveal) {
    flipTextReveal.chevronImage.setOnClickListener {_->
         flipTextReveal.flipperState = flipTextReveal.flipperState * -1f
         // Setting scaleY to the state mirrors the chevron vertically. With a state of ±1 this
         // flips it without resizing it.
         flipTextReveal.chevronImage.scaleY = flipTextReveal.flipperState
        if (flipTextReveal.textToReveal != null) {
            if (flipTextReveal.flipperState > 0) {
                flipTextReveal.textToReveal!!.visibility = View.GONE
            } else {
                flipTextReveal.textToReveal?.visibility = View.VISIBLE
                // The span is reapplied on every reveal, so the text shows the span's current
                // value. When span is null, the existing text is left unchanged.
                val popUpText = flipTextReveal.span
                if (popUpText != null) {
                     flipTextReveal.textToReveal!!.text = popUpText
                     // Without LinkMovementMethod, clickable spans in the text do not respond to
                     // taps.
                     flipTextReveal.textToReveal!!.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
        // The optional view follows the same sign rule on its own, whether or not textToReveal is
        // null.
        flipTextReveal.view?.let {
            if (flipTextReveal.flipperState > 0) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
            }
        }
    }
}

/**
 * Returns true if any listed field differs between the two entities. The order of checks only
 * decides which difference is found first, not the result.
 */
fun isDirty(paymentPropertyInfoIn: PaymentPropertyInfoEntity, paymentPropertyInfoEntityOut: PaymentPropertyInfoEntity, paymentsCreateCheck:Boolean = false): Boolean {
    if (paymentPropertyInfoIn?.endDateForPayments != paymentPropertyInfoEntityOut?.endDateForPayments) {
        return true
    }
    if (paymentPropertyInfoIn?.nextPayableDueDate != paymentPropertyInfoEntityOut?.nextPayableDueDate) {
        return true
    }
    if (paymentPropertyInfoIn?.nextPayableScheduleMonth != paymentPropertyInfoEntityOut?.nextPayableScheduleMonth) {
        return true
    }
    if (paymentPropertyInfoIn?.oneTimePaymentLimitsLateFee != paymentPropertyInfoEntityOut?.oneTimePaymentLimitsLateFee) {
        return true
    }
    if (paymentPropertyInfoIn?.oneTimePaymentLimitsOther != paymentPropertyInfoEntityOut?.oneTimePaymentLimitsOther) {
        return true
    }
    if (paymentPropertyInfoIn?.oneTimePaymentLimitsPetFee != paymentPropertyInfoEntityOut?.oneTimePaymentLimitsPetFee) {
        return true
    }
    if (paymentPropertyInfoIn?.oneTimePaymentLimitsUtilities != paymentPropertyInfoEntityOut?.oneTimePaymentLimitsUtilities) {
        return true
    }

    if (paymentPropertyInfoIn?.rentTermsaddress != paymentPropertyInfoEntityOut?.rentTermsaddress) {
        return true
    }
    if (paymentPropertyInfoIn?.rentTermsAmount != paymentPropertyInfoEntityOut?.rentTermsAmount) {
        return true
    }
    if (paymentPropertyInfoIn?.rentTermsFirstDueDate != paymentPropertyInfoEntityOut?.rentTermsFirstDueDate) {
        return true
    }
    if (paymentPropertyInfoIn?.rentTermsMonthToMonth != paymentPropertyInfoEntityOut?.rentTermsMonthToMonth) {
        return true
    }

    if (paymentPropertyInfoIn?.rentTermsNumberOfPayments != paymentPropertyInfoEntityOut?.rentTermsNumberOfPayments) {
        return true
    }
    if (paymentPropertyInfoIn?.rentTermsKey != paymentPropertyInfoEntityOut?.rentTermsKey) {
        return true
    }

    if (paymentPropertyInfoIn?.statusLandLord != paymentPropertyInfoEntityOut?.statusLandLord) {
        return true
    }
    if (paymentPropertyInfoIn?.bypassPhoneVerification != paymentPropertyInfoEntityOut?.bypassPhoneVerification) {
        return true
    }
    if (paymentPropertyInfoIn?.fastPayoutFeeInCents != paymentPropertyInfoEntityOut?.fastPayoutFeeInCents) {
        return true
    }
    if (paymentPropertyInfoIn?.googleAnalyticsEnv != paymentPropertyInfoEntityOut?.googleAnalyticsEnv) {
        return true
    }
    if (paymentPropertyInfoIn?.plaidEnv != paymentPropertyInfoEntityOut?.plaidEnv) {
        return true
    }
    if (paymentPropertyInfoIn?.plaidPublicKey != paymentPropertyInfoEntityOut?.plaidPublicKey) {
        return true
    }
    if (paymentPropertyInfoIn?.splunkUrl != paymentPropertyInfoEntityOut?.splunkUrl) {
        return true
    }
    if (paymentPropertyInfoIn?.stripePublicKey != paymentPropertyInfoEntityOut?.stripePublicKey) {
        return true
    }
    if (paymentPropertyInfoIn?.statusProperty != paymentPropertyInfoEntityOut?.statusProperty) {
        return true
    }
    if (paymentPropertyInfoIn?.tenantEmail != paymentPropertyInfoEntityOut?.tenantEmail) {
        return true
    }
    if (paymentPropertyInfoIn?.tenantName != paymentPropertyInfoEntityOut?.tenantName) {
        return true
    }
    if (paymentPropertyInfoIn?.tenantOnBoarded != paymentPropertyInfoEntityOut?.tenantOnBoarded) {
        return true
    }
    if (paymentPropertyInfoIn?.accountLast4 != paymentPropertyInfoEntityOut?.accountLast4) {
        return true
    }
    if (paymentPropertyInfoIn?.accountName != paymentPropertyInfoEntityOut?.accountName) {
        return true
    }
    if (paymentPropertyInfoIn?.accountNumberAbbreviation != paymentPropertyInfoEntityOut?.accountNumberAbbreviation) {
        return true
    }
    if (paymentPropertyInfoIn?.accountType != paymentPropertyInfoEntityOut?.accountType) {
        return true
    }
    if (paymentPropertyInfoIn?.additionalVerificationRequired != paymentPropertyInfoEntityOut?.additionalVerificationRequired) {
        return true
    }
    if (paymentPropertyInfoIn?.legalEntityVerificationStatus != paymentPropertyInfoEntityOut?.legalEntityVerificationStatus) {
        return true
    }

    if (paymentPropertyInfoIn?.deposit != paymentPropertyInfoEntityOut?.deposit) {
        return true
    }
    // These four checks pair lateFee, other, petFee and utilities from the input with the output's
    // oneTimePaymentLimits fields. The earlier checks already made those limits equal on both
    // sides. So here the result is true when the input's own fee differs from the input's own
    // limit, for example lateFee 25 against oneTimePaymentLimitsLateFee 50.
    if (paymentPropertyInfoIn?.lateFee != paymentPropertyInfoEntityOut?.oneTimePaymentLimitsLateFee) {
        return true
    }
    if (paymentPropertyInfoIn?.other != paymentPropertyInfoEntityOut?.oneTimePaymentLimitsOther) {
        return true
    }
    if (paymentPropertyInfoIn?.petFee != paymentPropertyInfoEntityOut?.oneTimePaymentLimitsPetFee) {
        return true
    }
    if (paymentPropertyInfoIn?.utilities != paymentPropertyInfoEntityOut?.oneTimePaymentLimitsUtilities) {
        return true
    }
    if (paymentPropertyInfoIn?.dirtyRec != paymentPropertyInfoEntityOut?.dirtyRec) {
        return true
    }
    if (paymentPropertyInfoIn?.plaidTokenPublicToken != paymentPropertyInfoEntityOut?.plaidTokenPublicToken) {
        return true
    }
    if (paymentPropertyInfoIn?.plaidTokenAccountId != paymentPropertyInfoEntityOut?.plaidTokenAccountId) {
        return true
    }
    if (paymentPropertyInfoIn?.bankIdStripeToken != paymentPropertyInfoEntityOut?.bankIdStripeToken) {
        return true
    }
    // dirtyRec equality was already checked above, so at this point both flags are equal. During a
    // create check, a record already flagged dirty is reported as dirty even though no field
    // changed.
    if (paymentsCreateCheck == true) {
        if (paymentPropertyInfoIn?.dirtyRec == true) {
            return true
        }
    }
    return false
}

/**
 * Compares the nine fields of a move-in cost item and returns true on the first difference.
 */
fun isDirty(moveInCostIn: MoveInCostsItem, moveInCostOut: MoveInCostsItem): Boolean {
    if (moveInCostIn?.dateReceived != moveInCostOut?.dateReceived) {
        return true
    }
    if (moveInCostIn?.amount != moveInCostOut?.amount) {
        return true
    }
    // Null notes on the input count as "". So input null against output "" is clean, but input
    // null against output null is dirty, because "" is compared with null.
    if ((moveInCostIn?.notes ?: "") != moveInCostOut?.notes) {
        return true
    }
    if (moveInCostIn?.subType != moveInCostOut?.subType) {
        return true
    }
    if (moveInCostIn?.type != moveInCostOut?.type) {
        return true
    }
    if (moveInCostIn?.rentTermsKey != moveInCostOut?.rentTermsKey) {
        return true
    }
    if (moveInCostIn?.dirtyRec != moveInCostOut?.dirtyRec) {
        return true
    }
    if (moveInCostIn?.dueDate != moveInCostOut?.dueDate) {
        return true
    }
    if (moveInCostIn?.skip != moveInCostOut?.skip) {
        return true
    }
    return false
}

/**
 * Rent terms are complete only when the amount is above zero, a first due date is set, and either
 * the number of payments or the month-to-month field is non-null. Month-to-month set to false
 * still counts. A null amount or an amount of 0 returns false.
 */
fun isRentSectionComplete(paymentPropertyInfoEntity: PaymentPropertyInfoEntity) : Boolean {
    val rentAmount:Int? = paymentPropertyInfoEntity?.rentTermsAmount
    if (rentAmount != null) {
        if (rentAmount > 0) {
            if (paymentPropertyInfoEntity.rentTermsFirstDueDate == null) {
                return false
            }
            if (paymentPropertyInfoEntity.rentTermsNumberOfPayments == null && paymentPropertyInfoEntity.rentTermsMonthToMonth == null) {
                return false
            }
            return true
        }
    }
    return false
}

/**
 * Only dirtyRec, email and name are compared, so a change to any other tenant field is not
 * detected here.
 */
fun isDirty(tenantIn: Tenant, tenantOut: Tenant) : Boolean {
    if (tenantIn?.dirtyRec != tenantOut?.dirtyRec) {
        return true
    }
    if (tenantIn?.email != tenantOut?.email) {
        return true
    }
    if (tenantIn?.name != tenantOut?.name) {
        return true
    }
    return false
}

/**
 * Compares the nine identity fields and returns true at the first mismatch.
 */
fun isDirty(verificationIn:Verification, verificationSave:Verification): Boolean {
    if (verificationIn?.firstName != verificationSave?.firstName) {
        return true
    }
    if (verificationIn?.lastName != verificationSave?.lastName) {
        return true
    }
    if (verificationIn?.homeAddress != verificationSave?.homeAddress) {
        return true
    }
    if (verificationIn?.city != verificationSave?.city) {
        return true
    }
    if (verificationIn?.state != verificationSave?.state) {
        return true
    }
    if (verificationIn?.zip != verificationSave?.zip) {
        return true
    }
    if (verificationIn?.phone != verificationSave?.phone) {
        return true
    }
    if (verificationIn?.date != verificationSave?.date) {
        return true
    }
    if (verificationIn?.lastFourSSN != verificationSave?.lastFourSSN) {
        return true
    }
    return false
}

/**
 * Shifts the instant by the device zone's offset, then formats it in that same zone. The result
 * shows the UTC wall-clock time. For example, in UTC-5 with timeMillis 0 and pattern "HH:mm", the
 * offset of -18000000 moves the value to 18000000, which formats locally as "00:00". Near a
 * daylight-saving change, the offset at the shifted instant can differ and move the result by that
 * difference.
 */
fun timesStamptoTimeString(timeMillis: Long, simpleDateFormat:String) : String{
    var timeInMillis = timeMillis
    val timeZone : TimeZone = TimeZone.getDefault()
    var formatter:SimpleDateFormat = SimpleDateFormat(simpleDateFormat, Locale.US)
    timeInMillis -= timeZone.getOffset(timeInMillis)
    return formatter.format(timeInMillis)
}

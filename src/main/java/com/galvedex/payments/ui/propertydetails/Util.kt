/*
 * Passes a transaction's amount through penniesToDollars, or returns null when the amount is null.
 */
package com.galvedex.payments.ui.propertydetails

import com.galvedex.payments.penniesToDollars
import com.galvedex.postlet.modules.payments.Transaction

fun itemAmountString(tran: Transaction): CharSequence? {
    return tran.amount?.let {
        penniesToDollars(it)
    }
}

/*
 * Fills the phone field from the postlet, then dismisses the fragment's alert dialog. A missing
 * phone becomes empty text, and the dialog is dismissed even when no phone field is found.
 */
package com.galvedex.postlet.modules.listing

import android.telephony.PhoneNumberUtils
import com.google.android.material.textfield.TextInputEditText
import com.galvedex.postlet.R

suspend fun updatePhoneFromPostlet(fragment: PDPFragment) {
    val phone = fragment.postlet?.phone ?: ""
    fragment.view?.findViewById<TextInputEditText>(R.id.phone_edittext)?.let {
        val dollarsAndCommas = Regex("[$,]")
        // Dollar signs and commas are dropped before the number is formatted.
        val phoneString = phone.replace(dollarsAndCommas, "")
        it.setText(PhoneNumberUtils.formatNumber(phoneString))
    }
    fragment.mAlertDialog.dismiss()
}

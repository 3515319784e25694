/*
 * Handles phone field edits only while the fragment is visible and attached. It validates the
 * phone when the text differs from the postlet's stored phone, then runs processPhoneNumber in
 * either case.
 */
package com.galvedex.postlet.modules.listing

import android.text.Editable

import com.google.android.material.textfield.TextInputEditText
import com.galvedex.postlet.R

internal class PhoneTextChangeHandler(
    private val fragment: PDPFragment,
) : (Editable?) -> Unit {
    override operator fun invoke(editable: Editable?): Unit =
        if (fragment.isVisible && !fragment.isDetached) {
            val phonePostlet = fragment.postlet?.phone
            val phoneEditText = fragment.view?.findViewById<TextInputEditText>(R.id.phone_edittext)?.text
            if (phonePostlet != phoneEditText.toString()) {
                fragment.validateContactPhone()
            }

            fragment.processPhoneNumber()
        } else {
            // The if is an expression, so this branch must yield Unit.
            Unit
        }
}

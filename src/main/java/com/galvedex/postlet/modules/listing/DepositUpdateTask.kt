/*
 * Reformats the deposit field with Util.get_price when a debounce timer fires, rewrites the text
 * on the UI thread only if it changed, and then always reports the deposit to the fragment.
 */
package com.galvedex.postlet.modules.listing

import com.google.android.material.textfield.TextInputEditText
import com.galvedex.postlet.R
import com.galvedex.postlet.util.Util
import java.util.TimerTask

class DepositUpdateTask(private val fragment: PDPFragment) : TimerTask() {
    override fun run() {
        fragment.lifecycleActivity?.runOnUiThread {
            if (fragment.view?.findViewById<TextInputEditText>(R.id.deposit_edit_text) != null) {
                val str: String? = Util.get_price(fragment.requireView().findViewById<TextInputEditText>(R.id.deposit_edit_text).text.toString())

                // setText fires the field's text watchers, so rewriting only on a mismatch stops
                // an already formatted value from being written again.
                if (fragment.requireView().findViewById<TextInputEditText>(R.id.deposit_edit_text).text.toString() != str) {
                    fragment.requireView().findViewById<TextInputEditText>(R.id.deposit_edit_text).setText(str)
                    // setText puts the cursor back at the start, so it is moved to the end, and a
                    // null text falls back to 0.
                    fragment.requireView().findViewById<TextInputEditText>(R.id.deposit_edit_text).setSelection(fragment.requireView().findViewById<TextInputEditText>(R.id.deposit_edit_text).text?.length ?: 0)
                }
                // Unlike the other fields, the value is not compared with the stored postlet
                // before the update.
                fragment.updateListingDetails(PDPFragment.InputFieldType.SecurityDeposit)
            }
        }
    }
}

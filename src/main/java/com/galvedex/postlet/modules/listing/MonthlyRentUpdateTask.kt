/*
 * When the debounce timer fires, reads the rent field through asDoubleRemoveDollar on the UI
 * thread and asks for a MonthlyRent update only when that value differs from the stored
 * monthlyRent.
 */
package com.galvedex.postlet.modules.listing

import com.google.android.material.textfield.TextInputEditText
import com.galvedex.postlet.R
import android.widget.EditText
import java.util.TimerTask

class MonthlyRentUpdateTask(private val fragment: PDPFragment) : TimerTask() {
    override fun run() {
        fragment.lifecycleActivity?.runOnUiThread {
            if (fragment.view?.findViewById<TextInputEditText>(R.id.mnthly_rent_edit_text) != null) {
                val monthlyRent: Double? = fragment.postlet?.monthlyRent
                val amount = fragment.asDoubleRemoveDollar(fragment.requireView().findViewById<EditText>(R.id.mnthly_rent_edit_text))

                // With no postlet, monthlyRent is null and differs from any non-null amount, for
                // example 1500.0, so the update runs.
                if (monthlyRent != amount) {
                    fragment.updateListingDetails(PDPFragment.InputFieldType.MonthlyRent)
                }
            }
        }
    }
}

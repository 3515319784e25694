/*
 * When the debounce timer fires, clears the square feet error on the UI thread and asks for an
 * update when the trimmed input differs from the stored squareFeet text.
 */
package com.galvedex.postlet.modules.listing

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.postlet.R
import java.util.TimerTask

class SquareFeetUpdateTask(private val fragment: PDPFragment) : TimerTask() {
    override fun run() {
        fragment.lifecycleActivity?.runOnUiThread {
            if (fragment.view?.findViewById<TextInputEditText>(R.id.square_feet_edit_text) != null) {
                val layout = fragment.view?.findViewById<TextInputLayout>(R.id.txtsquare_feet_wrapper)
                // Clearing the error first removes any old message before the value is checked
                // again.
                layout?.setError(null)
                val inputSquares: String = fragment.requireView().findViewById<TextInputEditText>(R.id.square_feet_edit_text).text.toString().trim()

                // Input " 850 " is trimmed to "850" before the comparison, and a null postlet
                // gives the string "null", so almost any input runs the update.
                if (inputSquares != fragment.postlet?.squareFeet.toString()) {
                    fragment.updateListingDetails(PDPFragment.InputFieldType.SquareFeet)
                }
            }
        }
    }
}

/*
 * Runs when a debounce timer fires, moves to the UI thread, and asks the fragment to update the
 * contact name only if the field text differs from the stored contactName.
 */
package com.galvedex.postlet.modules.listing

import com.google.android.material.textfield.TextInputEditText
import com.galvedex.postlet.R
import java.util.TimerTask

class ContactNameUpdateTask(private val fragment: PDPFragment) : TimerTask() {
    override fun run() {
        fragment.lifecycleActivity?.runOnUiThread {
            // Checking the nullable view first keeps the later requireView calls from throwing
            // after the fragment's view is gone.
            if (fragment.view?.findViewById<TextInputEditText>(R.id.name_edit_text) != null) {
                val contactName: String? = fragment.postlet?.contactName
                val textBoxName = fragment.requireView().findViewById<TextInputEditText>(R.id.name_edit_text).text.toString()
                // A null postlet gives a null contactName, which never equals a String, so the
                // update runs.
                if (contactName != textBoxName) {
                    fragment.updateListingDetails(PDPFragment.InputFieldType.ContactName)
                }
            }
        }
    }
}

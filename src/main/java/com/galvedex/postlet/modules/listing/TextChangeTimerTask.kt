/*
 * Validates and saves the listing description when a debounce timer fires. View work runs on the
 * UI thread and stops if the activity or the description field is gone.
 */
package com.galvedex.postlet.modules.listing

import java.util.TimerTask

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.postlet.R

internal class TextChangeTimerTask(
    private val fragment: PDPFragment,
) : TimerTask() {
    override fun run() {
        fragment.lifecycleActivity?.runOnUiThread {
            with(fragment) {
                val descriptionEditText =
                    view?.findViewById<TextInputEditText>(R.id.descriptiontextinput_edittext) ?: return@runOnUiThread
                val descriptionInput = view?.findViewById<TextInputLayout>(R.id.descriptionInput)
                // At 2000 characters or more, only the limit error is shown, and the description
                // is neither saved nor sent.
                if (descriptionEditText.length() >= 2000) {
                    descriptionInput?.error = resources.getString(R.string.description_charLimit, 2000)
                } else {
                    // Empty text shows the required error, yet it is still saved and sent like any
                    // text under 2000 characters.
                    if (descriptionEditText.length() == 0) {
                        descriptionInput?.error = getString(R.string.field_is_required)
                    } else {
                        descriptionInput?.error = null
                    }
                    postlet?.description = descriptionEditText.text.toString()
                    updateListingDetails(PDPFragment.InputFieldType.Description)
                }
            }
        }
    }
}

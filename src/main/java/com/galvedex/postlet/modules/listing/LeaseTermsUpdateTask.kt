/*
 * When the timer fires, moves to the UI thread and, if the lease terms field is still in the view,
 * always calls updateListingDetails.
 */
package com.galvedex.postlet.modules.listing

import com.google.android.material.textfield.TextInputEditText
import com.galvedex.postlet.R
import java.util.TimerTask

class LeaseTermsUpdateTask(private val fragment: PDPFragment) : TimerTask() {
    override fun run() {
        fragment.lifecycleActivity?.runOnUiThread {
            if (fragment.view?.findViewById<TextInputEditText>(R.id.lease_terms) != null) {
                fragment.updateListingDetails(PDPFragment.InputFieldType.LeaseTerms)
            }
        }
    }
}

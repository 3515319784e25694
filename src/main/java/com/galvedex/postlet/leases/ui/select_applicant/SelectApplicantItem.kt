/*
 * Models one application row for selection, with its status, applicants and rental protection
 * eligibility. displayName builds the label that is shown for the row.
 */
package com.galvedex.postlet.leases.ui.select_applicant

import android.content.Context
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.modules.application.ApplicationStatus
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility

data class SelectApplicantItem(
    val applicationId: String,
    val isEnabled: Boolean,
    val status: ApplicationStatus?,
    val applicants: List<SelectApplicant>,
    val rpEligibility: RentalProtectionEligibility
) {
    /**
     * Returns null when there are no applicants. Otherwise it joins the first applicant's non-null
     * name parts with a space, e.g. "Ann" and a null last name give "Ann", and adds plus_others
     * when there is more than one applicant.
     */
    fun displayName(context: Context) = applicants.firstOrNull()?.let {
        val plusOthers = if (applicants.size > 1) {
            context.getString(R.string.plus_others)
        } else {
            ""
        }
        "${listOfNotNull(it.firstName, it.lastName).joinToString(" ")}$plusOthers"
    }
}

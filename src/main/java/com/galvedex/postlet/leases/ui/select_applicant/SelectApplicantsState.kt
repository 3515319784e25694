/*
 * Holds the screen state: Init before loading, then Content carrying the loaded items.
 */
package com.galvedex.postlet.leases.ui.select_applicant

sealed class SelectApplicantsState {
    // Initial state; triggers loading the applicant list
    object Init : SelectApplicantsState()
    data class Content(val propertyId: String, val applications: List<SelectApplicantItem>) :
        SelectApplicantsState() {
        /**
         * True when at least one item is enabled, so false for an empty list.
         */
        val isEnabled = applications.any { it.isEnabled }

        //Selected application
        val selectedApplication: SelectApplicantItem? = applications.firstOrNull { it.isEnabled }
    }
}

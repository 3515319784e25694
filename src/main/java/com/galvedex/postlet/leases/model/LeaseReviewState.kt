/*
 * Review screen states: loading, error, or content with steps, an optional primary action and an
 * all-sections-valid flag.
 */
package com.galvedex.postlet.leases.model

sealed class LeaseReviewState {
    object Loading : LeaseReviewState()

    object Error : LeaseReviewState()

    data class Content(
        val steps: List<LeaseValueStep>,
        val primaryAction: LeaseSummaryAction?,
        val areAllLeaseSectionsValid: Boolean,
    ) : LeaseReviewState()
}

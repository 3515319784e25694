/*
 * Screen state: still loading, or content with a terms type and optional dates.
 */
package com.galvedex.postlet.leases.ui

sealed class LeaseTermsState {
    object Loading : LeaseTermsState()
    data class Content(
        val type: TermsType,
        val startDate: Long?,
        val endDate: Long?,
    ) : LeaseTermsState()
}

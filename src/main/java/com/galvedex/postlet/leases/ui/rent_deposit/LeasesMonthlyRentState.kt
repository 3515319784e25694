package com.galvedex.postlet.leases.ui.rent_deposit

/**
 * The leases monthly rent state
 */
sealed class LeasesMonthlyRentState {
    object Loading : LeasesMonthlyRentState()
    /**
     * amount is a nullable String, so readers must handle null.
     */
    data class Content(val amount: String?) : LeasesMonthlyRentState()
}

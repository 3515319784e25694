/*
 * Screen states for the deposit step: loading, or content with an optional formatted amount.
 */
package com.galvedex.postlet.leases.ui.rent_deposit

sealed class LeasesSecurityDepositViewModelState {

    object Loading : LeasesSecurityDepositViewModelState()

    data class Content(
        val amount: String?
    ) : LeasesSecurityDepositViewModelState()
}

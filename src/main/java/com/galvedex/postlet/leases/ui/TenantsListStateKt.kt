/*
 * Maps a rental-protection eligibility to the inline alert shown above the tenants list.
 */
package com.galvedex.postlet.leases.ui

import com.galvedex.postlet.modules.leases.RentalProtectionEligibility

internal fun RentalProtectionEligibility?.toInlineAlertState(): InlineAlertState {
    // A null eligibility, such as from an empty tenant list, falls through to NoAlert, the same
    // result as PropertyNotEligible.
    return this?.let {
        when (it) {
            RentalProtectionEligibility.NotMarked -> InlineAlertState.Alert(InlineAlertItem.RPNotMarked)
            RentalProtectionEligibility.MarkedEligible -> InlineAlertState.Alert(InlineAlertItem.RPEligible)
            RentalProtectionEligibility.MarkedNotEligible -> InlineAlertState.Alert(InlineAlertItem.RPNotEligible)
            RentalProtectionEligibility.NotAppliedApplicant -> InlineAlertState.Alert(InlineAlertItem.RPNonSelectedApplicant)
            RentalProtectionEligibility.PropertyNotEligible -> InlineAlertState.NoAlert
        }
    } ?: InlineAlertState.NoAlert
}

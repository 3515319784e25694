/*
 * Converts an application's API eligibility value to the module-level eligibility type. ELIGIBLE
 * and INELIGIBLE map to the marked values, and NOT_VERIFIED maps to NotMarked.
 */
package com.galvedex.postlet.leases.ui.select_applicant

import com.galvedex.postlet.leases.api.Applications
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility

fun Applications.toRPEligibility(): RentalProtectionEligibility {
    return when (this.rentalProtectionEligibility) {
        com.galvedex.postlet.leases.api.RentalProtectionEligibility.ELIGIBLE -> {
            com.galvedex.postlet.modules.leases.RentalProtectionEligibility.MarkedEligible
        }

        com.galvedex.postlet.leases.api.RentalProtectionEligibility.INELIGIBLE -> {
            com.galvedex.postlet.modules.leases.RentalProtectionEligibility.MarkedNotEligible
        }

        com.galvedex.postlet.leases.api.RentalProtectionEligibility.NOT_VERIFIED -> {
            com.galvedex.postlet.modules.leases.RentalProtectionEligibility.NotMarked
        }

        else -> {
            // Any other value also becomes NotMarked, so an unlisted value reads as unmarked
            // rather than failing.
            com.galvedex.postlet.modules.leases.RentalProtectionEligibility.NotMarked
        }
    }
}

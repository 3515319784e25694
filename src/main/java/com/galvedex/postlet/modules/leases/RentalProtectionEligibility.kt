/*
 * Rental protection states: unmarked, marked eligible or not, applicant not applied, or property
 * not eligible.
 */
package com.galvedex.postlet.modules.leases

enum class RentalProtectionEligibility {
    NotMarked,
    MarkedEligible,
    MarkedNotEligible,
    NotAppliedApplicant,
    PropertyNotEligible,
}

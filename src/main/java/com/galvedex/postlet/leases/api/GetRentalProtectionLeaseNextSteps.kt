/*
 * Holds the next step for a rental protection lease, which may be null.
 */
package com.galvedex.postlet.leases.api

data class GetRentalProtectionLeaseNextSteps(
    val nextStep: RentalProtectionLeaseNextStep?
)

package com.galvedex.postlet.leases.api

/**
 * Object used to parse the response from verifyRentalProtectionCompatibility
 */
data class VerifyRentalProtectionResponse(
    val rentalProtectionOptOut: Boolean?
)

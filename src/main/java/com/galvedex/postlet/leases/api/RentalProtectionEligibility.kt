/*
 * Maps the wire strings eligible, ineligible and notVerified onto these enum constants through
 * Gson's SerializedName.
 */
package com.galvedex.postlet.leases.api

import com.google.gson.annotations.SerializedName

/**
 * Eligibility information for RP.
 */
enum class RentalProtectionEligibility {
    @SerializedName("eligible")
    ELIGIBLE,

    @SerializedName("ineligible")
    INELIGIBLE,

    @SerializedName("notVerified")
    NOT_VERIFIED,
}

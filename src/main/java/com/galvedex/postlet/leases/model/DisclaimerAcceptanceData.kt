/*
 * Maps JSON keys userToken and acceptedDisclaimer via Gson; both fields default to null.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DisclaimerAcceptanceData(
    @Expose @SerializedName("userToken") var userToken: String? = null,
    @Expose @SerializedName("acceptedDisclaimer") var acceptedDisclaimer: Boolean? = null
)

/*
 * Wraps the force-enroll reply: one experiment under "data" plus any errors.
 */
package com.callano.networking.commonModule.abTest

import com.google.gson.annotations.SerializedName

data class ABTestForceEnrollResponse(
    @SerializedName("data") var abTest: ABTest?,
    @SerializedName("errors") var errors: List<Error>?
)

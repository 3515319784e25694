/*
 * Holds one experiment's enrollment record; Gson fills each nullable field from its matching JSON
 * key.
 */
package com.callano.networking.commonModule.abTest

import com.google.gson.annotations.SerializedName

data class ABTest(
    @SerializedName("customDimension") var customDimension: String?,
    @SerializedName("experimentName") var experimentName: String?,
    @SerializedName("status") var status: String?,
    @SerializedName("variation") var variation: String?
)

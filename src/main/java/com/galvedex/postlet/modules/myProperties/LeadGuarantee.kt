/*
 * Maps an eligibility flag and a maximum free renewal count from JSON, both nullable.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class LeadGuarantee(
    @SerializedName("isEligible")
    var isEligible: Boolean?,
    @SerializedName("maxFreeRenewalCount")
    var maxFreeRenewalCount: Int?
)

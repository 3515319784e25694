/*
 * Same shape as CreditInfo: Gson fills nullable expiration, requestTime and status from matching
 * JSON keys.
 */
package com.galvedex.postlet.modules.application.summary

import com.google.gson.annotations.SerializedName

data class IdVerificationInfo(
    @SerializedName("expiration") var expiration: Long?,
    @SerializedName("requestTime") var requestTime: Long?,
    @SerializedName("status") var status: String?
)

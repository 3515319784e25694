/*
 * Holds client settings returned in a response's config field. Every property is nullable, so JSON
 * keys that are absent stay null when Gson parses the response.
 */
package com.galvedex.payments.model.createmoveIncostsrequest

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("bypassPhoneVerification")
    val bypassPhoneVerification: Boolean?,
    @SerializedName("fastPayoutFeeInCents")
    val fastPayoutFeeInCents: Int?,
    @SerializedName("googleAnalyticsEnv")
    val googleAnalyticsEnv: String?,
    @SerializedName("plaidEnv")
    val plaidEnv: String?,
    @SerializedName("plaidPublicKey")
    val plaidPublicKey: String?,
    @SerializedName("splunkUrl")
    val splunkUrl: String?,
    @SerializedName("stripePublicKey")
    val stripePublicKey: String?
)

/*
 * Holds nullable client settings for payments: feature flags, service environments, public keys
 * and a fast payout fee counted in cents.
 */
package com.galvedex.payments.model.rentTerms

data class Config (

    val bypassPhoneVerification: Boolean?,

    val enableLatePayments: Boolean?,

    val fastPayoutFeeInCents: Int?,

    val googleAnalyticsEnv: String?,

    val plaidEnv: String?,

    val plaidPublicKey: String?,

    val splunkUrl: String?,

    val stripePublicKey: String?
)

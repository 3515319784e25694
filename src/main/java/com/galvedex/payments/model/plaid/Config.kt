/*
 * Carries configuration nested in PlaidResponse: environment names, public keys, a logging URL and
 * a fast-payout fee in cents.
 */
package com.galvedex.payments.model.plaid

data class Config(
    val bypassPhoneVerification: Boolean,
    val fastPayoutFeeInCents: Int,
    val googleAnalyticsEnv: String,
    val plaidEnv: String,
    val plaidPublicKey: String,
    val splunkUrl: String,
    val stripePublicKey: String
)

/*
 * Holds the non-null client settings carried in the response's optional config field, including
 * Plaid, Stripe and analytics keys.
 */
package com.galvedex.payments.model.updateRentTerms

data class Config(
    val bypassPhoneVerification: Boolean,
    val fastPayoutFeeInCents: Int,
    val googleAnalyticsEnv: String,
    val plaidEnv: String,
    val plaidPublicKey: String,
    val splunkUrl: String,
    val stripePublicKey: String
)

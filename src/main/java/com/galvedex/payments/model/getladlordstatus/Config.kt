/*
 * Groups settings as non-nullable values, so Kotlin callers must supply every field, including the
 * fee in cents.
 */
package com.galvedex.payments.model.getladlordstatus

data class Config (
        val bypassPhoneVerification: Boolean,
        val fastPayoutFeeInCents: Int,
        val googleAnalyticsEnv: String,
        val plaidEnv: String,
        val plaidPublicKey: String,
        val splunkUrl: String,
        val stripePublicKey: String
        )

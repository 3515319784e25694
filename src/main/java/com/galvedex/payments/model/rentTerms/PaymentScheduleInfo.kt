/*
 * Holds strings for fast payout's effective month and the first available end date.
 */
package com.galvedex.payments.model.rentTerms

data class PaymentScheduleInfo(
    val fastPayoutEffectiveMonth: String?,
    val firstAvailableEndDate: String?
)

/*
 * Pairs two nullable strings, so callers must handle either being absent.
 */
package com.galvedex.payments.model.getladlordstatus

data class PaymentScheduleInfo(
    val fastPayoutEffectiveMonth: String?,
    val firstAvailableEndDate: String?
)

/*
 * Carries rent term values; only rentTermsKey is required, and every other field may be null.
 */
package com.galvedex.payments.model.rentTerms

data class RentTerms(
    val address: String?,
    val amount: Int?,
    val dueLastDayOfMonth: Boolean?,
    val firstDueDate: Long?,
    val monthToMonth: Boolean?,
    val numberOfPayments: Int?,
    val rentTermsKey: String,
)

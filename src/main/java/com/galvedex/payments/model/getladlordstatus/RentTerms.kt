/*
 * Rent terms where only rentTermsKey is required and every other field may be null.
 */
package com.galvedex.payments.model.getladlordstatus

data class RentTerms(
    val address: String?,
    val amount: Int?,
    val firstDueDate: String?,
    val monthToMonth: Boolean?,
    val numberOfPayments: Int?,
    val rentTermsKey: String
)

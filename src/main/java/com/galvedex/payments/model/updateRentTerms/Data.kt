/*
 * Carries the updated rent terms: amount, first due date as text, month-to-month flag and key.
 */
package com.galvedex.payments.model.updateRentTerms

data class Data(
    val amount: Int,
    val firstDueDate: String,
    val monthToMonth: Boolean,
    val rentTermsKey: String
)

/*
 * Holds the next payable item's numeric due date and its schedule month.
 */
package com.galvedex.payments.model.rentTerms

data class NextPayable(
    val dueDate: Long?,
    val scheduleMonth: String?
)

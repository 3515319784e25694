/*
 * Next payable period, with the due date and schedule month kept as unparsed strings.
 */
package com.galvedex.payments.model.getladlordstatus

data class NextPayable(
    val dueDate: String?,
    val scheduleMonth: String?
)

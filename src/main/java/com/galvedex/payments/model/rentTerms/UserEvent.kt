/*
 * One user event with a nullable type, data string and Long creation time, compared by value.
 */
package com.galvedex.payments.model.rentTerms

data class UserEvent(
    val createdDate: Long?,
    val eventData: String?,
    val eventType: String?
)

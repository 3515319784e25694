/*
 * Tenant contact details whose email and name are both nullable.
 */
package com.galvedex.payments.model.getladlordstatus

data class Tenant(
    val email: String?,
    val name: String?
)

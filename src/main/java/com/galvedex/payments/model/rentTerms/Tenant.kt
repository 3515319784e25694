/*
 * Holds a tenant's name and email, either of which may be null.
 */
package com.galvedex.payments.model.rentTerms

data class Tenant(
    val email: String?,
    val name: String?
)

/*
 * Three nullable contact fields, so a missing name or email arrives as null.
 */
package com.galvedex.payments.model.rentTerms

data class LeaseTenant(
    val email: String?,
    val firstName: String?,
    val lastName: String?
)

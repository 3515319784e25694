/*
 * Pairs a security deposit mandate's title with its text; either may be null.
 */
package com.galvedex.payments.model.rentTerms

data class SecurityDepositMandate(
    val text: String?,
    val title: String?
)

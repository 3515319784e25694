/*
 * Holds nullable display details of a payment account; any field may be absent.
 */
package com.galvedex.payments.model.rentTerms

data class AccountInfo (

    val accountLast4: String?,

    val accountName: String?,

    val accountNumberAbbreviation: String?,

    val accountType: String?
)

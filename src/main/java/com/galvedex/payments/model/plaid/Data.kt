/*
 * Carries a Plaid link token and its expiration value, nested in PlaidResponse.
 */
package com.galvedex.payments.model.plaid

data class Data(
    val plaidLinkToken: String,
    val plaidLinkTokenExpiration: Long
)

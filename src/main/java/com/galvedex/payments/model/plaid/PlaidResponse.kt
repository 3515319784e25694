/*
 * Envelope for a backend reply: HTTP status, message code and success flag beside the nested
 * Config and Data.
 */
package com.galvedex.payments.model.plaid

data class PlaidResponse(
    val config: Config,
    val data: Data,
    val httpStatus: Int,
    val messageCode: String,
    val success: Boolean
)

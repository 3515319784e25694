package com.galvedex.payments.model.plaid

/**
 * encodedLeaseId defaults to null, so callers may leave it out.
 */
data class RentPaymentApiCreatePlaidLinkTokenRequestDto(
    val resourceId: String,
    val authZone: String,
    val userId: String,
    /*
     * The encoded ID of a tenant's lease; optional.
     */
    val encodedLeaseId: String? = null
)

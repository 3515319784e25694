/*
 * Immutable data class holding several identifiers plus a nested TenantInfo; only encodedLeaseId
 * may be null.
 */
package com.galvedex.payments.api

data class RentPaymentApiUpdateRenterRequestDto(
    val authZone: String,
    val encodedLeaseId: String?,
    val rentTermsKey: String,
    val resourceId: String,
    val tenantInfo: com.galvedex.payments.api.TenantInfo,
    val userId: String
)

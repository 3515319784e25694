/*
 * Immutable data class with identity and contact fields; only encodedLeaseId accepts null.
 */
package com.galvedex.payments.api

data class TenantInfo(
    val authZone: String,
    val email: String,
    val encodedLeaseId: String?,
    val firstName: String,
    val lastName: String,
    val resourceId: String,
    val userId: String
)

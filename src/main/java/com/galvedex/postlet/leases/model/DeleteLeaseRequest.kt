/*
 * Pairs a string property ID with a numeric lease ID.
 */
package com.galvedex.postlet.leases.model

data class DeleteLeaseRequest(
    val propertyId: String,
    val leaseId: Long
)

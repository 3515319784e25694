/*
 * Request body naming the property and lease to deactivate; both are required.
 */
package com.galvedex.postlet.leases.api

data class DeactivateLeaseRequest(
    val propertyId: String,
    val leaseId: Long
)

/*
 * Mutable holder of lease id, property id and message for a signing request.
 */
package com.galvedex.postlet.leases.model

data class LeaseSigningRequest(
    var leaseId: Long? = null,
    var propertyId: String? = null,
    var message: String? = null,
)

/*
 * Request body that names a lease and one of its nodes by id.
 */
package com.galvedex.postlet.leases.api

data class LeaseStatusForSpecificNodeRequest(
    val leaseId: Long,
    val nodeId: String
)

/*
 * Request naming a lease and the node it is on now.
 */
package com.galvedex.postlet.leases.api

data class LeaseStatusForNextNodeRequest(
    val leaseId: Long,
    val currentNodeId: String
)

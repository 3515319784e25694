/*
 * Pairs a node id with a lease id; both are non-null Longs.
 */
package com.galvedex.postlet.leases.model

data class SpecificNodeRequest(var nodeId: Long, var leaseId: Long)

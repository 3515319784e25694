/*
 * Carries a single lease id as the whole content of a request.
 */
package com.galvedex.postlet.leases.repository

data class WorkflowForLeaseRequest(
    val leaseId: Long,
)

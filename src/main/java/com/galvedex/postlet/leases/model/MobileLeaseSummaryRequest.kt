/*
 * Lease summary query inputs: user token, property id and lease id.
 */
package com.galvedex.postlet.leases.model

data class MobileLeaseSummaryRequest(
    var userToken: String? = null,
    var propertyId: String? = null,
    var leaseId: Long? = null
)

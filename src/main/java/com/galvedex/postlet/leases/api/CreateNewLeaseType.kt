/*
 * Lease kinds that a create request can send in leaseType.
 */
package com.galvedex.postlet.leases.api

enum class CreateNewLeaseType {
    ZILLOW,
    SELF_UPLOAD,
    SIGNED_SELF_UPLOAD
}

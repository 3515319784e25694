/*
 * Request body for creating a lease on a property; leaseType chooses the kind of lease, and
 * selfUpload is deprecated in favour of it.
 */
package com.galvedex.postlet.leases.api

data class CreateNewLeaseRequest(
    val propertyId: String,
    @Deprecated(
        replaceWith = ReplaceWith("leaseType"),
        message = "ZRMAND-3758: selfUpload is no longer being used"
    )
    val selfUpload: Boolean? = null,
    val leaseType: CreateNewLeaseType
)

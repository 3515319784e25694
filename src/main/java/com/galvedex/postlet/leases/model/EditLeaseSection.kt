/*
 * Lists three lease sections; declaration order sets each constant's ordinal, so TENANT is 1.
 */
package com.galvedex.postlet.leases.model

enum class EditLeaseSection {
    LEASE_TERM,
    TENANT,
    LANDLORD
}

/*
 * A sealed set of lease targets, tenant, landlord or terms, each carrying a Long id.
 */
package com.galvedex.postlet.leases.ui

sealed class LeaseDestination {
    data class Tenant(val id: Long) : LeaseDestination()
    data class Landlord(val id: Long) : LeaseDestination()
    data class Terms(val id: Long) : LeaseDestination()
}

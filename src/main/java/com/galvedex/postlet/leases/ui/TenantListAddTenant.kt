/*
 * Enumerates the add-tenant options a tenant list can offer, including none.
 */
package com.galvedex.postlet.leases.ui

enum class TenantListAddTenant {
    Both,
    ManuallyAddTenant,
    None;
}

/*
 * Callbacks for tenant editing: deleting or saving by position, and checking email uniqueness.
 */
package com.galvedex.postlet.leases.ui

import com.galvedex.postlet.leases.model.Tenant

interface EditTenantActionListener {
    fun onEditTenantDeleted(tenantPosition: Int)
    fun onEditTenantSaved(newTenant: Tenant, tenantPosition: Int)
    fun isEmailAddressUnique(email: CharSequence?): Boolean
}

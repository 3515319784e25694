/*
 * Declares the callbacks an add-tenant form uses: an email uniqueness check and saving.
 */
package com.galvedex.postlet.leases.ui

import com.galvedex.postlet.leases.model.Tenant

interface AddTenantActionListener {
        fun isEmailAddressUnique(email: CharSequence?): Boolean
        fun onAddTenantSaved(newTenant: Tenant)
    }

/*
 * Models tenant list rows as a sealed Parcelable hierarchy. Rows can therefore go into bundles,
 * and a when over them can cover every case without an else branch.
 */
package com.galvedex.postlet.leases.ui

import android.os.Parcelable
import com.galvedex.postlet.leases.model.Tenant
import com.galvedex.postlet.modules.application.ApplicationStatus
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import kotlinx.parcelize.Parcelize

sealed class TenantItem : Parcelable {
    @Parcelize
    data class General(
        val position: Int,
        val tenant: Tenant,
    ) : TenantItem()

    /**
     * Holds all tenants of one application together with its status, which may be null.
     */
    @Parcelize
    data class SelectedApplicantItem(
        val applicationId: String,
        val status: ApplicationStatus?,
        val position: Int,
        val tenants: List<Tenant>,
        val rpEligibility: RentalProtectionEligibility
    ) : TenantItem()
}

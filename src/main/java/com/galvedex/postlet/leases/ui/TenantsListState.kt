/*
 * Models the tenants list screen as one of four states: initial, loading, error or content.
 * Content works out three values once, when it is built: a tenant count, a rental-protection
 * eligibility for the selected applicants, and which add-tenant options to offer. addTenantState
 * reads selectedApplicantRPEligibility, so it must stay declared after it.
 */
package com.galvedex.postlet.leases.ui

import com.galvedex.postlet.modules.leases.RentalProtectionEligibility

sealed class TenantsListState {
    object Init : TenantsListState()
    object Loading : TenantsListState()
    object Error : TenantsListState()
    data class Content(
        val tenants: List<TenantItem>,
        val hasSelectApplicants: Boolean,
        val isRentalProtectionEligible: Boolean,
        val listingAlias: String,
        val isDirty: Boolean
    ) : TenantsListState() {
        /**
         * A General item counts as one tenant, and a SelectedApplicantItem counts its inner
         * tenants. For example, one General plus an item holding 3 tenants gives 4.
         */
        val totalTenants: Int = tenants.sumOf {
            when (it) {
                is TenantItem.General -> 1
                is TenantItem.SelectedApplicantItem -> it.tenants.size
            }
        }

        /**
         * An ineligible property takes priority, then any manually added General tenant. Otherwise
         * the first selected applicant's eligibility is used, which is null for an empty list.
         */
        val selectedApplicantRPEligibility: RentalProtectionEligibility? = when {
            !isRentalProtectionEligible -> RentalProtectionEligibility.PropertyNotEligible
            tenants.any { it is TenantItem.General } -> RentalProtectionEligibility.NotAppliedApplicant
            else -> tenants.filterIsInstance<TenantItem.SelectedApplicantItem>().firstOrNull()?.rpEligibility
        }

        val addTenantState: TenantListAddTenant = when {
            tenants.any { it is TenantItem.General } -> TenantListAddTenant.ManuallyAddTenant
            // An empty list on an eligible property gives a null eligibility, which is not
            // MarkedEligible, so Both is offered when applicants can be selected.
            hasSelectApplicants &&
                tenants.none { it is TenantItem.SelectedApplicantItem } &&
                selectedApplicantRPEligibility != RentalProtectionEligibility.MarkedEligible -> TenantListAddTenant.Both

            // No add option is offered once a selected applicant is marked eligible.
            hasSelectApplicants &&
                tenants.any { it is TenantItem.SelectedApplicantItem } &&
                selectedApplicantRPEligibility == RentalProtectionEligibility.MarkedEligible -> TenantListAddTenant.None

            else -> TenantListAddTenant.ManuallyAddTenant
        }
    }
}

/*
 * States the dashboard renders: SelfUpload carries the lease list and whether to show the alert,
 * while the two objects carry no data.
 */
package com.galvedex.postlet.leases.ui

import com.galvedex.postlet.leases.db.LeasesEntity

sealed class LeasesDashboardState {
    data class SelfUpload(
        val leases: List<LeasesEntity>,
        val hasZillowLeases: Boolean,
    ) : LeasesDashboardState()

    object ZillowLeases : LeasesDashboardState()

    object EmptyState : LeasesDashboardState()
}

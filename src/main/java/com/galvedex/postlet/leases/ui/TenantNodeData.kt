/*
 * Names tenant fields and builds indexed string keys for them.
 */
package com.galvedex.postlet.leases.ui

enum class TenantNodeData {
    ApplicationId,
    ApplicationStatus,
    IsEnabled,
    FirstName,
    LastName,
    Email;

    /**
     * Inserts the index without checking it, so FirstName with index 2 gives "tenant2_firstName".
     */
    fun getLabel(index: Int): String = when (this) {
        ApplicationId -> "tenant${index}_applicationId"
        ApplicationStatus -> "tenant${index}_applicationStatus"
        IsEnabled -> "tenant${index}_isEnabled"
        FirstName -> "tenant${index}_firstName"
        LastName -> "tenant${index}_lastName"
        Email -> "tenant${index}_email"
    }
}

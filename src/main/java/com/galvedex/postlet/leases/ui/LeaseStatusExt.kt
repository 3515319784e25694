/*
 * Extensions that sort a nullable LeaseStatus into signing, read-only or editable groups.
 */
package com.galvedex.postlet.leases.ui

import com.galvedex.postlet.leases.model.LeaseStatus

/**
 * Editable means in neither group; a null status matches no listed value, so it counts as
 * editable.
 */
internal fun LeaseStatus?.isLeaseEditable(): Boolean =
    !this.isReadOnlyLeaseState() && !this.isSigningLeaseState()

internal fun LeaseStatus?.isSigningLeaseState(): Boolean = this == LeaseStatus.SENT_FOR_ONLINE_SIGNING
        || this == LeaseStatus.SENT_FOR_OFFLINE_SIGNING
        || this == LeaseStatus.SIGNED_BY_TENANT
        || this == LeaseStatus.COUNTERSIGNING

internal fun LeaseStatus?.isReadOnlyLeaseState(): Boolean = this == LeaseStatus.ACTIVE
        || this == LeaseStatus.EXPIRED
        || this == LeaseStatus.SIGNING_COMPLETE

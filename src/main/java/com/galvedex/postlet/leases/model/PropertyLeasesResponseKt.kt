/*
 * Classifies lease statuses into signing and read-only groups. A lease is editable only when its
 * status is in neither group; for example, COUNTERSIGNING is a signing state, so it is not
 * editable. Any status outside the seven listed counts as editable.
 */
package com.galvedex.postlet.leases.model

fun LeaseStatus.isLeaseEditable(): Boolean {
    return !isReadOnlyLeaseState() &&
            !isSigningLeaseState()
}

fun LeaseStatus.isSigningLeaseState(): Boolean {
    return this == LeaseStatus.SENT_FOR_ONLINE_SIGNING ||
            this == LeaseStatus.SENT_FOR_OFFLINE_SIGNING ||
            this == LeaseStatus.SIGNED_BY_TENANT ||
            this == LeaseStatus.COUNTERSIGNING
}

fun LeaseStatus.isReadOnlyLeaseState(): Boolean {
    return this == LeaseStatus.ACTIVE ||
            this == LeaseStatus.EXPIRED ||
            this == LeaseStatus.SIGNING_COMPLETE
}

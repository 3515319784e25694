package com.galvedex.postlet.leases.model

/**
 * No LeaseStatus maps to AWAITING_YOUR_SIGNATURE or UNKNOWN.
 */
enum class LeaseUIStatus {
    DRAFT_COMPLETED,
    DRAFT_INCOMPLETE,
    SIGNING_IN_PROGRESS,
    COUNTERSIGNING,
    AWAITING_YOUR_SIGNATURE,
    SIGNING_CANCELED,
    SIGNING_COMPLETED,
    SIGNED_OFFLINE,
    ACTIVE,
    EXPIRED,
    UNKNOWN
}

/*
 * Maps each lease status string that Gson reads from JSON onto an enum constant and ties each
 * constant to the coarser LeaseUIStatus used for display. Several server states share one UI
 * status, so display code can read leaseUIStatus instead of the raw value.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.SerializedName

/**
 * None of these constants yields AWAITING_YOUR_SIGNATURE or UNKNOWN.
 */
enum class LeaseStatus(val leaseUIStatus: LeaseUIStatus) {
    @SerializedName("incomplete_draft")
    INCOMPLETE_DRAFT(LeaseUIStatus.DRAFT_INCOMPLETE),

    @SerializedName("sent_incomplete_draft")
    SENT_INCOMPLETE_DRAFT(LeaseUIStatus.DRAFT_INCOMPLETE),

    @SerializedName("complete_draft")
    COMPLETE_DRAFT(LeaseUIStatus.DRAFT_COMPLETED),

    @SerializedName("sent_complete_draft")
    SENT_COMPLETE_DRAFT(LeaseUIStatus.DRAFT_COMPLETED),

    @SerializedName("sent_for_online_signing")
    SENT_FOR_ONLINE_SIGNING(LeaseUIStatus.SIGNING_IN_PROGRESS),

    @SerializedName("signed_by_tenant")
    SIGNED_BY_TENANT(LeaseUIStatus.SIGNING_IN_PROGRESS),

    /**
     * Sending for offline signing maps to SIGNED_OFFLINE, not to an in-progress state.
     */
    @SerializedName("sent_for_offline_signing")
    SENT_FOR_OFFLINE_SIGNING(LeaseUIStatus.SIGNED_OFFLINE),

    @SerializedName("signing_cancelled")
    SIGNING_CANCELLED(LeaseUIStatus.SIGNING_CANCELED),

    @SerializedName("countersigning")
    COUNTERSIGNING(LeaseUIStatus.COUNTERSIGNING),

    @SerializedName("signing_complete")
    SIGNING_COMPLETE(LeaseUIStatus.SIGNING_COMPLETED),

    @SerializedName("active")
    ACTIVE(LeaseUIStatus.ACTIVE),

    @SerializedName("expired")
    EXPIRED(LeaseUIStatus.EXPIRED),
}

/*
 * Lists the actions a lease summary can offer. Each constant is bound by @SerializedName to the
 * snake_case string that Gson reads and writes, and the two prepare actions differ only by a
 * summary suffix.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.SerializedName

enum class LeaseSummaryAction {
    @SerializedName("preview_full_lease")
    PREVIEW_FULL_LEASE,

    @SerializedName("view_prepared_lease")
    VIEW_PREPARED_LEASE,

    @SerializedName("prepare_lease_for_signing")
    PREPARE_LEASE_FOR_SIGNING,

    @SerializedName("prepare_lease_for_signing_summary")
    PREPARE_LEASE_FOR_SIGNING_SUMMARY,

    @SerializedName("sign_lease")
    SIGN_LEASE,

    @SerializedName("view_signed_lease")
    VIEW_SIGNED_LEASE,

    @SerializedName("setup_payments")
    SETUP_PAYMENTS,
}

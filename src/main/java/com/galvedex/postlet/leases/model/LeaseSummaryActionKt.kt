/*
 * Maps each lease summary action to its button label; because the when is an expression with no
 * else, adding an action forces a label here.
 */
package com.galvedex.postlet.leases.model

fun LeaseSummaryAction.displayName(): String {
    return when (this) {
        LeaseSummaryAction.PREVIEW_FULL_LEASE -> "Preview full lease"
        LeaseSummaryAction.VIEW_PREPARED_LEASE -> "View prepared lease"
        // Both preparation actions share one label.
        LeaseSummaryAction.PREPARE_LEASE_FOR_SIGNING,
        LeaseSummaryAction.PREPARE_LEASE_FOR_SIGNING_SUMMARY ->
            "Finalize lease for signing"
        LeaseSummaryAction.SIGN_LEASE -> "Sign lease"
        LeaseSummaryAction.VIEW_SIGNED_LEASE -> "View signed lease"
        LeaseSummaryAction.SETUP_PAYMENTS -> "Set up payments"
    }
}

/*
 * Maps each lease summary action to the label shown in the preview summary, reading the text from
 * string resources through the given Context so it follows the app's current locale.
 */
package com.galvedex.postlet.leases.utils

import android.content.Context
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.model.LeaseSummaryAction
import com.galvedex.postlet.leases.model.LeaseSummaryAction.PREPARE_LEASE_FOR_SIGNING
import com.galvedex.postlet.leases.model.LeaseSummaryAction.PREPARE_LEASE_FOR_SIGNING_SUMMARY
import com.galvedex.postlet.leases.model.LeaseSummaryAction.PREVIEW_FULL_LEASE
import com.galvedex.postlet.leases.model.LeaseSummaryAction.SETUP_PAYMENTS
import com.galvedex.postlet.leases.model.LeaseSummaryAction.SIGN_LEASE
import com.galvedex.postlet.leases.model.LeaseSummaryAction.VIEW_PREPARED_LEASE
import com.galvedex.postlet.leases.model.LeaseSummaryAction.VIEW_SIGNED_LEASE

/**
 * Displayed names in preview summary
 * @param context Context is needed to obtain string resource
 */
fun LeaseSummaryAction.displayName(context: Context): String {
    // The when is returned as a value and has no else branch, so it must cover every action, and a
    // new action will not compile until it gets a label here.
    return when (this) {
        PREVIEW_FULL_LEASE -> context.getString(R.string.preview_full_lease)
        VIEW_PREPARED_LEASE -> context.getString(R.string.view_prepared_lease)
        // Both signing-preparation actions share one label, so the summary shows them with the
        // same text.
        PREPARE_LEASE_FOR_SIGNING, PREPARE_LEASE_FOR_SIGNING_SUMMARY -> context.getString(R.string.finalize_lease_for_signing)
        SIGN_LEASE -> context.getString(R.string.sign_lease)
        VIEW_SIGNED_LEASE -> context.getString(R.string.view_signed_lease)
        SETUP_PAYMENTS -> context.getString(R.string.set_up_payments)
    }
}

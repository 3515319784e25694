/*
 * Defines each snackbar the lease screens can show, pairing a message string resource with an
 * appearance and an action button.
 */
package com.galvedex.postlet.leases.ui

import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance
import com.galvedex.postlet.leases.R

enum class SnackBarItem(
    val message: Int,
    val appearance: SnackbarAppearance,
    val action: SnackBarAction,
) {
    RentalProtectionDropped(R.string.lease_not_eligible_rp, SnackbarAppearance.WARNING, SnackBarAction.Dismiss),
    UploadSignedLease(R.string.lease_successfully_uploaded, SnackbarAppearance.SUCCESS, SnackBarAction.Dismiss),
}

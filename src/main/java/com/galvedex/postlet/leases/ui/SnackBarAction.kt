/*
 * Lists snackbar action buttons, each holding the string resource id for its label.
 */
package com.galvedex.postlet.leases.ui

import com.galvedex.postlet.R

enum class SnackBarAction(
    val message: Int,
) {
    Dismiss(R.string.dismiss),
}

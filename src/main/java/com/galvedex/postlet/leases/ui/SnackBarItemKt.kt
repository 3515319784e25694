/*
 * Shows a SnackBarItem on the given view by looking up its message through the view's context.
 */
package com.galvedex.postlet.leases.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.galvedex.postlet.R
import com.galvedex.postlet.util.extensions.snackBar

fun SnackBarItem.toSnackBar(view: View) {
    view.snackBar(
        view.context.getString(message),
        appearance,
        Snackbar.LENGTH_INDEFINITE
    ).apply {
        setActionTextColor(ContextCompat.getColor(view.context,R.color.white))
        setAction(action.message) { dismiss() }
    }.show()
}

/*
 * Click handler that dismisses the Snackbar it was built with, whichever view was clicked.
 */
package com.galvedex.satellite.ui.conversation

import android.view.View
import com.google.android.material.snackbar.Snackbar

internal class SnackbarDismissListener(
    private val snack: Snackbar
) : View.OnClickListener {
    override fun onClick(button: View?) {
        snack.dismiss()
    }
}

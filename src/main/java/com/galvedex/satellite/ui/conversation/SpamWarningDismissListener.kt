/*
 * Cancel-button handler that closes the spam warning dialog without marking anything.
 */
package com.galvedex.satellite.ui.conversation

import android.app.Dialog
import android.view.View

internal class SpamWarningDismissListener(
    private val spamWarningDialog: Dialog
) : View.OnClickListener {
    override fun onClick(button: View?) {
        spamWarningDialog.cancel()
    }
}

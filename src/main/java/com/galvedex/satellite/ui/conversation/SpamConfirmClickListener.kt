/*
 * Confirms a spam report from the warning dialog and offers undo. A click closes the warning,
 * shows an undo bottom sheet and schedules DelayedDismissRunnable2 to cancel it after delayTime
 * ms. The sheet's cancel listener marks the conversation as spam, reports it and leaves the screen
 * unless the undo tap set the shared flag first.
 */
package com.galvedex.satellite.ui.conversation

import android.app.Dialog
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import kotlin.jvm.internal.Ref

internal class SpamConfirmClickListener(
    private val fragment: MessageFragment,
    private val spamWarningDialog: Dialog,
    private val delayTime: Long
) : View.OnClickListener {
    override fun onClick(button: View?) {
        // The warning closes first, whether or not the undo sheet can be shown.
        spamWarningDialog.cancel()

        val undoMessage = Ref.BooleanRef()
        undoMessage.element = false
        // When detached only the warning closes, and spam is not marked.
        if (fragment.context != null) {
            val dialog = BottomSheetDialog(fragment.requireContext())
            dialog.setContentView(R.layout.undo)
            dialog.setCancelable(true)

            val undoMessageText = dialog.findViewById<TextView>(R.id.undo_message)
            undoMessageText?.text = fragment.resources.getText(R.string.message_marked_spam)

            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()

            // Every cancel, from the timer, undo or an outside touch, lands here; without the
            // flag, spam is reported, saved and the screen is left.
            dialog.setOnCancelListener {
                if (!undoMessage.element) {
                    SatelliteLibrary.satelliteGaListener?.onMessageAction("spam")
                    fragment.messageViewModel.markMessageSpam(fragment.conversationId, fragment.listingId, true)
                    fragment.activity?.onBackPressed()
                }
            }

            // register listeners
            val se = dialog.findViewById<RelativeLayout>(R.id.undo_dlg)
            // Undo sets the flag before cancel, so the cancel listener commits nothing, and writes
            // spam back to false.
            se?.setOnClickListener {
                undoMessage.element = true
                fragment.messageViewModel.markMessageSpam(fragment.conversationId, fragment.listingId, false)
                dialog.cancel()
            }

            // Handler() uses the click thread's looper; the runnable cancels the sheet after
            // delayTime ms unless undo came first or the activity is finishing.
            Handler().postDelayed(DelayedDismissRunnable2(dialog, fragment, undoMessage), delayTime)
        }
    }
}

/*
 * Timer task, scheduled by SpamConfirmClickListener, that cancels the spam undo sheet unless undo
 * was tapped.
 */
package com.galvedex.satellite.ui.conversation

import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

internal class DelayedDismissRunnable2(
    private val dialog: BottomSheetDialog,
    private val fragment: MessageFragment,
    private val undoMessage: Ref.BooleanRef
) : Runnable {
    /**
     * A cancel here runs the sheet's cancel listener, which commits the pending action; undo or a
     * dead activity skips it.
     */
    override fun run() {
        if (undoMessage.element) return

        fragment.activity?.apply {
            if (!isDestroyed && !isFinishing)
                dialog.cancel()
        }
    }
}

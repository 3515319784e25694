/*
 * Timer task that cancels an undo bottom sheet once its delay ends, unless undo was tapped.
 */
package com.galvedex.satellite.ui.conversation

import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

internal class DelayedDismissRunnable1(
    private val dialog: BottomSheetDialog,
    private val fragment: MessageFragment,
    private val undoMessage: Ref.BooleanRef
) : Runnable {
    /**
     * Skips the cancel when the activity is missing, destroyed or finishing, so no pending action
     * is committed then.
     */
    override fun run() {
        if (undoMessage.element) return

        fragment.activity?.apply {
            if (!isDestroyed && !isFinishing)
                dialog.cancel()
        }
    }
}

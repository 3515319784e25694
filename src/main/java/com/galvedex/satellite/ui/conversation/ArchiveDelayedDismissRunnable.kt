/*
 * Timer task that cancels the archive undo sheet when its delay ends.
 */
package com.galvedex.satellite.ui.conversation

import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

internal class ArchiveDelayedDismissRunnable(
    private val undoMessage: Ref.BooleanRef,
    private val dialog: BottomSheetDialog,
    private val fragment: MessageFragment
) : Runnable {
    /**
     * Does nothing after undo, or when the activity is gone, destroyed or finishing; otherwise
     * cancel lets the sheet's cancel listener commit the archive.
     */
    override fun run() {
        if (undoMessage.element) return

        fragment.activity?.apply {
            if (!isDestroyed && !isFinishing)
                dialog.cancel()
        }
    }
}

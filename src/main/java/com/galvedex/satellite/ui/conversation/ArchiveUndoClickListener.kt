/*
 * Undo tap handler for the archive sheet; it shares the sheet's flag and delay through Refs.
 */
package com.galvedex.satellite.ui.conversation

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

internal class ArchiveUndoClickListener(
    private val undoMessage: Ref.BooleanRef,
    private val dialog: BottomSheetDialog,
    private val delayTime: Ref.LongRef,
    private val fragment: MessageFragment
) : View.OnClickListener {
    /**
     * The flag is set before cancel so the cancel listener skips the archive, and the conversation
     * is saved as not archived again.
     */
    override fun onClick(p0: View?) {
        undoMessage.element = true
        fragment.messageViewModel.markMessageArchive(fragment.conversationId, fragment.listingId, false)
        dialog.cancel()
        delayTime.element = 0
    }
}

/*
 * Commits a pending archive when its undo sheet is cancelled.
 */
package com.galvedex.satellite.ui.conversation

import android.content.DialogInterface
import com.galvedex.satellite.SatelliteLibrary
import kotlin.jvm.internal.Ref

/**
 * The BooleanRef is shared with the undo tap and the timer; if it is still false at cancel, the
 * archive is reported, saved and the screen is left.
 */
internal class ArchiveCancelListener(
    private val undoMessage: Ref.BooleanRef,
    private val fragment: MessageFragment
) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        if (!undoMessage.element) {
            SatelliteLibrary.satelliteGaListener?.onMessageAction("archive")
            fragment.messageViewModel.markMessageArchive(fragment.conversationId, fragment.listingId, true)
            fragment.activity?.onBackPressed()
        }
    }
}

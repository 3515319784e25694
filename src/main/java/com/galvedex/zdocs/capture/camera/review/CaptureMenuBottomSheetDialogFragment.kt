/*
 * Shows a rounded bottom sheet with delete and adjust actions. Tapping either action calls the
 * matching listener method, if a listener is set, and then dismisses the sheet.
 */
package com.galvedex.zdocs.capture.camera.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.widget.RoundedBottomSheetDialogFragment

class CaptureMenuBottomSheetDialogFragment : RoundedBottomSheetDialogFragment() {

    interface ReviewMoreActionListener {
        fun onAdjustClicked()
        fun onDeleteClicked()
    }

    /**
     * The listener is not saved with the fragment, so after recreation it is null until the host
     * sets it again, and clicks then only dismiss the sheet.
     */
    var listener: ReviewMoreActionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zdocs_review_bottom_sheet, container, false).apply {
            findViewById<ConstraintLayout>(R.id.delete_action).setOnClickListener {
                listener?.onDeleteClicked()
                dismiss()
            }

            findViewById<ConstraintLayout>(R.id.adjust_action).setOnClickListener {
                listener?.onAdjustClicked()
                dismiss()
            }
        }
    }
}

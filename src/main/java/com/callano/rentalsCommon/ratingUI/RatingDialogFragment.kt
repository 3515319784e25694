/*
 * Shows a bottom sheet with three image views, a sad face, a happy face and a close icon. Each one
 * dismisses the sheet and then reports the choice through the listener. Because the sheet is not
 * cancelable, these three views are the only way the user can close it.
 */
package com.callano.rentalsCommon.ratingUI

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RatingDialogFragment : BottomSheetDialogFragment() {
    var listener: RatingFragmentListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before onCreateDialog builds the dialog, so that it takes effect.
        setStyle(STYLE_NO_TITLE,  R.style.RatingUiBottomSheetDialogStyle);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_rating_dialog, container, false)
        return view
    }

    interface RatingFragmentListener {
        fun onNotGoodClicked()
        fun onLoveItClicked()
        fun onRatingDialogClosed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call skips wiring when the layout lacks the view, so a missing id fails
        // silently instead of throwing.
        requireView().findViewById<ImageView>(R.id.sad_face)?.setOnClickListener {
            // Not good clicked
            dismiss()
            listener?.onNotGoodClicked()
            Log.d(TAG, "Not good clicked")
        }

        requireView().findViewById<ImageView>(R.id.happy_face)?.setOnClickListener {
            // Love it clicked
            dismiss()
            listener?.onLoveItClicked()
            Log.d(TAG, "Love it clicked")
        }

        requireView().findViewById<ImageView>(R.id.img_close)?.setOnClickListener {
            // Close clicked
            dismiss()
            listener?.onRatingDialogClosed()
            Log.d(TAG, "Rating dialog closed")
        }

        isCancelable = false
    }

    override fun onDetach() {
        super.onDetach()
        // Once the fragment detaches, the listener is gone, so a caller must assign it again
        // before the fragment reports any later clicks.
        listener = null
    }

    companion object {
        const val TAG = "RatingDialogFragment"

        @JvmStatic
        fun newInstance(): RatingDialogFragment {
            return RatingDialogFragment()
        }
    }
}

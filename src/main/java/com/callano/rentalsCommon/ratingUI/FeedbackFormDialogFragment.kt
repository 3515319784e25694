/*
 * Shows a dialog with one text field and a submit button, and passes the trimmed text to a
 * listener that the caller assigns after newInstance.
 */
package com.callano.rentalsCommon.ratingUI

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class FeedbackFormDialogFragment : DialogFragment() {
    /**
     * The fragment never sets this itself; while it is null, a submit tap only logs.
     */
    var listener: FeedbackFormDialogFragmentListener? = null

    interface FeedbackFormDialogFragmentListener {
        fun onSendFeedbackClicked(feedback: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.fragment_feedback_dialog, null)
        val etFeedback = view.findViewById(R.id.et_feedback) as EditText

        return AlertDialog.Builder(activity!!, R.style.RatingUiFloatingDialogStyle)
            .setView(view)
            .setPositiveButton(R.string.rating_ui_submit, DialogInterface.OnClickListener { dialog, id ->
                val feedback = etFeedback.text.toString().trim()
                // Because of the trim, input of "  hi  " arrives as "hi", and a blank entry
                // arrives as an empty string instead of being blocked.
                listener?.onSendFeedbackClicked(feedback)
                Log.d(TAG, "Send feedback clicked")
            })
            .create()
    }

    companion object {
        private const val TAG = "FeedbackFormDialogFragment"

        @JvmStatic
        fun newInstance(): FeedbackFormDialogFragment {
            return FeedbackFormDialogFragment()
        }
    }
}

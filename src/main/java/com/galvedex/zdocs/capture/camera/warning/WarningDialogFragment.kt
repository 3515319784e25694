/*
 * Shows a non-cancelable yes/no warning and reports the choice to a WarningListener, either the
 * host Context when it implements the interface or one assigned directly. Confirming calls
 * onConfirm and then finishes the host activity, while denying calls onDeny and only dismisses the
 * dialog.
 */
package com.galvedex.zdocs.capture.camera.warning

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.galvedex.zdocs.capture.R

class WarningDialogFragment : DialogFragment() {

    var listener: WarningListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.zdocs_capture_warning_title)
            .setPositiveButton(R.string.zdocs_capture_warning_action_yes) { _, _ ->
                listener?.onConfirm()
                // Runs after onConfirm, so the listener hears the confirmation before the activity
                // starts finishing.
                requireActivity().finish()
            }
            .setNegativeButton(R.string.zdocs_capture_warning_action_no) { _, _ ->
                listener?.onDeny()
                dismiss()
            }
            .setCancelable(false)
            .create()

        // DialogFragment applies its own isCancelable to the dialog, so this is cleared as well to
        // block back-press and outside-touch dismissal.
        isCancelable = false

        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Replaces an earlier listener only when the context implements the interface; otherwise a
        // preassigned listener stays.
        if (context is WarningListener) {
            listener = context
        }
    }

    interface WarningListener {
        fun onConfirm()

        fun onDeny() {}
    }

    companion object {
        fun newInstance(): WarningDialogFragment {
            return WarningDialogFragment()
        }
    }
}

package com.galvedex.zdocs.document.viewer.warning

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.galvedex.zdocs.document.viewer.R

/**
 * Tells the user that a newer revision of the document exists and offers to show it. The refresh
 * callback is not kept across recreation: the host sets it again with [setOnRefresh].
 */
class NewerRevisionAvailableWarningDialogFragment : DialogFragment() {

    private var onRefresh: (() -> Unit)? = null

    fun setOnRefresh(onRefresh: () -> Unit) {
        this.onRefresh = onRefresh
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.zdocs_newer_revision_warning_title)
            .setMessage(R.string.zdocs_newer_revision_warning_description)
            .setPositiveButton(R.string.zdocs_action_refresh) { _, _ ->
                onRefresh?.invoke()
                dismiss()
            }
            .create()
    }

    companion object {
        fun newInstance(onClick: () -> Unit) = NewerRevisionAvailableWarningDialogFragment().apply {
            setOnRefresh(onClick)
        }
    }
}

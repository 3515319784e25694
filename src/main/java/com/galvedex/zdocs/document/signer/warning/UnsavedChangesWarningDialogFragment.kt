/*
 * Shows an alert asking what to do with unsaved changes and reports the user's choice through the
 * onAnswer callback. The isDraftAllowed flag picks the message, the positive button label and the
 * answer that button sends: SAVE_DRAFT when drafts are allowed, CONTINUE_EDITING otherwise. The
 * negative button reports DISCARD in both cases, and each button calls onAnswer before dismissing.
 */
package com.galvedex.zdocs.document.signer.warning

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.galvedex.zdocs.document.signer.R

class UnsavedChangesWarningDialogFragment : DialogFragment() {
    /**
     * Recomputed on each read, so the dialog uses the isDraftAllowed value current when
     * onCreateDialog runs.
     */
    private val message: Int
        get() =
            if (isDraftAllowed) {
                R.string.zdocs_unsaved_changes_warning_description
            } else {
                R.string.zdocs_unsaved_changes_no_draft_warning_description
            }

    private val positiveButton: Int
        get() =
            if (isDraftAllowed) {
                R.string.zdocs_action_save_draft
            } else {
                R.string.zdocs_action_continue_editing
            }

    private val positiveAnswer: UnsavedChangedAnswer
        get() =
            if (isDraftAllowed) {
                UnsavedChangedAnswer.SAVE_DRAFT
            } else {
                UnsavedChangedAnswer.CONTINUE_EDITING
            }

    /**
     * Must be assigned before either button is tapped; newInstance does this.
     */
    lateinit var onAnswer: (UnsavedChangedAnswer) -> Unit
    var isDraftAllowed = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.zdocs_unsaved_changes_warning_title)
            .setMessage(message)
            .setPositiveButton(positiveButton) { _, _ ->
                onAnswer(positiveAnswer)
                dismiss()
            }
            .setNegativeButton(R.string.zdocs_action_discard) { _, _ ->
                onAnswer(UnsavedChangedAnswer.DISCARD)
                dismiss()
            }
            .create()
    }

    enum class UnsavedChangedAnswer {
        DISCARD,
        SAVE_DRAFT,
        CONTINUE_EDITING
    }

    companion object {
        /**
         * With the default isDraftAllowed of true, the positive button reports SAVE_DRAFT.
         */
        fun newInstance(
            onAnswer: (UnsavedChangedAnswer) -> Unit,
            isDraftAllowed: Boolean = true
        ): UnsavedChangesWarningDialogFragment {
            return UnsavedChangesWarningDialogFragment().also {
                it.onAnswer = onAnswer
                it.isDraftAllowed = isDraftAllowed
            }
        }
    }
}

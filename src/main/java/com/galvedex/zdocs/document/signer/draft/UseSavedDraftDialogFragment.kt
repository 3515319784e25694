/*
 * Asks the user in a modal alert whether to continue from a saved draft or discard it and start
 * over, and reports the choice through the onAnswer callback that newInstance sets. Each button
 * calls the callback first and then dismisses the dialog.
 */
package com.galvedex.zdocs.document.signer.draft

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.galvedex.zdocs.document.signer.R

class UseSavedDraftDialogFragment : DialogFragment() {
    /**
     * Must be assigned before either button is tapped. newInstance does this right after
     * construction.
     */
    lateinit var onAnswer: (useDraft: Boolean) -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.zdocs_use_draft_title)
            .setMessage(R.string.zdocs_use_draft_description)
            .setPositiveButton(R.string.zdocs_action_use_draft_changes) { _, _ ->
                onAnswer(true)
                dismiss()
            }
            .setNegativeButton(R.string.zdocs_action_discard_draft_start_over) { _, _ ->
                onAnswer(false)
                dismiss()
            }
            .setCancelable(false)
            .create()

        // Cancelability of a DialogFragment follows the fragment's own flag. Clearing it here, as
        // well as on the builder, stops the back key and outside taps from closing the dialog, so
        // one of the two buttons must be chosen.
        isCancelable = false
        return dialog
    }

    companion object {
        fun newInstance(onAnswer: (useDraft: Boolean) -> Unit): UseSavedDraftDialogFragment {
            val dialog = UseSavedDraftDialogFragment()
            dialog.onAnswer = onAnswer
            return dialog
        }
    }
}

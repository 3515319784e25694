/*
 * Shows a dialog that warns that uploads are still running and lets the user continue or leave. It
 * shares UploadViewModel with its activity. It watches the in-progress count, rewrites the message
 * with the count, and calls finishedUploading() once the count reaches zero.
 */
package com.galvedex.zdocs.upload.ui.warning

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.galvedex.zdocs.upload.R
import com.galvedex.zdocs.upload.ui.UploadViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class UploadInProgressWarningDialogFragment : DialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this dialog and the screen behind it use the same upload state;
     * the factory must be injected before first access.
     */
    private val viewModel by activityViewModels<UploadViewModel> { viewModelFactory }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.zdocs_upload_progress_warning_title)
            .setMessage(resources.getQuantityString(R.plurals.zdocs_upload_progress_warning_body, 0))
            .setPositiveButton(R.string.zdocs_action_continue_upload) { _, _ -> dismiss() }
            .setNegativeButton(R.string.zdocs_action_leave) { _, _ ->
                dismiss()
                // Leaving passes true to finishedUploading, while the count reaching zero calls it
                // with no argument.
                viewModel.finishedUploading(true)
            }
            .create()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with the fragment as owner, so updates stop when the dialog is destroyed.
        viewModel.inProgressUploadCount.observe(this, ::updateWarning)
    }

    private fun updateWarning(inProgressCount: Int) {
        // Zero means the uploads are done, so the warning is resolved without any user input.
        if (inProgressCount == 0) {
            viewModel.finishedUploading()
        } else {
            (dialog as? AlertDialog)?.setMessage(
                resources.getQuantityString(
                    R.plurals.zdocs_upload_progress_warning_body,
                    inProgressCount,
                    inProgressCount
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before any later
        // lifecycle step reads the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {
        fun newInstance(): UploadInProgressWarningDialogFragment {
            return UploadInProgressWarningDialogFragment()
        }
    }
}

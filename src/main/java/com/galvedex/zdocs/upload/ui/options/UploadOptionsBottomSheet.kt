/*
 * Shows a bottom sheet with one tappable row for each injected UploadOption. Tapping a row closes
 * the sheet and passes that option to the listener. The listener is the host context when it
 * implements UploadOptionsListener. Injection runs in onAttach, before onCreateDialog reads
 * uploadOptions to build the rows.
 */
package com.galvedex.zdocs.upload.ui.options

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvedex.zdocs.plugins.UploadOption
import com.galvedex.zdocs.upload.R

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class UploadOptionsBottomSheet : BottomSheetDialogFragment() {
    var listener: UploadOptionsListener? = null
    private var behavior: BottomSheetBehavior<View>? = null
    @Inject
    lateinit var uploadOptions: Set<@JvmSuppressWildcards UploadOption>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val contentView = View.inflate(context, R.layout.zdocs_sheet_upload_options, null)
        dialog.setContentView(contentView)
        // The content view's parent is the sheet container, so its behavior controls the sheet's
        // state; it is stored so the show listener can expand it.
        behavior = BottomSheetBehavior.from(contentView.parent as View)

        uploadOptions
            .map { uploadOption ->
                View.inflate(context, R.layout.zdocs_item_upload_option, null).apply {
                    val label = findViewById<TextView>(R.id.label)
                    label.setText(uploadOption.optionTitle())
                    // The sheet is dismissed before the listener is told, so it closes even when
                    // no listener is set.
                    setOnClickListener {
                        dismiss()
                        listener?.onUploadOptionSelected(uploadOption)
                    }
                }
            }
            .forEach {
                // Rows are added in the Set's iteration order.
                dialog.findViewById<LinearLayout>(R.id.upload_option_container)
                    .addView(it)
            }

        // Expanding once the dialog is shown shows every row at once, not only the collapsed peek
        // height.
        dialog.setOnShowListener {
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so uploadOptions is filled before the dialog is
        // created.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // If the host does not implement the interface, listener stays null unless someone assigns
        // it directly.
        if (context is UploadOptionsListener) {
            listener = context
        }
    }

    interface UploadOptionsListener {
        fun onUploadOptionSelected(uploadOption: UploadOption)
    }

    companion object {
        fun newInstance() = UploadOptionsBottomSheet()
    }
}

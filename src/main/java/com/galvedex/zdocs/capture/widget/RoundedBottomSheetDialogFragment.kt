/*
 * Builds its BottomSheetDialog with the fragment's theme, so subclasses can choose the sheet
 * styling by overriding that theme.
 */
package com.galvedex.zdocs.capture.widget

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)
}

/*
 * Dialog fragment showing attachment guidelines. It reports its view to the analytics listener
 * once created, dismisses from either its close or its OK control, and widens its window to full
 * width on each resume. The binding exists only from onCreateView to onDestroyView.
 */
package com.galvedex.satellite.ui.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.databinding.AttachmentGuidelineDialogBinding
import com.galvedex.satellite.util.enableTouchAccessibility

class AttachmentGuidelineDialog : DialogFragment() {
  private var _binding: AttachmentGuidelineDialogBinding? = null
  // This property is only valid between onCreateView and onDestroyView.
  private val binding get() = _binding!!

  companion object {
    const val TAG = "AttachmentGuidelineDialog"
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment returns the root and the framework attaches it.
    _binding = AttachmentGuidelineDialogBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    SatelliteLibrary.satelliteGaListener?.onFragmentCreated(
      view,
      getString(R.string.attachment_guidelines)
    )
    binding.attachmentGuidelineClose.setOnClickListener {
      dismiss()
    }

    binding.attachmentGuidelineOk.setOnClickListener {
      dismiss()
    }

    binding.attachmentGuidelineClose.enableTouchAccessibility()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, forcing full width and content height. dialog is null when the
    // fragment is not shown as a dialog, and the safe calls then skip the step.
    dialog?.window?.setLayout(
      ConstraintLayout.LayoutParams.MATCH_PARENT,
      ConstraintLayout.LayoutParams.WRAP_CONTENT
    )
  }

  override fun onDestroyView() {
    // Dropping the binding lets the view tree be collected while the fragment lives on, and any
    // later access through binding throws.
    _binding = null
    super.onDestroyView()
  }

}

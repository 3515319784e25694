/*
 * Bottom sheet that acts on a list of message attachments. The view action hands their document
 * ids to the activity's MessageViewModel. The download action saves each attachment that has both
 * a preview URL and a file name, but only while write-storage permission is granted. Without that
 * permission, the click goes to the optional PermissionHandler for a rationale or a request and
 * the sheet stays open. Nothing in the sheet restarts the download afterwards.
 */
package com.galvedex.satellite.ui.conversation

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvedex.satellite.PermissionHandler
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.databinding.DialogAttachmentActionBinding
import com.galvedex.satellite.downloadFile
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_d
import com.galvedex.satellite.log_e
import com.galvedex.satellite.ui.ga.SatelliteGlobalEventListener
import com.galvedex.satellite.util.ViewUtil

/*
   Bottom sheet offering to view or download message attachments.
 */
class AttachmentActionSheet(activity: FragmentActivity, attachments: List<Attachment>, permissionHandler: PermissionHandler? = null) : BottomSheetDialog(activity) {
  /**
   * Built without locking because it is read only from click listeners, which run on the main
   * thread. It is scoped to the activity, so the same view model instance is shared across that
   * activity.
   */
  private val messageViewModel by lazy(LazyThreadSafetyMode.NONE) {
    activity.let {
      ViewModelProvider(it).get(MessageViewModel::class.java)
    }
  }

  val binding = DialogAttachmentActionBinding.inflate(layoutInflater)
  init {
    setContentView(binding.root)
    setCancelable(true)

    // Exactly one attachment, and also an empty list, falls to the singular texts.
    if (attachments.size > 1) {
      binding.actionViewHeader.text = context.getString(R.string.attachments)
      binding.actionViewText.text = context.getString(R.string.view_all)
      binding.actionDownloadText.text = context.getString(R.string.download_all)
    } else {
      binding.actionViewHeader.text = context.getString(R.string.attachment)
      binding.actionViewText.text = context.getString(R.string.view)
      binding.actionDownloadText.text = context.getString(R.string.download)
    }

    binding.actionClose.setOnClickListener {
      cancel()
    }

    binding.actionViewContainer.setOnClickListener {
      // Collects every attachment's documentId, in list order, into a mutable list, then closes
      // the sheet.
      messageViewModel.getEditorToken(attachments.map { it.documentId }.toMutableList())
      cancel()
    }

    binding.actionDownloadContainer.setOnClickListener {
      if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED) {
        for (attachment in attachments) {
          val url = attachment.previewUrl
          val fileName = attachment.fileName
          // An attachment missing either value is logged and skipped while the rest still
          // download. For example, three attachments with one blank URL start two downloads.
          if (url.isNullOrBlank() || fileName.isNullOrBlank()) {
            log_e(getLogTagWithMethod(), "Unable to download attachment, missing preview or filename")
            continue
          }
          // Sends one analytics event per file started, and only when a listener is set.
          SatelliteLibrary.satelliteGaListener?.gaEvent(action = SatelliteGlobalEventListener.DOWNLOAD, label = SatelliteGlobalEventListener.ATTACHMENT)
          downloadFile(context, fileName, url)
        }
        // The toast and dismiss run even if every attachment was skipped.
        ViewUtil.bottomSheetToast(context.getString(R.string.download_your_files), activity)
        dismiss()
      } else {
        // With a null handler, neither branch does anything.
        if (activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
          log_d(getLogTagWithMethod(), "Should show rationale")
          permissionHandler?.handleRationale(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        } else {
          permissionHandler?.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
      }
    }
  }
}

/*
 * Renders the attachments of a single message as rows, with the right-side background when the
 * message belongs to the user and the left-side one otherwise. Each bind picks an expired layout,
 * whose click shows a warning snackbar with the file name, or a live layout, whose click asks
 * messageViewModel for an editor token for the attachment's document id. The live row's download
 * button downloads the file when WRITE_EXTERNAL_STORAGE is granted, and otherwise hands the
 * request to the optional PermissionHandler.
 */
package com.galvedex.satellite.ui.conversation

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.constellation.lib.setAppearance
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance
import com.galvedex.satellite.PermissionHandler
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.databinding.MessageFileItemBinding
import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.downloadFile
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_d
import com.galvedex.satellite.log_e
import com.galvedex.satellite.ui.ga.SatelliteGlobalEventListener

internal class FileAdapter(
    private val activity: FragmentActivity,
    private val message: Message,
    private val attachments: List<Attachment>,
    private val messageViewModel: MessageViewModel,
    private val permissionHandler: PermissionHandler? = null,
) : RecyclerView.Adapter<FileAdapter.FileViewHolder>() {
    /**
     * Binds message_file_item once per inflated view; both setup methods write through this
     * binding.
     */
    class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = MessageFileItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        // Inflates from AppContainer.context rather than the parent's context, and the drawables
        // and colors set later come from that same context.
        val view = LayoutInflater.from(AppContainer.context).inflate(R.layout.message_file_item, parent, false)
        return FileViewHolder(view)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val attachment = attachments[position]
        if (message.isMessageOwner) {
            holder.binding.messageFileItemContainer.background =
                ContextCompat.getDrawable(AppContainer.context, R.drawable.message_right_file_background)
        } else {
            holder.binding.messageFileItemContainer.background =
                ContextCompat.getDrawable(AppContainer.context, R.drawable.message_left_file_background)
        }

        // Each setup method sets all visibilities, the icon tint and the container click listener.
        // Because of that, a recycled holder never keeps the other state's views or click
        // behavior.
        if (attachment.isAttachmentExpired) {
            setupExpiredFile(holder.binding, attachment)
        } else {
            setupFile(holder.binding, attachment)
        }
    }

    override fun getItemCount(): Int {
        return attachments.size
    }

    private fun setupFile(
        binding: MessageFileItemBinding,
        attachment: Attachment,
    ) {
        binding.fileItemDownload.visibility = View.VISIBLE
        binding.fileItemExpiredPrompt.visibility = View.GONE
        binding.fileItemSize.visibility = View.VISIBLE
        binding.fileItemTitle.visibility = View.VISIBLE
        binding.fileItemFileImg.setColorFilter(
            ContextCompat.getColor(AppContainer.context, R.color.gray500)
        )

        binding.messageFileItemContainer.setOnClickListener {
            // The document id is sent as a one-element list.
            messageViewModel.getEditorToken(listOf(attachment.documentId))
        }

        binding.fileItemTitle.text = attachment.fileName
        // Uses decimal units with truncating division: 2,500,000 gives "2 mb", exactly 1,000,000
        // gives "1000 kb", and 999 gives "999 b". A null size clears the text.
        binding.fileItemSize.text = ""
        attachment.fileSize?.let {
            binding.fileItemSize.text =
                when {
                    it > 1000000 -> {
                        "${it / 1000000} mb"
                    }

                    it >= 1000 -> {
                        "${it / 1000} kb"
                    }

                    else -> {
                        "$it b"
                    }
                }
        }
        // The permission is checked at click time, not at bind time, so a grant made after binding
        // takes effect on the next tap.
        binding.fileItemDownload.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    AppContainer.context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val url = attachment.downloadUrl
                val filename = attachment.fileName
                // A missing URL or name only logs an error; no analytics event, download or
                // snackbar follows.
                if (url.isNullOrBlank() || filename.isNullOrBlank()) {
                    log_e(getLogTagWithMethod(), "Unable to download attachment, missing preview or filename")
                } else {
                    // The analytics event is sent before downloadFile runs, and only when a
                    // listener is registered.
                    SatelliteLibrary.satelliteGaListener?.gaEvent(
                        action = SatelliteGlobalEventListener.DOWNLOAD,
                        label = SatelliteGlobalEventListener.ATTACHMENT
                    )
                    downloadFile(AppContainer.context, filename, url)
                    val downloadSnack = Snackbar.make(binding.root, AppContainer.context.getString(R.string.download_your_file), Snackbar.LENGTH_SHORT)
                    downloadSnack.setAppearance(SnackbarAppearance.INFO)
                    downloadSnack.show()
                }
            } else {
                // Android returns true here when the user has denied the permission before but not
                // permanently, and then the rationale path runs; otherwise a plain request is
                // made. With no permissionHandler, neither branch does anything beyond the log.
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    log_d(getLogTagWithMethod(), "Should show rationale")
                    permissionHandler?.handleRationale(
                        permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    )
                } else {
                    permissionHandler?.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
    }

    /**
     * Hides the size, title and download button and shows only the expired prompt, which contains
     * the file name. The icon is tinted gray400 instead of gray500.
     */
    private fun setupExpiredFile(
        binding: MessageFileItemBinding,
        attachment: Attachment,
    ) {
        binding.fileItemDownload.visibility = View.GONE
        binding.fileItemExpiredPrompt.visibility = View.VISIBLE
        binding.fileItemExpiredPrompt.text =
            AppContainer.context.getString(R.string.file_has_expired, attachment.fileName)
        binding.fileItemSize.visibility = View.GONE
        binding.fileItemTitle.visibility = View.GONE
        binding.fileItemFileImg.setColorFilter(
            ContextCompat.getColor(AppContainer.context, R.color.gray400)
        )

        // Replaces the editor-token listener that a live binding may have set, so tapping an
        // expired file only shows a long warning snackbar.
        binding.messageFileItemContainer.setOnClickListener {
            Snackbar.make(
                binding.messageFileItemContainer,
                AppContainer.context.getString(R.string.file_has_expired, attachment.fileName),
                Snackbar.LENGTH_LONG
            ).apply {
                setAppearance(SnackbarAppearance.WARNING)
                show()
            }
        }
    }
}

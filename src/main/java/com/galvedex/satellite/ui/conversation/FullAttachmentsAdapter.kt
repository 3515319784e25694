/*
 * Shows a message's attachments as a RecyclerView list, one row per attachment with its name, size
 * and date, a thumbnail or file icon, and either a download control or an expired placeholder.
 * setData diffs the incoming list against the stored one, brings the stored list in line with it
 * and dispatches the diff, so only affected rows are rebound. onBindViewHolder then reads the
 * stored list by position. Row taps pass the attachment's documentId to the MessageViewModel to
 * request an editor token. Download taps first check storage permission and, when it is missing,
 * defer to the optional PermissionHandler.
 */
package com.galvedex.satellite.ui.conversation

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.constellation.lib.setAppearance
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance
import com.galvedex.satellite.PermissionHandler
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.databinding.AttachmentListItemBinding
import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.downloadFile
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_d
import com.galvedex.satellite.log_e
import com.galvedex.satellite.ui.ga.SatelliteGlobalEventListener
import com.galvedex.satellite.util.DateTool
import com.galvedex.satellite.util.ViewUtil
import com.galvedex.satellite.util.enableTouchAccessibility
import com.galvedex.satellite.util.isExpired
import com.galvedex.satellite.util.isImage
import java.util.ArrayList
import java.util.Date

/**
 * Adapter that builds the internals of the attachments view (used in the Message profile screen)
 */
internal class FullAttachmentsAdapter(
    private val activity: FragmentActivity,
    private val messageViewModel: MessageViewModel,
    private val permissionHandler: PermissionHandler? = null
) : RecyclerView.Adapter<FullAttachmentsAdapter.FullAttachmentViewHolder?>() {
    /**
     * Only ever reassigned to a new ArrayList, so the !! reads elsewhere hold. It starts empty, so
     * getItemCount is 0 until setData runs.
     */
    private var attachments: MutableList<Attachment>? = ArrayList()

    /**
     * This is the main function to call when new attachments are set on this list.
     * It copies the given attachments into this adapter and dispatches the calculated diff.
     * @param attachments the list of new attachments that has to be set
     */
    fun setData(attachments: List<Attachment>?) {
        // The diff is computed before the stored list is touched, because the callback is given
        // this same list object and the loop below edits it in place.
        val result = DiffUtil.calculateDiff(AttachmentDiffCallback(this.attachments, attachments))
        // A null list clears the stored attachments, matching the diff, which treats null as an
        // empty new list.
        if (attachments != null) {
            //set the attachments to [if - else] based on the following cases
            //special: if the new list is empty or shorter than the current one; then start from a new empty list
            if (attachments.isEmpty() || attachments.size < this.attachments!!.size) {
                // Replaces the list instead of truncating it. For example, with 3 stored items and
                // 2 new ones the loop appends both to a fresh list, so no stale third item
                // remains.
                this.attachments = ArrayList()
            }
            // i walks the new list. With 2 stored and 2 new, both slots are overwritten; with 2
            // stored and 3 new, slots 0 and 1 are overwritten and the third item is appended.
            // Either way the stored list ends up holding the new items in order.
            var i = 0
            for (newAttachment in attachments) {
                //first : if the newAttachment is not available; then add it
                //else : set the newAttachment at the current i'th position
                if (this.attachments!!.size <= i) {
                    this.attachments!! += newAttachment
                } else {
                    this.attachments!![i] = newAttachment
                }
                i++
            }
        } else {
            this.attachments = ArrayList()
        }
        // Applies the insertions, removals, moves and changes found above, so only the rows they
        // affect are rebound.
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FullAttachmentViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.attachment_list_item, parent, false)
        return FullAttachmentViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: FullAttachmentViewHolder,
        position: Int
    ) {
        if (attachments!!.size < position) return
        val currentAttachment = attachments!![position]
        holder.binding.attachmentItemFilename.text = currentAttachment.fileName
        //set the file size - based on the bytes in *currentAttachment.fileSize*
        val fileSize = currentAttachment.fileSize
        // Uses decimal units and integer division, so sizes are truncated: 2,500,000 bytes shows
        // "2 mB", 1,999 shows "1 kB" and 999 shows "999 B". A missing size leaves this part of the
        // meta text empty.
        val fileSizeStr = if (fileSize != null) {
            val kb: Long = 1000
            val mb = kb * 1000
            if (fileSize.toLong() >= mb) {
                (fileSize.toLong() / mb).toString() + " mB"
            } else if (fileSize.toLong() >= kb) {
                (fileSize.toLong() / kb).toString() + " kB"
            } else {
                (fileSize.toLong()).toString() + " B"
            }
        } else {
            ""
        }
        //set the date added - based on the epoch time in *currentAttachment.addedMs*
        val dateAddedStr: String = if (currentAttachment.addedMs != null) DateTool.getFormattedMessageTime(
            AppContainer.context,
            Date(
                currentAttachment.addedMs!!.toLong()
            )
        ) else ""

        //text set to the meta data
        holder.binding.attachmentItemMeta.text = AppContainer.context.getString(
            R.string.attachment_profile_meta,
            fileSizeStr,
            dateAddedStr
        )
        //code when expired
        val isExpired = currentAttachment.isExpired()
        // Each branch sets the visibility of both containers, because a recycled holder may still
        // show the other state from the row it bound before.
        if (isExpired) {
            holder.binding.attachmentContainer.visibility = View.GONE
            holder.binding.expiredAttachmentContainer.visibility = View.VISIBLE
            holder.binding.expiredAttachmentDescription.text =
                AppContainer.context.getString(
                    R.string.attachment_profile_expired_description,
                    currentAttachment.fileName
                )
            holder.binding.expiredAttachmentContainer.setOnClickListener {
                ViewUtil.bottomSheetToast(
                    "This attachment is expired",
                    activity
                )
            }
            // The expired placeholder still tells images from other files by icon, tinted with the
            // same colour as the file icon in the live branch.
            if (currentAttachment.isImage()) {
                val img = ContextCompat.getDrawable(
                    AppContainer.context,
                    R.drawable.ic_cn_photos_outline
                )
                img?.setTint(
                    ContextCompat.getColor(
                        AppContainer.context,
                        R.color.td1d1d4
                    )
                )
                holder.binding.expiredAttachmentImage.setImageDrawable(img)
            } else {
                val img = ContextCompat.getDrawable(
                    AppContainer.context,
                    R.drawable.ic_cn_file_outline
                )
                img?.setTint(
                    ContextCompat.getColor(
                        AppContainer.context,
                        R.color.td1d1d4
                    )
                )
                holder.binding.expiredAttachmentImage.setImageDrawable(img)
            }
            // Set after the listener above, so it replaces that one, and a tap on an expired row
            // shows the no-preview text.
            holder.binding.expiredAttachmentContainer.setOnClickListener {
                ViewUtil.bottomSheetToast(
                    AppContainer.context.getString(R.string.no_preview),
                    activity
                )
            }
        } else {
            //code when not expired
            holder.binding.expiredAttachmentContainer.visibility = View.GONE
            holder.binding.attachmentContainer.visibility = View.VISIBLE
            holder.binding.attachmentItemDownload.enableTouchAccessibility()
            // The listener captures currentAttachment, so it acts on the attachment bound in this
            // call. A later bind of the same holder installs a new listener.
            holder.binding.attachmentItemDownload.setOnClickListener {
                // Downloads only when WRITE_EXTERNAL_STORAGE is granted. Otherwise the tap goes to
                // the permission branch and nothing is downloaded on that tap.
                if (ContextCompat.checkSelfPermission(
                        AppContainer.context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The preview URL takes precedence over the download URL. Both paths need a
                    // file name, and only this path reports the RENTERPROFILE category.
                    if (!currentAttachment.fileName.isNullOrBlank() && !currentAttachment.previewUrl.isNullOrBlank()) {

                        //ga event listener - renter profile attachment download
                        SatelliteLibrary.satelliteGaListener?.gaEvent(SatelliteGlobalEventListener.RENTERPROFILE, SatelliteGlobalEventListener.DOWNLOAD, SatelliteGlobalEventListener.ATTACHMENT)

                        downloadFile(
                            AppContainer.context,
                            currentAttachment.fileName!!,
                            currentAttachment.previewUrl!!
                        )

                        // The snackbar is anchored to the row's root view and is shown as soon as
                        // downloadFile returns.
                        val snackbar = Snackbar.make(holder.binding.root,
                          AppContainer.context.getString(R.string.download_your_files), Snackbar.LENGTH_SHORT);
                        snackbar.setAppearance(SnackbarAppearance.INFO)
                        snackbar.show()

                    } else if (!currentAttachment.fileName.isNullOrBlank() && !currentAttachment.downloadUrl.isNullOrBlank()
                    ) {

                        //ga event listener - attachment download with the default category
                        (SatelliteLibrary.satelliteGaListener)?.gaEvent(
                            action = SatelliteGlobalEventListener.DOWNLOAD,
                            label = SatelliteGlobalEventListener.ATTACHMENT
                        )

                        downloadFile(
                            AppContainer.context,
                            currentAttachment.fileName!!,
                            currentAttachment.downloadUrl!!
                        )

                        val snackbar = Snackbar.make(holder.binding.root,
                          AppContainer.context.getString(R.string.download_your_files), Snackbar.LENGTH_SHORT);
                        snackbar.setAppearance(SnackbarAppearance.INFO)
                        snackbar.show()

                    } else {
                        // Reached when the file name is blank or both URLs are blank, in which
                        // case the tap only logs.
                        log_e(
                            getLogTagWithMethod(),
                            "Unable to download attachment, missing preview or filename"
                        )
                    }
                } else {
                    // When the system says a rationale is due, the handler is asked to explain the
                    // permission; otherwise the permission is requested directly. If no
                    // PermissionHandler was given, both calls are skipped and the tap has no
                    // effect.
                    if (activity.shouldShowRequestPermissionRationale(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        log_d(getLogTagWithMethod(), "Should show rationale")
                        permissionHandler?.handleRationale(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        )
                    } else {
                        permissionHandler?.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }

            if (currentAttachment.isImage()) {
                var attachmentUri = ""
                // A URI is built when there is a preview URL or when the metadata status equals
                // "COMPLETE", ignoring case. The width and height query parameters both carry 40dp
                // converted to pixels.
                if (!currentAttachment.previewUrl.isNullOrBlank() || currentAttachment.attachmentMetadataStatus.equals(
                        "COMPLETE",
                        true
                    )
                ) {
                    attachmentUri =
                        Uri.parse(currentAttachment.previewUrl ?: "").buildUpon()
                            .appendQueryParameter(
                                "width",
                                ViewUtil.dpToPx(AppContainer.context, 40).toString()
                            )
                            .appendQueryParameter(
                                "height",
                                ViewUtil.dpToPx(AppContainer.context, 40).toString()
                            )
                            .build().toString()
                }
                // The error drawable is shown when the load fails and the fallback drawable when
                // the model is null. centerCrop fills the image view's bounds.
                Glide.with(AppContainer.context)
                    .load(attachmentUri)
                    .error(R.drawable.broken_image_with_background)
                    .fallback(R.drawable.broken_image_with_background)
                    .centerCrop()
                    .into(holder.binding.attachmentItemImage)

                //set the shape of images to rounded corners
                val cornerRadius =
                    AppContainer.context.resources.getDimension(R.dimen.image_border_radius)

                // Rebuilds the view's current shape model with every corner set to
                // image_border_radius and keeps its other shape settings.
                holder.binding.attachmentItemImage.setShapeAppearanceModel(
                    holder.binding.attachmentItemImage.shapeAppearanceModel
                        .toBuilder()
                        .setAllCornerSizes(cornerRadius)
                        .build(),
                )
            } else {
                // Files that are not images get the tinted generic file icon instead of a loaded
                // thumbnail.
                val img = ContextCompat.getDrawable(
                    AppContainer.context,
                    R.drawable.ic_cn_file_outline
                )
                img?.setTint(
                    ContextCompat.getColor(
                        AppContainer.context,
                        R.color.td1d1d4
                    )
                )
                holder.binding.attachmentItemImage.setImageDrawable(img)
            }
            holder.binding.attachmentContainer.setOnClickListener {
                // getEditorToken takes a list, so the single documentId is wrapped in one.
                val idList: MutableList<String> = ArrayList()
                idList += currentAttachment.documentId
                // While a token request is LOADING, further taps only show a wait message instead
                // of starting another request. Any other state, null included, starts a new
                // request.
                when (messageViewModel.editorTokenState.value) {

                    MessageViewModel.ViewState.LOADING -> {
                        ViewUtil.bottomSheetToast(
                            "Please wait",
                            activity
                        )
                    }

                    else -> {
                        // Requests an editor token for this attachment's document. What the tap
                        // leads to next depends on how the view model's state is observed.
                        messageViewModel.getEditorToken(idList)

                    }
                }
            }
        }

    }

    override fun getItemCount(): Int {
        // Counts the stored list, which setData keeps equal to the list it last dispatched.
        return attachments!!.size
    }

    /**
     * Main view holder to capture attachment components
     */
    class FullAttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds once per holder, so every row the holder is recycled into reuses the same view
         * references.
         */
        val binding: AttachmentListItemBinding = AttachmentListItemBinding.bind(itemView)
    }

    /**
     * Compares the stored list with an incoming one for setData. A null list on either side has
     * size 0, so it counts as empty.
     */
    class AttachmentDiffCallback(
        private val oldList: List<Attachment>?,
        private val newList: List<Attachment>?
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList?.size ?: 0
        }

        override fun getNewListSize(): Int {
            return newList?.size ?: 0
        }

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            // With a null list the size is 0, so DiffUtil has no positions to ask about. The early
            // false only satisfies the non-null types.
            val oldList = oldList ?: return false
            val newList = newList ?: return false
            return attachmentsTheSame(
                oldList[oldItemPosition],
                newList[newItemPosition]
            )
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldList = oldList ?: return false
            val newList = newList ?: return false
            return contentsTheSame(
                oldList[oldItemPosition],
                newList[newItemPosition]
            )
        }

        private fun attachmentsTheSame(oldAttachment: Attachment, newAttachment: Attachment): Boolean {
            // Rows match only when both documentId and fileName agree. The same id under a new
            // name therefore counts as one removal and one insertion.
            return oldAttachment.documentId == newAttachment.documentId && oldAttachment.fileName == newAttachment.fileName
        }

        private fun contentsTheSame(oldAttachment: Attachment, newAttachment: Attachment): Boolean {

            // Contents are compared by previewUrl alone. An item whose only change is in another
            // field, such as fileSize or addedMs, is not reported as changed, so its row keeps its
            // earlier binding.
            return oldAttachment.previewUrl == newAttachment.previewUrl;
        }

    }




}

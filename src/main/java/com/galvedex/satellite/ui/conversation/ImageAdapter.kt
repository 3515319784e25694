/*
 * Shows up to IMAGE_GRID_MAX_IMAGES image attachments of one message as a RecyclerView grid. For
 * each position, onBindViewHolder either loads the attachment's preview with Glide or shows a
 * broken-image drawable. It then either dims the cell at position 5 under a "+N" overlay counting
 * the hidden attachments, or clears that overlay. Loaded images share one click and one long-click
 * behavior, and both act on the whole attachment list. Rounded corners come from the
 * image_border_radius dimension.
 */
package com.galvedex.satellite.ui.conversation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.galvedex.satellite.PermissionHandler
import com.galvedex.satellite.R
import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.databinding.MessageImageItemBinding
import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.util.IMAGE_GRID_MAX_IMAGES
import com.galvedex.satellite.util.ViewUtil
import com.galvedex.satellite.util.isExpired

/**
 * permissionHandler is only passed on to the long-press action sheet, so it may be null.
 */
internal class ImageAdapter(private val activity: FragmentActivity,
                                   private val imageAttachments: List<com.galvedex.satellite.data.local.Attachment>,
                                   private val messageViewModel: MessageViewModel,
                            private val permissionHandler: PermissionHandler? = null) :
    RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The binding is created once per holder, so rebinding reuses the same view references.
         */
        val binding: MessageImageItemBinding = MessageImageItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // attachToRoot is false because RecyclerView adds item views to the parent itself.
        val view: View = LayoutInflater.from(AppContainer.context)
            .inflate(R.layout.message_image_item, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val attachment = imageAttachments[position]
        // Expiry is checked first, so an expired attachment shows the broken image even when it
        // has a preview URL.
        if (attachment.isExpired()) {
            loadBrokenImageIntoItem(holder.binding.ivMessageImage)
        } else if (attachment.previewUrl.isNullOrBlank()) {
            loadBrokenImageIntoItem(holder.binding.ivMessageImage)
        } else {
            loadImageIntoItem(attachment, holder.binding.ivMessageImage)
        }
        // Uses the isAttachmentExpired property, not the isExpired() extension used above. For
        // example, 10 attachments bound at position 5 show a label of 10 minus
        // IMAGE_GRID_MAX_IMAGES.
        if (position ==5 && imageAttachments.size > IMAGE_GRID_MAX_IMAGES
            && !attachment.isAttachmentExpired) {
            overlayLastImage(holder)
        } else {
            // Holders are recycled, so a holder that once carried the overlay must be reset to
            // full opacity with the overlay hidden.
            holder.binding.ivMessageImage.alpha = 1f
            holder.binding.overlayContainer.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // For example, 3 attachments give 3 items, and any count above IMAGE_GRID_MAX_IMAGES gives
        // exactly IMAGE_GRID_MAX_IMAGES.
        return imageAttachments.size.coerceAtMost(IMAGE_GRID_MAX_IMAGES)
    }
    fun loadImageIntoItem(attachment: com.galvedex.satellite.data.local.Attachment, imageView: ShapeableImageView) {
        // The preview URL gets width and height query parameters equal to 94dp converted to pixels
        // for the current display. A blank URL becomes an empty string.
        val imageUrl: String = if (!attachment.previewUrl.isNullOrBlank()) {
            Uri.parse(attachment.previewUrl).buildUpon()
                .appendQueryParameter("width", ViewUtil.dpToPx(AppContainer.context, 94).toString())
                .appendQueryParameter("height", ViewUtil.dpToPx(AppContainer.context, 94).toString())
                .build().toString()
        } else {
            ""
        }
        // A gray placeholder shows while loading, and the broken-image drawable shows if the load
        // fails.
        Glide.with(AppContainer.context).load(imageUrl)
            .placeholder(ColorDrawable(Color.GRAY))
            .error(R.drawable.broken_image_with_background)
            .fallback(R.drawable.broken_image_with_background)
            .into(imageView)
        imageView.setOnClickListener {
            // The IDs are collected from every attachment in the adapter, not just the tapped one.
            val documentIds = imageAttachments.map { it.documentId }
            messageViewModel.getEditorToken(documentIds)
        }
        imageView.setOnLongClickListener {
            // Returning true consumes the long press, so a click is not also delivered.
            AttachmentActionSheet(activity,imageAttachments, permissionHandler).show()
            true
        }
        // Round the corners with the image border radius
        val cornerSize = AppContainer.context.resources.getDimension(R.dimen.image_border_radius)
        imageView.shapeAppearanceModel = imageView.shapeAppearanceModel
            .toBuilder()
            .setAllCornerSizes(cornerSize)
            .build()

    }
    fun loadBrokenImageIntoItem(imageView: ShapeableImageView) {
        val drawable =
            ContextCompat.getDrawable(
                imageView.context,
                R.drawable.broken_image_with_background
            )
        // When the drawable cannot be resolved, the view keeps whatever it showed before and its
        // corners are left unchanged.
        if (drawable != null) {
            imageView.setImageDrawable(drawable)
            val cornerSize = AppContainer.context.resources.getDimension(R.dimen.image_border_radius)
            imageView.shapeAppearanceModel = imageView.shapeAppearanceModel
                .toBuilder()
                .setAllCornerSizes(cornerSize)
                .build()
        }
    }
    private fun overlayLastImage(holder: ImageViewHolder) {
        holder.binding.ivMessageImage.alpha = 0.3f
        holder.binding.overlayContainer.visibility = View.VISIBLE
        val cornerSize = AppContainer.context.resources.getDimension(R.dimen.image_border_radius)
        holder.binding.ivMessageImageOverlay.shapeAppearanceModel = holder.binding.ivMessageImageOverlay.shapeAppearanceModel
            .toBuilder()
            .setAllCornerSizes(cornerSize)
            .build()
        // Fills the plus_x string with the number of attachments beyond the grid limit.
        holder.binding.tvMessageImagePlus.text = AppContainer.context.getString(
            R.string.plus_x,
            imageAttachments.size - IMAGE_GRID_MAX_IMAGES
        )
    }
}

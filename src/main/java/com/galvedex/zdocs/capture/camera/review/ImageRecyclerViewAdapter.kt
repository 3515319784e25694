package com.galvedex.zdocs.capture.camera.review

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.capture.utils.toBitmap
import com.galvedex.zdocs.capture.utils.toThumbnail
import com.galvedex.zdocs.common.di.qualifiers.IOScheduler
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.common.utils.inflate
import com.galvedex.zdocs.common.utils.setBitmapAsynchronously
import io.reactivex.Scheduler
import javax.inject.Inject

class ImageRecyclerViewAdapter @Inject constructor(
    private val context: Context,
    private val uriUtils: UriUtils,
    private val draggable: Draggable,
    private val listener: CardClickListener,
    @IOScheduler private val ioScheduler: Scheduler,
    @UIScheduler private val uiScheduler: Scheduler
) : RecyclerView.Adapter<ImageRecyclerViewAdapter.CaptureViewHolder>() {

    companion object {
        /**
         * The size of the thumbnail that is displayed on screen.
         */
        private const val THUMBNAIL_SIZE = 80.0
    }

    /**
     * Current displayed images
     */
    var images: List<CapturedImage> = mutableListOf()

        set(value) {
            // Compared by equals before assigning, so setting an equal list does not trigger a
            // full rebind.
            val diffResult = field != value
            field = value
            if(diffResult){
               notifyDataSetChanged()
            }
        }

    /**
     * position of the item whose more button was clicked last, so that
     * we can determine which image the action was triggered on
     */
    private var currentPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaptureViewHolder {
        val displayView = parent.inflate(R.layout.zdocs_list_review_item)
        val holder =CaptureViewHolder(displayView)
        // ACTION_DOWN starts the drag at once, without waiting for a long press. ACTION_UP
        // forwards a click, and returning true consumes every event on the handle.
        holder.dragIndicator.setOnTouchListener { view, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    draggable.startDragging(holder)
                }
                MotionEvent.ACTION_UP -> {
                    view?.performClick()
                }
                else -> {
                    //do nothing
                }
            }
            true
        }
        return holder
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: CaptureViewHolder, position: Int) {
        val captureImage = images[position]

        //file name
        holder.fileName.text = captureImage.name

        //image preview
        val uri = captureImage.uri
        if (uri == null) holder.preview.setImageDrawable(null)
        uri?.let {
            holder.preview.setBitmapAsynchronously(
                {
                // Falls back to the full bitmap when no thumbnail can be made.
                it.toThumbnail(uriUtils, THUMBNAIL_SIZE)?: it.toBitmap(uriUtils)
            }, ioScheduler, uiScheduler)
        }

        //more button
        holder.moreButton.setOnClickListener {
            // Stores the holder's current adapter position, so currentItem can resolve which image
            // the menu action targets.
            currentPosition = holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
            listener.onMoreMenuClicked(captureImage)
        }

        //file size
        holder.fileSize.text = captureImage.uri?.let {
            // The size is divided by 1000 and truncated, e.g. 2500000 gives 2500. Items without a
            // uri show the default text.
            context.getString(R.string.zdocs_capture_file_size,(uriUtils.getFileSize(it) / 1000).toInt())
        }?:context.getString(R.string.zdocs_capture_file_size_default_value)

        holder.itemView.setOnClickListener {
            listener.onImageClicked(captureImage)
        }
    }

    fun setCaptures(images : List<CapturedImage>) {
        this.images = images.toMutableList()
    }

    /**
     * Swaps the items at the two indices and reports it as moves, e.g. [A, B, C] with from=0,
     * to=2 becomes [C, B, A]. Calls with either index out of range are ignored. The casts rely on
     * images holding a MutableList, which setCaptures provides by copying.
     */
    fun moveItem(from: Int, to: Int) {
        if(from >= 0 && images.size > from && to >= 0 && images.size > to) {
            val oldItem = images[from]
            (images as MutableList)[from] = images[to]
            (images as MutableList)[to] = oldItem

            notifyItemMoved(from, to)
            if (to > from + 1) notifyItemMoved(to - 1, from) else if (to < from - 1) notifyItemMoved(to + 1, from)
        }
    }

    /**
     * Returns null until a more button has been clicked, or when the list is empty.
     */
    fun currentItem(): CapturedImage? = if(images.isNotEmpty() && currentPosition != null) images[currentPosition!!] else null

    class CaptureViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

        val fileName: TextView = itemView.findViewById(R.id.file_name)
        val preview: ImageView = itemView.findViewById(R.id.preview)
        val fileSize: TextView = itemView.findViewById(R.id.file_size)
        val dragIndicator: ImageView = itemView.findViewById(R.id.drag_indicator)
        val moreButton: Button = itemView.findViewById<MaterialButton>(R.id.more_button)
    }

    interface CardClickListener {
        fun onImageClicked(captureImage: CapturedImage)

        fun onMoreMenuClicked(captureImage: CapturedImage)
    }
}

/*
 * Shows one row per upload in a RecyclerView, building each row's views in code rather than from a
 * layout resource. Lists are handed to ListAdapter, whose DIFF callback decides which rows are
 * added, moved or rebound. onCreateViewHolder builds the views once and keeps them in a
 * ProgressViewHolder, and onBindViewHolder fills those views from the item at the bound position.
 * A tap on retry is passed to the injected listener along with the item.
 */
package com.galvedex.zdocs.upload.ui.progress

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.zdocs.upload.models.client.UploadProgress
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Lists the uploads with their name, progress or error, and a retry button on retriable failures.
 * Each row is one [UploadProgress], told apart by its file name.
 */
class UploadProgressListAdapter @Inject constructor(
    private val listener: UploadProgressItemListener
) : ListAdapter<UploadProgress, UploadProgressListAdapter.ProgressViewHolder>(DIFF) {

    /**
     * Called with the bound item when its retry button is tapped; the button is only shown for
     * retriable errors.
     */
    interface UploadProgressItemListener {
        fun onRetryUpload(progress: UploadProgress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressViewHolder {
        val context = parent.context
        // Converts 16 dp to pixels, so a density of 2.0 gives 32 px of horizontal padding and 16
        // px of vertical padding.
        val padding = (16 * context.resources.displayMetrics.density).roundToInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val fileName = TextView(context)
        val status = TextView(context)
        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        val retry = ImageButton(context).apply { setImageResource(android.R.drawable.ic_popup_sync) }
        texts.addView(fileName)
        texts.addView(progressBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        texts.addView(status)
        // A zero width with weight 1 lets the text column take all the width the retry button
        // leaves.
        row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(retry, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return ProgressViewHolder(row, fileName, status, progressBar, retry)
    }

    override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
        val item = getItem(position)
        holder.fileName.text = item.fileName
        // Progress is read as a percentage against max 100 and rounded, so 42.5 shows as 43.
        holder.progressBar.progress = item.progress.roundToInt()
        holder.progressBar.visibility =
            if (item.state == UploadProgress.State.ERROR) View.GONE else View.VISIBLE
        holder.status.text = when (item.state) {
            // A null message shows as empty text.
            UploadProgress.State.ERROR -> item.errorMessage.orEmpty()
            else -> "${item.progress.roundToInt()}%"
        }
        val canRetry = item.state == UploadProgress.State.ERROR && item.isRetriable
        holder.retry.visibility = if (canRetry) View.VISIBLE else View.GONE
        // The listener is reset on every bind because holders are recycled, so a tap reports the
        // item last bound to this row.
        holder.retry.setOnClickListener { listener.onRetryUpload(item) }
    }

    class ProgressViewHolder(
        itemView: View,
        val fileName: TextView,
        val status: TextView,
        val progressBar: ProgressBar,
        val retry: ImageButton
    ) : RecyclerView.ViewHolder(itemView)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<UploadProgress>() {
            // Uploads that share a file name are treated as the same row.
            override fun areItemsTheSame(oldItem: UploadProgress, newItem: UploadProgress) =
                oldItem.fileName == newItem.fileName

            // Relies on UploadProgress equality, so the row is rebound only when that comparison
            // differs.
            override fun areContentsTheSame(oldItem: UploadProgress, newItem: UploadProgress) =
                oldItem == newItem
        }
    }
}

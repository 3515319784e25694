/*
 * Shows styled text lines in a RecyclerView, each with a gray bullet. setData diffs the held list
 * against the new one by plain text, replaces the held items and dispatches the updates to the
 * adapter. Binding copies the stored builder, puts the bullet span over the whole copy and enables
 * link taps when the text holds clickable spans.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.BulletedTextItemBinding
import com.galvedex.postlet.modules.base.applicationContext

class BulletedListAdapter : RecyclerView.Adapter<BulletedListAdapter.BulletedViewHolder>() {

    private var items: MutableList<SpannableStringBuilder> = mutableListOf()

    fun setData(content: List<SpannableStringBuilder>?) {
        // The diff is computed before items changes, so the callback reads the previous contents
        // as the old list, even though it holds the very list the loop below may overwrite in
        // place.
        val diffResult = DiffUtil.calculateDiff(BulletedListDiffCallback(items, content))
        content?.let {
            // A shorter or empty new list starts from a fresh list so no stale tail remains: 3
            // held and 2 new leave just those 2, while 4 new over 3 held overwrite indices 0 to 2
            // and append index 3.
            if (it.isNullOrEmpty() || it.size < items.size) {
                items = mutableListOf()
            }
            it.forEachIndexed { index, spannable ->
                if (items.size <= index) {
                    items.add(spannable)
                } else {
                    items[index] = spannable
                }
            }
        }
        // A null list clears everything; getNewListSize then gives 0, so the diff reports every
        // old row as removed.
        if (content == null) {
            items = mutableListOf()
        }
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletedViewHolder {
        return BulletedViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bulleted_text_item, parent, false))
    }

    override fun onBindViewHolder(holder: BulletedViewHolder, position: Int) {
        val item = SpannableStringBuilder(items[position])

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The span is set on a copy of the stored builder, so the list's items are not changed by
            // binding.
            item.setSpan(
                BulletSpan(
                    40,
                    applicationContext.getColor(R.color.gray_600),
                    8
                ),
                0,
                item.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // The three-argument BulletSpan that takes a bullet radius exists only from API 28, so
            // older versions set just the gap width and color.
            item.setSpan(
                BulletSpan(
                    40,
                    applicationContext.getColor(R.color.gray_600)
                ),
                0,
                item.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Link taps are enabled only when clickable spans exist; a recycled holder that got the
        // movement method on an earlier bind keeps it.
        val spans = item.getSpans(0, item.length, ClickableSpan::class.java)
        if (spans.isNotEmpty()) {
            holder.binding.bulletedTextview.movementMethod = LinkMovementMethod.getInstance()
        }

        holder.binding.bulletedTextview.text = item
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class BulletedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = BulletedTextItemBinding.bind(itemView)
    }

    class BulletedListDiffCallback(
        private val oldList: List<SpannableStringBuilder>?,
        private val newList: List<SpannableStringBuilder>?
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList?.size ?: 0

        override fun getNewListSize() = newList?.size ?: 0

        /**
         * Items match by their text with spans dropped, so a change only in styling is not seen as
         * a different row.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldList == null || newList == null) {
                false
            } else {
                oldList[oldItemPosition].toString() == newList[newItemPosition].toString()
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldList == null || newList == null) {
                false
            } else {
                // Case is ignored as well, so 'Rent' replacing 'rent' counts as unchanged and the
                // row is not rebound.
                oldList[oldItemPosition].toString().equals(newList[newItemPosition].toString(), true)
            }
        }
    }
}

/*
 * Keeps one inbox row's view binding, created once from the item view so the adapter can reuse it
 * when the row is recycled.
 */
package com.galvedex.satellite.ui.inbox

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.satellite.databinding.InboxItemNoteBinding

/**
 * View holder for an inbox item
 */
class InquiryListHolder(var context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
  val binding: InboxItemNoteBinding = InboxItemNoteBinding.bind(itemView)

}

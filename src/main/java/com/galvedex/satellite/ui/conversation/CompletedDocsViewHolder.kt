/*
 * Holds the doc_list_item view binding, created once per row view so CompletedDocsAdapter can set
 * its fields on each bind.
 */
package com.galvedex.satellite.ui.conversation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.satellite.databinding.DocListItemBinding

internal class CompletedDocsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = DocListItemBinding.bind(itemView)
}

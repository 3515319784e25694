/*
 * Shows a fixed list of additional profile attributes in a RecyclerView, one row per entry, with
 * its key in the title view and its value in the value view.
 */
package com.galvedex.satellite.ui.conversation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.satellite.R

class PreviewListAdapter constructor(
    private val context: Context,
    private val items: List<ProfileData.AdditionalProfileAttributes>
) : RecyclerView.Adapter<PreviewListAdapter.PreviewListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewListViewHolder {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while RecyclerView attaches it itself.
        val view = LayoutInflater.from(context).inflate(R.layout.preview_list_item, parent, false)
        return PreviewListViewHolder(view)
    }

    /**
     * The list is read as passed in; the adapter never calls a notify method, so a changed list is
     * not redrawn on its own.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PreviewListViewHolder, position: Int) {
        holder.previewTitle.text = items[position].key
        holder.previewValue.text = items[position].value
    }

    /**
     * Both TextViews are looked up once per holder, so binding only sets their text.
     */
    class PreviewListViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val previewTitle: TextView = view.findViewById(R.id.preview_list_item_title)
        val previewValue: TextView = view.findViewById(R.id.preview_list_item_value)
    }
}

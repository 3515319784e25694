/*
 * Shows a list of documents in a RecyclerView, one row per item with a Glide-loaded thumbnail and
 * the document name. The adapter keeps its own mutable list, which getItemCount and
 * onBindViewHolder read by position. updateList computes a diff between that list and a new one
 * with UploadedFilesDiffCallback, sends the row changes to the RecyclerView, and then replaces the
 * list's contents with the new items.
 */
package com.galvedex.postlet.leases.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.model.DocumentDetail
import com.galvedex.postlet.util.Util

class UploadedFilesListAdapter(private val documentList: MutableList<DocumentDetail>) :
    RecyclerView.Adapter<UploadedFilesListAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val uploadedFileImageView: ImageView = itemView.findViewById(R.id.uploadedFileImageView)
        val uploadedFileNameTextView: MaterialTextView =
            itemView.findViewById(R.id.uploadedFileNameTextView)
    }

    /**
     * The row is inflated with attachToRoot false, because the RecyclerView adds the row view to
     * the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return MyViewHolder(
            layoutInflater.inflate(
                R.layout.uploaded_files_list_adapter_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = documentList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = documentList[position]
        // A null or empty imageUrl starts no load, and the image view is cleared of what it last showed.
        if (!item.imageUrl.isNullOrEmpty()) {
            // The width parameter is appended with "&", so the stored URL is expected to already
            // carry a query string. For example, a URL ending "?id=5" ends in "?id=5&width="
            // followed by Util.LEASES_DOCS_THUMB_WIDTH.
            val imageUrl = "${item.imageUrl}&width=${Util.LEASES_DOCS_THUMB_WIDTH}"
            Glide.with(holder.itemView.context)
                .load(imageUrl)
                .into(holder.uploadedFileImageView)
        } else {
            Glide.with(holder.itemView.context).clear(holder.uploadedFileImageView)
        }
        holder.uploadedFileNameTextView.text = item.name
    }

    /**
     * The diff is computed against the list's current contents, so it must run before those
     * contents are cleared and refilled below.
     */
    fun updateList(newList: List<DocumentDetail>) {
        val diffCallback = UploadedFilesDiffCallback(this.documentList, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        diffResult.dispatchUpdatesTo(this)

        documentList.clear()
        documentList.addAll(newList)
    }
}

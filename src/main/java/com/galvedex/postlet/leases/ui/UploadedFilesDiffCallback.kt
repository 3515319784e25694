package com.galvedex.postlet.leases.ui

import androidx.recyclerview.widget.DiffUtil
import com.galvedex.postlet.leases.model.DocumentDetail

/**
 * DiffCallback class that compares two lists of DocumentDetail objects
 * to determine the item changes in the RecyclerView adapter.
 *
 * @param oldDocumentList The old list of DocumentDetail objects.
 * @param newDocumentList The new list of DocumentDetail objects.
 */
class UploadedFilesDiffCallback(
    private val oldDocumentList: List<DocumentDetail>,
    private val newDocumentList: List<DocumentDetail>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldDocumentList.size

    override fun getNewListSize(): Int = newDocumentList.size

    /**
     * Identity is by id, so a document whose fields changed but id stayed is diffed as a change
     * rather than a remove plus an insert.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldDocumentList[oldItemPosition].id == newDocumentList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil calls this only for pairs already matched by id. It relies on DocumentDetail's
        // equals.
        return oldDocumentList[oldItemPosition] == newDocumentList[newItemPosition]
    }
}

/*
 * Shows a listing's photos in a RecyclerView and lets the user reorder them by dragging.
 * onItemMove swaps items in photosList as the drag passes over rows, and onItemDropped then hands
 * the whole reordered list to onItemMoved once per drag. submitList replaces the list with a copy
 * and uses DiffUtil to animate the change. showCheckSelect and hideCheckSelect toggle each photo's
 * deleteMode and rebind every row.
 */
package com.galvedex.postlet.modules.photos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.databinding.PhotosListItemBinding

class PhotosAdapter(
    private val onClick: (ZRMPhoto, Int, View) -> Unit,
    private val onItemMoved: (List<ZRMPhoto>) -> Unit
) : RecyclerView.Adapter<PhotosViewHolder>(), ItemTouchHelperAdapter {

    /**
     * Replaced wholesale by submitList and reordered in place by onItemMove.
     */
    var photosList: MutableList<ZRMPhoto> = mutableListOf()
    /**
     * Set by onItemMove and cleared by onItemDropped, so the callback fires only when a drop
     * follows at least one real move.
     */
    var photosMoved: Boolean = false

    override fun getItemCount() = photosList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PhotosViewHolder {
        val binding = PhotosListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotosViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotosViewHolder, position: Int) {
        holder.setData(photosList[position], onClick, position)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Either index outside 0 until size rejects the move and leaves the list and the flag
        // untouched.
        if (toPosition < 0 || fromPosition < 0 || toPosition >= photosList.size || fromPosition >= photosList.size) {
            return false
        }
        // Removing first, then inserting, shifts the items in between: moving from 0 to 2 in [A,
        // B, C] gives [B, C, A].
        photosList.add(toPosition, photosList.removeAt(fromPosition))
        photosMoved = true
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    @Synchronized
    override fun onItemDropped() {
        if (photosMoved) {
            photosMoved = false
            onItemMoved(photosList)
        }
    }

    fun submitList(newList: MutableList<ZRMPhoto>) {
        val oldList = photosList
        // A copy is kept so later edits to the caller's list can't change the adapter's contents
        // without a diff.
        this.photosList = newList.toMutableList()
        val diffUtilCallback = PhotosDiffUtilCallback(newList, oldList)
        // Move detection is on, so a reordered list animates as moves rather than as removals and
        // inserts.
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback, true)
        diffResult.dispatchUpdatesTo(this)
    }

    fun showCheckSelect() {
        // Flags are set on the main thread, where rows are bound, dragged and the list replaced.
        photosList.forEachIndexed { index, zrmPhoto ->
            if (index != PhotoType.ADD.ordinal) {
                zrmPhoto.deleteMode =
                    zrmPhoto.photoType != PhotoType.DELETED.ordinal
            }
        }
        notifyDataSetChanged()
    }

    fun hideCheckSelect() {
        // Only notify data set changed if any photo was in delete mode

        if (photosList.any { it.deleteMode }) {
            photosList.forEach { it.deleteMode = false }
            notifyDataSetChanged()
        }
    }

    inner class PhotosDiffUtilCallback(
        private var newList: MutableList<ZRMPhoto>,
        private var oldList: MutableList<ZRMPhoto>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows match by photoId, so a photo whose id is unchanged but whose fields differ is
            // treated as a changed row, not as a new one.
            return oldList[oldItemPosition].photoId == newList[newItemPosition].photoId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // Returning no payload makes any changed row rebind in full.
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }
}

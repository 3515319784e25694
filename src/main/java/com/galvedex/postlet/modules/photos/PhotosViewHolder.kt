/*
 * Binds one photo row: sets or clears the click handler, hides both selection icons, then pushes
 * the model into the data-binding layout. It binds right away so the image is set before the row
 * is drawn.
 */
package com.galvedex.postlet.modules.photos

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.PhotosListItemBinding

class PhotosViewHolder(
    private val binding : PhotosListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A null model returns before anything is reset, leaving whatever the recycled row last
     * showed.
     */
    fun setData(model: ZRMPhoto?, onClick: (ZRMPhoto, Int, View) -> Unit, position: Int) {
        if (model == null) {
            return
        }
        // Handle click events

        if (model.photoType != PhotoType.DELETED.ordinal) {
            // The bind-time position is captured, so after a drag without a rebind the click can
            // report the old index.
            itemView.setOnClickListener {
                onClick(model, position, it)
            }
        } else {
            // Clearing matters on recycled rows, which may still hold a listener from a photo that
            // could be clicked.
            itemView.setOnClickListener(null)
        }

        // Handle selection/non selection of item
        val imgSelect: View = itemView.findViewById<View>(R.id.imgSelect) as ImageView
        // Both icons are hidden on every bind, whatever the deleteMode state of the photo.
        imgSelect.visibility = View.GONE

        val imgUnSelect: View = itemView.findViewById<View>(R.id.imgUnSelect) as ImageView
        imgUnSelect.visibility = View.GONE

        // data binding variable id of the photo model
        binding.setVariable(9, model)

        //immediate update by calling executePendingBindings
        binding.executePendingBindings()
    }
}

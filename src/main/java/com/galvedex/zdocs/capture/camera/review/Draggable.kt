package com.galvedex.zdocs.capture.camera.review

import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose items the user can drag into a new order, starting from an item's drag handle.
 */
interface Draggable {
    fun startDragging(viewHolder: RecyclerView.ViewHolder)
}

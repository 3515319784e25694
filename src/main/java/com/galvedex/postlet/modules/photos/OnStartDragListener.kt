package com.galvedex.postlet.modules.photos

import androidx.recyclerview.widget.RecyclerView

/**
 * Listener for manual initiation of a drag.
 */
interface OnStartDragListener {
  fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}

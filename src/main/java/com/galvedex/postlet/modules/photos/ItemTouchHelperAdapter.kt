package com.galvedex.postlet.modules.photos

/**
 * Callbacks for moving and dropping items while dragging.
 */
interface ItemTouchHelperAdapter {
  /**
   * Called for each step of a drag; onItemDropped marks its end.
   */
  fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
  fun onItemDropped()
}

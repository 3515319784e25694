/*
 * Adds bottom spacing, given in dp, under every tour row.
 */
package com.galvedex.postlet.modules.listing.vrtour

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spaceDp density-independent pixels below each tour in the list.
 */
class VrTourItemDecoration(private val spaceDp: Float) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 8 dp at density 2.0 gives 16 px; toInt drops the fraction, so 7 dp at density 1.5 gives
        // 10 px rather than 10.5.
        outRect.bottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDp, view.resources.displayMetrics).toInt()
    }
}

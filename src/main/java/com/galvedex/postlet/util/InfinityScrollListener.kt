/*
 * Calls callLoadMore when the user scrolls down near the end of a list managed by a
 * LinearLayoutManager. The loading flag and previousTotal allow one request per growth of the item
 * count.
 */
package com.galvedex.postlet.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfinityScrollListener(
    private val layoutManager: LinearLayoutManager,
    val callLoadMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    private var visibleThreshold = 2
    private var firstVisibleItem = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0

    /**
     * Starts true, so the first check only records the current item count as previousTotal before
     * any load can fire.
     */
    var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Upward scrolls and calls with a dy of zero never trigger a load.
        if (dy > 0) {
            shouldLoadMore()
        }
    }

    private fun shouldLoadMore() {
        visibleItemCount = layoutManager.childCount
        totalItemCount = layoutManager.itemCount
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        // Example: previousTotal 20 while loading; once the adapter reaches 40 items, loading
        // clears and previousTotal becomes 40.
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }

        // Example: 40 items, 5 visible, first visible at 33: 40 <= 5 + 33 + 2, so more are
        // requested.
        if (!loading && totalItemCount <= visibleItemCount + firstVisibleItem + visibleThreshold) {
            callLoadMore()
            loading = true
        }
    }
}

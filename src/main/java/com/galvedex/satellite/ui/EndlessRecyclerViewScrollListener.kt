package com.galvedex.satellite.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls onLoadMore when the last visible item comes within visibleThreshold items of the end.
 * Loading stays true until the item count grows, so only one page is requested at a time.
 */
abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {

    private var visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0
    /**
     * Starts true so that the first fill of the list counts as a finished load, not as a reason to
     * call onLoadMore.
     */
    private var loading = true
    private var startingPageIndex = 0

    var mLayoutManager: RecyclerView.LayoutManager

    constructor(layoutManager: GridLayoutManager) {
        mLayoutManager = layoutManager
        // A grid shows spanCount items per row, so the threshold is counted in rows: 5 × 3 spans =
        // 15 items.
        visibleThreshold *= layoutManager.spanCount
    }

    /**
     * It will help to load more records if more data available at backend.
     *
     * @param layoutManager LinearLayoutManager
     */
    constructor(layoutManager: LinearLayoutManager) {
        mLayoutManager = layoutManager
    }

    constructor(layoutManager: StaggeredGridLayoutManager) {
        mLayoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    /**
     * Returns the largest position across spans, because staggered columns end at different
     * positions. An empty array gives 0.
     */
    fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    // This happens many times a second during a scroll, so be wary of the code you place here.
    // We are given a few useful parameters to help us work out if we need to load some more data,
    // but first we check if we are waiting for the previous load to finish.
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = mLayoutManager.itemCount
        var lastVisibleItemPosition = 0

        // GridLayoutManager extends LinearLayoutManager, so its branch must stay above the Linear
        // branch to be matched.
        when (mLayoutManager) {
            is StaggeredGridLayoutManager -> {
                val staggeredGridLayoutManager = mLayoutManager as StaggeredGridLayoutManager
                // Passing null lets the layout manager create an array sized to its span count.
                val lastVisibleItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(
                    null
                )
                lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
            }

            is GridLayoutManager -> {
                val gridLayoutManager = mLayoutManager as GridLayoutManager
                lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition()
            }

            is LinearLayoutManager -> {
                val linearLayoutManager = mLayoutManager as LinearLayoutManager
                lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
            }
        }

        // If the total item count has dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            // An emptied list turns loading back on, so the first items to arrive count as a
            // finished load rather than setting off another load.
            if (totalItemCount == 0) {
                loading = true
            }
        }
        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    // Resets paging back to the initial state
    fun resetState() {
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}

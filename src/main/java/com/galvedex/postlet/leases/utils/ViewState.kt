package com.galvedex.postlet.leases.utils

import android.view.View

/**
 * Defines the UI states this screen will show
 * @param progress view with some loading
 * @param content main display view
 * @param error error display
 */
data class ViewState(
    private val progress: View? = null,
    private val content: View? = null,
    private val error: View? = null
) {
    /**
     * Displays corresponding view visibility on loading
     */
    fun showLoading() {
        // Each show method leaves exactly one of the three views visible and hides the others with
        // GONE; null views are skipped, so screens may omit any of them.
        progress?.visibility = View.VISIBLE
        content?.visibility = View.GONE
        error?.visibility = View.GONE
    }

    /**
     * Displays corresponding view visibility on content
     */
    fun showContent() {
        progress?.visibility = View.GONE
        content?.visibility = View.VISIBLE
        error?.visibility = View.GONE
    }

    /**
     * Displays corresponding view visibility on error
     */
    fun showError() {
        progress?.visibility = View.GONE
        content?.visibility = View.GONE
        error?.visibility = View.VISIBLE
    }
}

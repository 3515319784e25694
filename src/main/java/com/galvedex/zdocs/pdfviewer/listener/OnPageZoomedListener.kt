package com.galvedex.zdocs.pdfviewer.listener

/**
 * Called after each zoom change, with the current page and the new zoom.
 */
interface OnPageZoomedListener {
    fun onPageZoomed(page: Int, zoom: Float)
}

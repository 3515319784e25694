package com.galvedex.zdocs.pdfviewer.listener

/**
 * Called after each scroll, with the current page and the document's new offsets.
 */
interface OnPageScrollListener {
    fun onPageScrolled(page: Int, offsetX: Float, offsetY: Float)
}

package com.galvedex.zdocs.pdfviewer.listener

/**
 * Called when another page becomes the current one (pages count from 0).
 */
interface OnPageChangeListener {
    fun onPageChanged(page: Int, pageCount: Int)
}

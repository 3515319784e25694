package com.galvedex.zdocs.pdfviewer.listener

/**
 * Called when one page can't be loaded.
 */
interface OnPageErrorListener {
    fun onPageError(page: Int, t: Throwable)
}

package com.galvedex.zdocs.pdfviewer.listener

/**
 * Called when the document can't be loaded.
 */
interface OnErrorListener {
    fun onError(t: Throwable)
}

package com.galvedex.zdocs.pdfviewer.listener

/**
 * Called once the document's pages are laid out, with their count.
 */
interface OnLoadCompleteListener {
    fun loadComplete(nbPages: Int)
}

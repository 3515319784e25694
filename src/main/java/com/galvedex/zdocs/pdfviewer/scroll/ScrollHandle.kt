package com.galvedex.zdocs.pdfviewer.scroll

import com.galvedex.zdocs.pdfviewer.PDFView

/**
 * A view that [PDFView] shows beside the pages while the document is open, told where the document
 * is scrolled to.
 */
interface ScrollHandle {
    /** Adds the handle to [pdfView]; called on every load and after the view's children are removed. */
    fun setupLayout(pdfView: PDFView)

    /** Removes the handle when the document is closed. */
    fun destroyLayout()

    /** [position] runs from 0 (top of the document) to 1 (bottom). */
    fun setScroll(position: Float)

    /** [pageNum] counts from 1. */
    fun setPageNum(pageNum: Int)
}

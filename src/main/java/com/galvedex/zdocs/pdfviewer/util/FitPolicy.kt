package com.galvedex.zdocs.pdfviewer.util

/**
 * How [com.galvedex.zdocs.pdfviewer.PDFView] scales the pages: to the view's width, its height, or
 * whichever fits both.
 */
enum class FitPolicy {
    WIDTH, HEIGHT, BOTH
}

/*
 * Holds a document as a read-only list of pages indexed by page number.
 */
package com.galvedex.zdocs.pdfviewer

data class PdfDocument(val pages: List<PdfPage>)

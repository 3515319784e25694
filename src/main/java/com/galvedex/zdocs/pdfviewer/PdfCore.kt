/*
 * Builds documents whose pages produce their size and image on demand, from one bitmap, bytes, a
 * file descriptor or per-page providers, and every builder ends in newPdfPage, which binds a page
 * number into both callbacks. Callers open a page before renderPageBitmap scales its image into
 * part of a target bitmap, then recycle pages with closePage or closeDocument.
 */
package com.galvedex.zdocs.pdfviewer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.ParcelFileDescriptor
import android.util.Size
import com.galvedex.zdocs.pdfviewer.util.toBitmap

class PdfCore {
    fun getPageCount(doc: PdfDocument): Int {
        return doc.pages.size
    }

    fun getPageSize(doc: PdfDocument, pageNumber: Int): Size {
        return doc.pages[pageNumber].size()
    }

    // Create pdf page from page image generator, page size generator and page number
    private fun newPdfPage(
        pageNumber: Int = 0,
        pageSizeGenerator: (pageNumber: Int) -> Size,
        pageImageGenerator: (pageNumber: Int) -> Bitmap
    ): PdfPage {
        // The closures call the generators with the captured pageNumber, so page 3 always asks for
        // the size and image of page 3.
        return PdfPage(pageNumber,
            { pageSizeGenerator(pageNumber) },
            { pageImageGenerator(pageNumber) })
    }

    // Build new pdf document from page sizeGenerator and single bitmap provider
    private fun newDocument(
        pageSizeGenerator: () -> Size,
        bitmapProvider: () -> Bitmap): PdfDocument {
        return PdfDocument(
            listOf(
                newPdfPage(0, { pageSizeGenerator() }, { bitmapProvider() })
            )
        )
    }

    fun newDocument(bitmap: Bitmap): PdfDocument {
        // Size is the bitmap's own dimensions, so an 800x1200 bitmap gives Size(800, 1200), and
        // every image request returns this same bitmap.
        return newDocument({ Size(bitmap.width, bitmap.height) }, { bitmap })
    }

    fun newDocument(data: ByteArray): PdfDocument {
        return newDocument(data.toBitmap())
    }

    fun newDocument(pfd: ParcelFileDescriptor): PdfDocument {
        // Decoding happens now rather than lazily, and AutoCloseInputStream closes pfd when the
        // stream is closed.
        return newDocument(ParcelFileDescriptor.AutoCloseInputStream(pfd).toBitmap())
    }

    // Build new pdf document from lazy file ParcelFileDescriptor provider
    fun newDocumentFromFileProvider(
        pageCount: Int,
        pageSizeGenerator: (pageNumber: Int) -> Size,
        pfdProvider: (pageNumber: Int) -> ParcelFileDescriptor
    ): PdfDocument {
        // Indices run 0 until pageCount, so a count of 0 gives an empty document, and pfdProvider
        // is called again at each image request but never here.
        return PdfDocument(
            ((0 until pageCount).map { pageNumber ->
                newPdfPage(
                    pageNumber,
                    pageSizeGenerator,
                    { pageIndex -> ParcelFileDescriptor.AutoCloseInputStream(pfdProvider(pageIndex)).toBitmap() })
            })
        )
    }

    // Build new pdf document from lazy bitmap provider
    fun newDocumentFromBitmapProvider(
        pageCount: Int,
        pageSizeGenerator: (pageNumber: Int) -> Size,
        bitmapProvider: (pageNumber: Int) -> Bitmap,
    ): PdfDocument {
        return PdfDocument(
            ((0 until pageCount).map { pageNumber ->
                newPdfPage(pageNumber, pageSizeGenerator, bitmapProvider)
            })
        )
    }

    fun openPage(doc: PdfDocument, pageNumber: Int) {
        doc.pages[pageNumber].loadImage()
    }

    fun closePage(doc: PdfDocument, pageNumber: Int) {
        doc.pages[pageNumber].recycle()
    }

    fun closeDocument(doc: PdfDocument) {
        doc.pages.forEach { page ->
            page.recycle()
        }
    }

    fun renderPageBitmap(
        doc: PdfDocument,
        bitmap: Bitmap,
        pageIndex: Int,
        startX: Int, startY: Int, drawSizeX: Int, drawSizeY: Int
    ) {
        val dest = Canvas(bitmap)
        val page = doc.pages[pageIndex]

        // A missing image throws here, so openPage for this index must come first.
        val image = page.getImage() ?: throw NullPointerException("Page image is null")
        // For example, start 10,20 with size 100x50 draws into Rect(10, 20, 110, 70), stretching
        // the page rect to fit.
        dest.drawBitmap(image, page.rect(),
            Rect(startX, startY, startX + drawSizeX, startY + drawSizeY), Paint())
    }
}

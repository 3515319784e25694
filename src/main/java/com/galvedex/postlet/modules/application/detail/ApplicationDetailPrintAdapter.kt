package com.galvedex.postlet.modules.application.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.pdf.PrintedPdfDocument
import android.view.WindowManager

import com.galvedex.postlet.R
import com.galvedex.postlet.modules.ZRMApplication

import java.io.FileOutputStream
import java.io.IOException

import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * This is a printer adapter class to automate the creation of pdf
 * and initialize the printing flow of it.
 */
class ApplicationDetailPrintAdapter(
    private val bitmap: Bitmap,
) : PrintDocumentAdapter() {
    private var mediaWidth: Float = 0f
    private var ratio: Float = 0f
    private var scaledBitmap: Bitmap? = null
    private var pdfDocument: PrintedPdfDocument? = null
    private var totalPages: Int = 0
    private var sectionHeight: Float = 0f
    private var offset: Float = 0f

    override fun onLayout(
        oldAttributes: PrintAttributes,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal,
        callback: LayoutResultCallback,
        extras: Bundle,
    ) {
        // Media size is given in mils, so this ratio is page width over height, e.g. 8500 / 11000
        // ≈ 0.773 for letter.
        mediaWidth = newAttributes.mediaSize?.widthMils?.toFloat() ?: 0f
        ratio = mediaWidth / (newAttributes.mediaSize?.heightMils?.toFloat() ?: 0f)

        // Compute the scaling
        scaledBitmap = getResizedBitmap(bitmap)
        offset = (PRINTED_WIDTH / ratio)

        // Create a new PdfDocument with the requested page attributes
        val context = ZRMApplication.getInstance().applicationContext
        // A new document is built on every layout pass, so writing always uses the latest
        // attributes.
        pdfDocument = PrintedPdfDocument(context, newAttributes)

        // Respond to cancellation request
        if (cancellationSignal.isCanceled) {
            callback.onLayoutCancelled()
            return
        }

        // Compute the expected number of printed pages
        totalPages = computePageCount()

        if (totalPages > 0) {
            // Return print information to print framework
            val info = PrintDocumentInfo
                .Builder(ZRMApplication.getInstance().applicationContext.getString(R.string.app_name) + " Print Application Details")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(totalPages)
                .build()// Content layout reflow complete
            // Passing true tells the framework the content changed, so it asks for a fresh write.
            callback.onLayoutFinished(info, true)
        } else {
            // Otherwise report an error to the print framework
            callback.onLayoutFailed("Page count calculation failed.")
        }
    }

    override fun onWrite(
        pageRanges: Array<out PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal,
        callback: WriteResultCallback,
    ) {
        // Only pages inside the requested ranges are started and written; the others are skipped.
        for (i in 0 until totalPages) {
            if (pageInRange(pageRanges, i)) {
                val page = pdfDocument?.startPage(i)

                // check for cancellation
                if (cancellationSignal.isCanceled) {
                    callback.onWriteCancelled()
                    // The document is closed and cleared on cancel, so it is not left open until
                    // the next layout.
                    pdfDocument?.close()
                    pdfDocument = null
                    return
                }

                // Draw page content for printing
                page?.let { drawPage(it, i) }

                // Rendering is complete, so page can be finalized
                pdfDocument?.finishPage(page)
            }
        }

        // Write PDF document to file
        try {
            pdfDocument?.writeTo(FileOutputStream(destination.fileDescriptor))
        } catch (e: IOException) {
            callback.onWriteFailed(e.toString())
            return
        } finally {
            pdfDocument?.close()
            pdfDocument = null
        }// Return print information to print framework
        callback.onWriteFinished(pageRanges)
    }

    override fun onFinish() {
        // The bitmap passed in is recycled here, so the caller must not draw it after printing
        // ends.
        bitmap.recycle()
        super.onFinish()
    }

    /**
     * Compute the number of pages to be printed
     * @return total page count
     */
    private fun computePageCount(): Int {
        val pageCount: Int? =
            scaledBitmap?.let {
                val scaledWidth = it.width
                val scaledHeight = it.height
                // Height of one page-shaped slice at the scaled bitmap's width.
                sectionHeight = scaledWidth / ratio
                // Int divided by Float gives a fractional result, so ceil counts a partly filled
                // last page. Example: a 1600x4800 bitmap on letter gives slices ≈ 2070.6 high and
                // ceil(2.318) = 3 pages.
                ceil(scaledHeight / sectionHeight).toInt()
            }

        // If there is no scaled bitmap, one page is reported.
        return pageCount ?: 1
    }

    /**
     * Check if this page is in the print range
     * @param pageRanges
     * @param page
     * @return true if the page is in the print range
     */
    private fun pageInRange(
        pageRanges: Array<out PageRange>,
        page: Int,
    ): Boolean {
        for (i in pageRanges.indices) {
            // Both range ends count as inside the range.
            if (page >= pageRanges[i].start && page <= pageRanges[i].end) return true
        }

        return false
    }

    companion object {
        const val PRINTED_WIDTH: Float = 4800.0f
    }

    /**
     * Draw the bitmap on this canvas
     * @param page
     * @param i
     */
    private fun drawPage(
        page: PdfDocument.Page,
        i: Int,
    ) {
        // Set scale to fit content on the paper
        val canvas = page.canvas
        val paint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
            isDither = true
        }

        scaledBitmap?.let { bitmap ->
            val context = ZRMApplication.getInstance().applicationContext
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            val width = windowManager?.defaultDisplay?.width
            width?.let {
                // Content is drawn at 90% on displays wider than 1080 px.
                if (it > 1080) {
                    // Square Screen to print with better resolution
                    canvas.scale(0.9f, .9f)
                }
            }
            // Shifting the bitmap up by i slices puts slice i at the top of page i.
            canvas.drawBitmap(bitmap, 0f, (-1f * sectionHeight * i), paint)
        }
    }

    private fun getResizedBitmap(bm: Bitmap): Bitmap {
        val scaleX = PRINTED_WIDTH / bm.width
        val scaleY = PRINTED_WIDTH / bm.height
        // The longer side becomes PRINTED_WIDTH. Example: 1200x3600 gives scales 4 and 1.333;
        // using 1.333 gives 1600x4800.
        val scale = minOf(scaleX, scaleY) // Use the smaller scale to maintain the aspect ratio

        val scaledWidth = bm.width * scale
        val scaledHeight = bm.height * scale

        return Bitmap.createScaledBitmap(bm, scaledWidth.roundToInt(), scaledHeight.roundToInt(), false)
    }
}

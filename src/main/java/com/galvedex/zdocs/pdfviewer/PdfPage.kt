package com.galvedex.zdocs.pdfviewer

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Size

/**
 * One page of a [PdfDocument]: its size and its image, made by the generators when asked for and
 * kept until [recycle].
 */
class PdfPage(
    val pageNumber: Int,
    private val sizeGenerator: () -> Size,
    private val imageGenerator: () -> Bitmap
) {
    @Volatile
    private var image: Bitmap? = null

    fun size(): Size = sizeGenerator()

    /** Makes the image unless it is already loaded; a failing generator throws here. */
    fun loadImage() {
        if (image == null) image = imageGenerator()
    }

    fun getImage(): Bitmap? = image

    /** The part of the image that is drawn: the whole image, or the page size before it is loaded. */
    fun rect(): Rect = image?.let { Rect(0, 0, it.width, it.height) }
        ?: size().let { Rect(0, 0, it.width, it.height) }

    /** Drops the image; the generator may hand out cached bitmaps, so they are not recycled here. */
    fun recycle() {
        image = null
    }
}

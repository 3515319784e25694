/*
 * Decodes image bytes, or a stream first read fully into bytes, into an Android Bitmap.
 */
package com.galvedex.zdocs.pdfviewer.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.InputStream

internal fun ByteArray.toBitmap(): Bitmap {
    return BitmapFactory.decodeByteArray(this, 0, size)
}

internal fun InputStream.toBitmap(): Bitmap {
    // Buffers the whole stream in memory, then reuses the byte-array decoder above.
    return Util.toByteArray(this).toBitmap()
}

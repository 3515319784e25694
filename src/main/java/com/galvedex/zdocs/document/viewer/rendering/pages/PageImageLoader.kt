/*
 * Contract for getting a page's size and bitmap in two ways: blocking calls that throw on failure,
 * or onComplete/onError callbacks whose thread each implementation chooses.
 */
package com.galvedex.zdocs.document.viewer.rendering.pages

import android.graphics.Bitmap
import android.util.Size
import com.galvedex.zdocs.document.viewer.models.client.DocumentPage

interface PageImageLoader {
    @Throws(Exception::class)
    fun pageSize(page: DocumentPage): Size
    fun pageSizeAsync(page: DocumentPage, onComplete: (Size) -> Unit, onError: (Throwable) -> Unit)
    @Throws(Exception::class)
    fun pageImage(page: DocumentPage): Bitmap
    fun pageImageAsync(page: DocumentPage, onComplete: (Bitmap) -> Unit, onError: (Throwable) -> Unit)
}

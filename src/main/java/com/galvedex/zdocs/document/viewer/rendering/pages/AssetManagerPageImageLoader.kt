/*
 * Reads page sizes and bitmaps from the app's bundled assets, with page.url used as the asset
 * path. The async variants wrap the same blocking calls in a Runnable that runs at once on the
 * caller's thread, so the callbacks fire before the method returns.
 */
package com.galvedex.zdocs.document.viewer.rendering.pages

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.util.Size
import com.galvedex.zdocs.document.viewer.models.client.DocumentPage
import com.galvedex.zdocs.document.viewer.utils.assetAsBitmap
import com.galvedex.zdocs.document.viewer.utils.assetSize
import java.io.IOException
import javax.inject.Inject

class AssetManagerPageImageLoader @Inject constructor(private val assetManager: AssetManager) : PageImageLoader {
    @Throws(IllegalArgumentException::class, IOException::class)
    override fun pageSize(page: DocumentPage): Size =
        assetSize(assetManager, page.url)

    /**
     * run() is called directly rather than posted, so no thread switch happens. A throwable from
     * pageSize or from onComplete itself is caught and passed to onError.
     */
    override fun pageSizeAsync(page: DocumentPage, onComplete: (Size) -> Unit, onError: (Throwable) -> Unit) {
        object: Runnable {
            override fun run() {
                try {
                    onComplete(pageSize(page))
                } catch (throwable: Throwable) {
                    onError(throwable)
                }
            }
        }.run()
    }

    @Throws(IllegalArgumentException::class, IOException::class)
    override fun pageImage(page: DocumentPage): Bitmap = assetAsBitmap(assetManager, page.url)

    // stub asynchronous implementation, just makes the call synchronously and passes the result
    // or the error to the callbacks from within a runnable
    override fun pageImageAsync(page: DocumentPage, onComplete: (Bitmap) -> Unit, onError: (Throwable) -> Unit) {
        object: Runnable {
            override fun run() {
                try {
                    onComplete(pageImage(page))
                } catch (throwable: Throwable) {
                    onError(throwable)
                }
            }
        }.run()
    }
}

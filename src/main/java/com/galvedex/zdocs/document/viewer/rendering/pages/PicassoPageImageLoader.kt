/*
 * Loads page bitmaps through Picasso and retries once with a freshly fetched URL if the first load
 * fails. Sizes come straight from the page model, with no I/O. The blocking path and the callback
 * path build the same request. On failure, each asks PageImageRefresher for a new URL for the page
 * number and retries with it. If no new URL is available, the original error is surfaced.
 */
package com.galvedex.zdocs.document.viewer.rendering.pages

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Size
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import com.galvedex.zdocs.document.viewer.R
import com.galvedex.zdocs.document.viewer.models.client.DocumentPage
import com.galvedex.zdocs.document.viewer.repository.document.PageImageRefresher
import com.galvedex.zdocs.document.viewer.repository.document.api.RefreshedDocumentPage
import javax.inject.Inject
import timber.log.Timber

class PicassoPageImageLoader @Inject constructor(private val pageImageRefresher: PageImageRefresher) : PageImageLoader {
    @Throws(Exception::class)
    override fun pageSize(page: DocumentPage): Size =
        Size(page.width, page.height)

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

    @Throws(Exception::class)
    override fun pageImage(page: DocumentPage): Bitmap {
        return loadPage(page)
    }

    /**
     * The Runnable runs on the caller's thread, and Picasso's into() must be called from the main
     * thread, so this has to be invoked there.
     */
    override fun pageImageAsync(page: DocumentPage, onComplete: (Bitmap) -> Unit, onError: (Throwable) -> Unit) {
        object: Runnable {
            override fun run() { loadPageAsync(page, onComplete, onError) }
        }.run()
    }

    /**
     * Blocking: RequestCreator.get() cannot run on the main thread. A null retry result rethrows
     * the first exception, while an exception from the refresher propagates in place of it.
     */
    private fun loadPage(page: DocumentPage): Bitmap {
        val description = "load page image for page ${page.pageNumber}"
        val startTime = System.currentTimeMillis()
        val primaryLoad: Bitmap? = try {
            buildImageRequest(page).get()
        } catch (e: Exception) {
            Timber.e(e, "Failed to load page image, attempting with fresh page URL")
            val backupPage = getBackupPageImage(page)
            if (backupPage != null) {
                buildImageRequest(page, backupPage.url).get() ?: throw e
            } else {
                throw e
            }
        }
        val (bitmap, elapsed) = primaryLoad to System.currentTimeMillis() - startTime
        Timber.v("Took $elapsed ms to $description")
        // No retry is made when the first get() returns null without throwing, so in that case the
        // !! throws NullPointerException.
        return bitmap!!
    }

    private fun loadPageAsync(page: DocumentPage, onComplete: (Bitmap) -> Unit, onError: (Throwable) -> Unit) {
        buildImageRequest(page).into(PageTarget(onComplete) { e: Throwable ->
            Timber.e(e, "Failed to load page image, attempting with fresh page URL")
            // The refresh call blocks, so it runs on a worker thread and the retry goes back to the
            // main thread for into().
            Thread {
                // runCatching turns a refresh failure into null, so the caller then receives the
                // original load error e.
                val backupPage = runCatching { getBackupPageImage(page) }.getOrNull()
                Handler(Looper.getMainLooper()).post {
                    if (backupPage != null) {
                        // This target forwards failures straight to onError, so each call makes at
                        // most one retry.
                        buildImageRequest(page, backupPage.url).into(PageTarget(onComplete, onError))
                    } else {
                        onError(e)
                    }
                }
            }.start()
        })
    }

    /**
     * stableKey(page.id) makes Picasso cache by page id instead of by URL, so a refreshed URL maps
     * to the same cache entry. The image is resized to the page's own width and height.
     */
    private fun buildImageRequest(page: DocumentPage, overridePageUrl: String? = null): RequestCreator =
        Picasso.get().load(overridePageUrl ?: page.url)
            .stableKey(page.id)
            .placeholder(R.drawable.foundation_ic_close)
            .resize(page.width, page.height)

    /**
     * Only the first refreshed entry is used, and an empty list yields null, which both load paths
     * treat as having no backup. blockingGet waits on the calling thread.
     */
    private fun getBackupPageImage(page: DocumentPage): RefreshedDocumentPage? =
        pageImageRefresher.getFreshPageImages(page.documentId, page.pageNumber).blockingGet().firstOrNull()

    inner class PageTarget(
        private val onComplete: (Bitmap) -> Unit,
        private val onError: (Throwable) -> Unit
    ) : Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            Timber.d("Loaded page image from ${from?.name}")
            // A null bitmap calls neither callback, so the caller gets no completion for that
            // load.
            if (bitmap != null) {
                onComplete(bitmap)
            }
        }

        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
            Timber.e(e, "Failed to load bitmap")
            onError(e)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }
}

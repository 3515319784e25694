/*
 * Opens the document viewer through the zDocs registry against the stub backend. Tests check page
 * count and toolbar, the newer-revision warning, drawing while a reload is under way, page images
 * with expiring URLs, and raw bytes through the logging interceptor. Setup registers the image
 * loader's content provider, starts the backend, seeds a two-page document with one text field and
 * gives its token to SatelliteLibrary. openViewer launches from a plain host activity and waits
 * for DocumentViewerFragment to become the nav host's primary fragment, with await driving the
 * main looper meanwhile.
 */
package com.galvedex.zdocs.document.viewer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.util.Size
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.galvedex.postlet.modules.base.zDocs
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.zdocs.common.network.NetworkLoggingInterceptor
import com.galvedex.zdocs.pdfviewer.PDFView
import com.squareup.picasso.PicassoProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.backend.Backend
import stub.backend.DocumentsApi
import kotlin.math.abs

/**
 * Viewer job: the messaging library's viewer opens a document of the document service with its pages; a
 * revision saved since the last view brings the newer-revision warning.
 */
@RunWith(RobolectricTestRunner::class)
class ViewerJobTest {

    /**
     * Two-page document seeded before every test.
     */
    private lateinit var documentId: String
    /**
     * Token for that document, also sent as a bearer header in the interceptor test.
     */
    private lateinit var token: String

    @Before
    fun documentToView() {
        // The device starts the image loader's provider (declared in the manifest) with the app.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.galvedex.postlet.com.squareup.picasso")
        Backend.start()
        documentId = DocumentsApi.addDocument("Lease for 12 Oak St", 2, "tenant_name", "TEXT").id
        token = DocumentsApi.issueToken("Tina Tenant", "TT", "tina@example.com", documentId)
        // Given to SatelliteLibrary before any viewer is opened.
        SatelliteLibrary.setUserToken(token)
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun documentOpensWithItsPages() {
        val viewer = openViewer()
        val pdfView = viewer.requireView().findViewById<PDFView>(R.id.pdf_view)
        val toolbar = viewer.requireView().findViewById<Toolbar>(R.id.document_toolbar)
        // Waits for both pages and the first-page subtitle together before checking the title.
        await { pdfView.pageCount == 2 && toolbar.subtitle?.toString() == "Page 1" }
        assertEquals("Lease for 12 Oak St", toolbar.title)
    }

    @Test
    fun newerRevisionShowsWarning() {
        val first = openViewer()
        await { first.requireView().findViewById<PDFView>(R.id.pdf_view).pageCount == 2 }
        // Saved after the first viewer has loaded, so the second open sees a revision newer than
        // the one last viewed.
        DocumentsApi.saveRevision(documentId, "tenant_name", "Tina Tenant")

        val second = openViewer()
        // The warning is a child fragment, found by its tag.
        await { second.childFragmentManager.findFragmentByTag("newerRevisionAvailableFragmentTag") != null }
    }

    @Test
    fun loadingADocumentWithFewerPagesDrawsBeforeItsSizesArrive() {
        val pdfView = openViewer().requireView().findViewById<PDFView>(R.id.pdf_view)
        await { pdfView.pageCount == 2 }
        // As the renderer does when the documents change: the same view loads a one-page document.
        pdfView.fromBitmapBatch(1, { Size(600, 800) }, { Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888) }).load()
        // The canvas matches the view's current size. Drawing straight after load covers the
        // moment when the page count and page sizes disagree; the draw must not throw.
        val canvas = Canvas(Bitmap.createBitmap(pdfView.width, pdfView.height, Bitmap.Config.ARGB_8888))
        pdfView.draw(canvas) // before the new page sizes arrive
        await { pdfView.pageCount == 1 }
        // Drawing again after the count settles covers the finished one-page state.
        pdfView.draw(canvas)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pageImagesShowAndExpiredUrlsAreRefreshed() {
        // Page URLs issued now expire after 3 s, so the first viewer's URLs are stale once 3.5 s
        // have passed since opening.
        DocumentsApi.setImageUrlLifetime(3_000)
        val openedAt = System.currentTimeMillis()
        val first = openViewer().requireView().findViewById<PDFView>(R.id.pdf_view)
        await { showsPageImage(first) }

        Thread.sleep(maxOf(0, openedAt + 3_500 - System.currentTimeMillis())) // the cached page URLs expire
        // New URLs get an hour's lifetime, so the refreshed ones stay valid while the second
        // viewer loads and must still show the page image.
        DocumentsApi.setImageUrlLifetime(60 * 60 * 1000)
        val second = openViewer().requireView().findViewById<PDFView>(R.id.pdf_view)
        await { showsPageImage(second) }
    }

    @Test
    fun binaryBodiesPassTheDocumentClientsLoggingUnchanged() {
        val client = OkHttpClient.Builder().addInterceptor(NetworkLoggingInterceptor()).build() // as the document SDK's base client
        // Every request carries the seeded token as a bearer header.
        fun get(url: String) = client.newCall(Request.Builder().url(url).header("Authorization", "Bearer $token").build()).execute()
        val images = get("https://www.paperwork.example/api/v1/documents/$documentId/pageImage").body!!.string()
        // The first entry's attributes.url in the pageImage JSON points at the image, which is
        // read as raw bytes.
        val png = get(JSONObject(images).getJSONArray("data").getJSONObject(0).getJSONObject("attributes").getString("url")).body!!.bytes()
        assertEquals(0x89, png[0].toInt() and 0xFF) // the PNG signature's first byte, not a replacement character
    }

    /** Whether the first page is drawn with the stand-in's page image (its sheet colour at the page's top). */
    private fun showsPageImage(pdfView: PDFView): Boolean {
        // Not laid out or not loaded yet: there is nothing to sample.
        if (pdfView.width == 0 || pdfView.pageCount == 0) return false
        val drawn = Bitmap.createBitmap(pdfView.width, pdfView.height, Bitmap.Config.ARGB_8888)
        pdfView.draw(Canvas(drawn))
        // Samples at the horizontal centre, 4 px below the top padding, so just inside the first
        // page.
        val pixel = drawn.getPixel(pdfView.width / 2, pdfView.paddingPx.toInt() + 4)
        val sheet = DocumentsApi.PAGE_IMAGE_COLOR
        // Compares the red, green and blue bytes (shifts 16, 8, 0), each within 6 of the expected
        // colour, ignoring alpha. For example 0xF0 against 0xF5 passes, while 0xF0 against 0xE0
        // fails.
        return listOf(16, 8, 0).all { shift -> abs((pixel shr shift and 0xFF) - (sheet shr shift and 0xFF)) <= 6 }
    }

    private fun openViewer(): DocumentViewerFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        zDocs.feature<ZDocsViewer>("zDocsViewer").launch(host, arrayOf(documentId))
        // The viewer is started without a request code, so the intent is read with
        // nextStartedActivity.
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(DocumentViewerActivity::class.java, intent).setup().get()
        var fragment: DocumentViewerFragment? = null
        await {
            val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            fragment = navHost.childFragmentManager.primaryNavigationFragment as? DocumentViewerFragment
            fragment?.view != null
        }
        return fragment!!
    }

    /**
     * Same polling as elsewhere: idle the main looper, sleep 20 ms, give up after 10 s with a
     * failed assertion.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", done())
    }
}

package com.galvedex.zdocs.document.viewer

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.galvedex.postlet.modules.base.zDocs
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.zdocs.pdfviewer.PDFView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend
import stub.backend.DocumentsApi

/**
 * Viewer job: the messaging library's viewer opens a document of the document service with its pages; a
 * revision saved since the last view brings the newer-revision warning.
 */
@RunWith(RobolectricTestRunner::class)
class ViewerJobTest {

    private lateinit var documentId: String

    @Before
    fun documentToView() {
        Backend.start()
        documentId = DocumentsApi.addDocument("Lease for 12 Oak St", 2, "tenant_name", "TEXT").id
        SatelliteLibrary.setUserToken(DocumentsApi.issueToken("Tina Tenant", "TT", "tina@example.com", documentId))
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun documentOpensWithItsPages() {
        val viewer = openViewer()
        val pdfView = viewer.requireView().findViewById<PDFView>(R.id.pdf_view)
        await { pdfView.pageCount == 2 }
        assertEquals("Lease for 12 Oak St", viewer.requireView().findViewById<Toolbar>(R.id.document_toolbar).title)
    }

    @Test
    fun newerRevisionShowsWarning() {
        val first = openViewer()
        await { first.requireView().findViewById<PDFView>(R.id.pdf_view).pageCount == 2 }
        DocumentsApi.saveRevision(documentId, "tenant_name", "Tina Tenant")

        val second = openViewer()
        await { second.childFragmentManager.findFragmentByTag("newerRevisionAvailableFragmentTag") != null }
    }

    private fun openViewer(): DocumentViewerFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        zDocs.feature<ZDocsViewer>("zDocsViewer").launch(host, arrayOf(documentId))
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

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", done())
    }
}

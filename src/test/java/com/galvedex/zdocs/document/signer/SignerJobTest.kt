package com.galvedex.zdocs.document.signer

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.galvedex.postlet.modules.base.zDocs
import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider
import com.galvedex.zdocs.document.signer.adopt.AdoptSignatureOrInitialsFragment
import com.galvedex.zdocs.document.signer.models.host.DocumentSignerResult
import com.galvedex.zdocs.pdfviewer.PDFView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend
import stub.backend.DocumentsApi

/**
 * Signer job: the app's signer opens a document with a signature field; the guided flow goes to the
 * field, the signer adopts the signature the token names, completes, and the saved revision holds it.
 */
@RunWith(RobolectricTestRunner::class)
class SignerJobTest {

    private lateinit var documentId: String

    @Before
    fun documentToSign() {
        Backend.start()
        documentId = DocumentsApi.addDocument("Lease for 12 Oak St", 1, "tenant_sign", "SIGNATURE").id
        val token = DocumentsApi.issueToken("Tina Tenant", "TT", "tina@example.com", documentId)
        val registered = zDocs.feature<ZDocsSigner>(ZDocsSigner.NAME)
        val signer = ZDocsSigner.getInstance(RuntimeEnvironment.getApplication(), DocumentSignerConfiguration(
            object : DocumentAccessTokenProvider {
                override fun token(documentIds: Array<String>): String = token
            }, com.galvedex.postlet.R.style.ZDocsTheme))
        assertTrue(signer === registered)
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun signatureIsAdoptedAndSubmitted() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        zDocs.feature<ZDocsSigner>(ZDocsSigner.NAME).launch(host, arrayOf(documentId))
        val started = shadowOf(host).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(started.intent.component!!.className) as Class<out AppCompatActivity>
        val activity = Robolectric.buildActivity(screen, started.intent).setup().get()
        var signer: DocumentSignerFragment? = null
        await {
            val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            signer = navHost.childFragmentManager.primaryNavigationFragment as? DocumentSignerFragment
            signer?.view?.findViewById<PDFView>(R.id.pdf_view)?.pageCount == 1
        }

        signer!!.onMainActionClicked() // start: go to the first blank field
        signer!!.onMainActionClicked() // sign it: the adopt screen opens
        var adopt: Fragment? = null
        await {
            adopt = (activity.supportFragmentManager.fragments + signer!!.childFragmentManager.fragments)
                .firstOrNull { it is AdoptSignatureOrInitialsFragment && it.view != null }
            adopt != null
        }
        val accept = adopt!!.requireView().findViewById<View>(R.id.accept_button)
        await { accept.isEnabled }
        accept.performClick()
        await { !adopt!!.isAdded }

        signer!!.onMainActionClicked() // complete
        await { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent.getParcelableExtra<DocumentSignerResult>("documentResultKey")!!
        assertEquals(DocumentSignerStatus.COMPLETED, result.status)
        val field = DocumentsApi.document(documentId).latestFields()[0].asJsonObject
        assertEquals("Tina Tenant", field.getAsJsonObject("signature").get("signerName").asString)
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

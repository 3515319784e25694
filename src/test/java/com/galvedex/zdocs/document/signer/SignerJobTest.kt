/*
 * Runs the signer's guided flow end to end on Robolectric against the stub document backend.
 * documentToSign seeds a one-page document with fields, issues a token and checks that getInstance
 * returns the signer already registered. openSigner launches that signer from a plain host
 * activity, builds the recorded activity and waits for DocumentSignerFragment to be the nav host's
 * primary fragment. Tests press guided-bar buttons, answer prompts and tagged dialogs, then read
 * the saved revisions back from DocumentsApi. Every wait drives the main looper in 20 ms steps for
 * up to 10 s.
 */
package com.galvedex.zdocs.document.signer

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.galvedex.postlet.modules.base.zDocs
import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider
import com.galvedex.zdocs.document.signer.adopt.AdoptSignatureOrInitialsFragment
import com.galvedex.zdocs.document.signer.models.host.DocumentSignerResult
import com.galvedex.zdocs.pdfviewer.PDFView
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicInteger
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
import org.robolectric.shadows.ShadowDialog
import stub.backend.Backend
import stub.backend.DocumentsApi

/**
 * Signer job: the app's signer opens a document with a signature field; the guided flow goes to the
 * field, the signer adopts the signature the token names, completes, and the saved revision holds it.
 */
@RunWith(RobolectricTestRunner::class)
class SignerJobTest {

    /**
     * Id of the document under test. Set by documentToSign, which every test calls before
     * openSigner uses it.
     */
    private lateinit var documentId: String
    /**
     * Extra document ids signed together with documentId. Empty unless a test sets it before
     * documentToSign, which adds them to the token; openSigner adds them to the launch.
     */
    private var otherIds = emptyArray<String>()

    @Before
    fun startBackend() = Backend.start()

    /** A one-page document with the given fields (id, type, ...) and the signer configured with its token (also for [otherIds]). */
    private fun documentToSign(vararg fieldIdsAndTypes: String) {
        // Fields come as id and type pairs, for example tenant_name then TEXT.
        documentId = DocumentsApi.addDocument("Lease for 12 Oak St", 1, *fieldIdsAndTypes).id
        val token = DocumentsApi.issueToken("Tina Tenant", "TT", "tina@example.com", documentId, *otherIds)
        val registered = zDocs.feature<ZDocsSigner>(ZDocsSigner.NAME)
        // getInstance with a fresh configuration must hand back the object the registry already
        // holds, so this token provider reaches the launched signer. The provider ignores the
        // requested ids and always returns the issued token.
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
        documentToSign("tenant_sign", "SIGNATURE")
        val (activity, signer) = openSigner()

        signer.onMainActionClicked() // start: go to the first blank field
        signer.onMainActionClicked() // sign it: the adopt screen opens
        var adopt: Fragment? = null
        await {
            // The adopt screen may be attached to the activity or to the signer's child manager,
            // so both lists are searched. It only counts once its view exists.
            adopt = (activity.supportFragmentManager.fragments + signer.childFragmentManager.fragments)
                .firstOrNull { it is AdoptSignatureOrInitialsFragment && it.view != null }
            adopt != null
        }
        val accept = adopt!!.requireView().findViewById<View>(R.id.accept_button)
        // Waits for the accept button to turn enabled before clicking it.
        await { accept.isEnabled }
        accept.performClick()
        // The flow goes on only after the adopt screen has been removed, so the next main action
        // acts on the signed field.
        await { !adopt!!.isAdded }

        signer.onMainActionClicked() // complete
        await { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result comes back as a parcelable under documentResultKey.
        val result = shadowOf(activity).resultIntent.getParcelableExtra<DocumentSignerResult>("documentResultKey")!!
        assertEquals(DocumentSignerStatus.COMPLETED, result.status)
        // latestFields reads the newest revision held by the backend, so this checks what was
        // submitted rather than what the screen shows.
        val field = DocumentsApi.document(documentId).latestFields()[0].asJsonObject
        assertEquals("Tina Tenant", field.getAsJsonObject("signature").get("signerName").asString)
    }

    @Test
    fun textAndDateFieldsAreFilledThroughTheGuidedBar() {
        documentToSign("tenant_name", "TEXT", "move_in", "DATE")
        val (activity, signer) = openSigner()

        barButton(signer, R.id.zdocs_main_action_button).performClick() // start: the text field
        barButton(signer, R.id.zdocs_main_action_button).performClick() // fill it
        answerTextPrompt("Tina Tenant")
        // The next button appears after the text field is filled. Waiting avoids clicking it while
        // it is still hidden.
        await { barButton(signer, R.id.zdocs_progress_next_button).isShown } // one field left
        barButton(signer, R.id.zdocs_progress_next_button).performClick() // resume: the date field
        barButton(signer, R.id.zdocs_main_action_button).performClick()
        // The date field opens a platform DatePickerDialog, taken from Robolectric's record of the
        // latest shown dialog.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The month argument is zero-based, as DatePicker expects.
        picker.updateDate(2027, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both fields filled: the progress bar is polled until it reads 100.
        await { signer.requireView().findViewById<ProgressBar>(R.id.zdocs_progressbar).progress == 100 }

        // Review mode: previous moves back to the first field, where previous hides and next
        // shows; next then returns to the second field.
        barButton(signer, R.id.zdocs_review_previous_button).performClick()
        await { !barButton(signer, R.id.zdocs_review_previous_button).isShown && barButton(signer, R.id.zdocs_review_next_button).isShown }
        barButton(signer, R.id.zdocs_review_next_button).performClick()
        await { barButton(signer, R.id.zdocs_review_previous_button).isShown }
        barButton(signer, R.id.zdocs_main_action_button).performClick() // complete
        await { activity.isFinishing }

        // Maps each field id to its stored value in the latest revision.
        val fields = DocumentsApi.document(documentId).latestFields().associate {
            it.asJsonObject.get("fieldId").asString to it.asJsonObject.get("value").asString
        }
        assertEquals("Tina Tenant", fields["tenant_name"])
        // Only a substring is checked, so the exact date format the signer stores is not pinned
        // down.
        assertTrue(fields["move_in"]!!.contains("27"))
    }

    @Test
    fun leavingWithChangesSavesADraftThatIsOfferedNextTime() {
        // Leaves the signer with a saved draft. The result status must be IN_PROGRESS, and the
        // backend still holds only its first revision.
        val activity = fillTenantNameAndLeaveWithADraft()
        val result = shadowOf(activity).resultIntent.getParcelableExtra<DocumentSignerResult>("documentResultKey")!!
        assertEquals(DocumentSignerStatus.IN_PROGRESS, result.status)
        assertEquals(1, DocumentsApi.document(documentId).revisions.size) // nothing submitted

        // pagesShown = false skips the page-count wait, so the prompt tagged usePreviousDraftTag
        // can be answered first.
        val (_, again) = openSigner(pagesShown = false)
        val prompt = awaitValue { (again.childFragmentManager.findFragmentByTag("usePreviousDraftTag") as? DialogFragment)?.dialog as? AlertDialog }
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // use the draft
        // Using the draft refills the field, which brings progress back to 100 without typing.
        await { again.requireView().findViewById<ProgressBar>(R.id.zdocs_progressbar).progress == 100 }
    }

    @Test
    fun submittingOverANewerRevisionWarnsInsteadOfSaving() {
        documentToSign("tenant_name", "TEXT")
        val (activity, signer) = openSigner()
        barButton(signer, R.id.zdocs_main_action_button).performClick()
        barButton(signer, R.id.zdocs_main_action_button).performClick()
        answerTextPrompt("Tina Tenant")
        await { signer.requireView().findViewById<ProgressBar>(R.id.zdocs_progressbar).progress == 100 }
        // This revision lands after the signer loaded, so the signer's copy is now behind the
        // backend.
        DocumentsApi.saveRevision(documentId, "tenant_name", "Tom Tenant") // another signer saves first

        barButton(signer, R.id.zdocs_main_action_button).performClick() // complete
        // Completing must show the newerRevisionAvailableFragmentTag fragment, keep the activity
        // open and leave the other signer's value as the latest.
        await { signer.childFragmentManager.findFragmentByTag("newerRevisionAvailableFragmentTag") != null }
        assertTrue(!activity.isFinishing)
        val field = DocumentsApi.document(documentId).latestFields()[0].asJsonObject
        assertEquals("Tom Tenant", field.get("value").asString)
    }

    @Test
    fun editsToADocumentWithoutDraftAreSubmittedAfterUsingTheDraft() {
        // Set before documentToSign so the token covers both documents and the launch receives
        // both ids.
        otherIds = arrayOf(DocumentsApi.addDocument("Pet addendum", 1, "pet_name", "TEXT").id)
        fillTenantNameAndLeaveWithADraft() // a draft of the filled document only

        val (again, signer2) = openSigner(pagesShown = false)
        val prompt = awaitValue { (signer2.childFragmentManager.findFragmentByTag("usePreviousDraftTag") as? DialogFragment)?.dialog as? AlertDialog }
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the draft is used, both documents load with one page each, giving two pages in the
        // view.
        await { signer2.requireView().findViewById<PDFView>(R.id.pdf_view).pageCount == 2 }
        barButton(signer2, R.id.zdocs_main_action_button).performClick() // the other document's field
        barButton(signer2, R.id.zdocs_main_action_button).performClick()
        answerTextPrompt("Rex")
        await { signer2.requireView().findViewById<ProgressBar>(R.id.zdocs_progressbar).progress == 100 }
        barButton(signer2, R.id.zdocs_main_action_button).performClick() // complete
        await { again.isFinishing }

        // Reads each document's first latest field. ?.asString yields null where no value is
        // stored, and the list is printed if the check fails.
        val values = (otherIds + documentId).map { DocumentsApi.document(it).latestFields()[0].asJsonObject.get("value")?.asString }
        assertTrue(values.toString(), values.containsAll(listOf("Tina Tenant", "Rex")))
    }

    @Test
    fun closingTheSignerStopsItsFieldWatchers() {
        documentToSign("tenant_name", "TEXT")
        val ticks = AtomicInteger() // runs of the Rx work the signer schedules while it opens
        // Wraps every scheduled Rx task so each run is counted. The global handler is cleared in
        // finally even if opening the signer throws.
        RxJavaPlugins.setScheduleHandler { work -> Runnable { ticks.incrementAndGet(); work.run() } }
        val (activity, _) = try { openSigner() } finally { RxJavaPlugins.setScheduleHandler(null) }
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        // commitNow removes the nav host synchronously, destroying the signer fragment inside it.
        activity.supportFragmentManager.beginTransaction().remove(navHost).commitNow() // the signer screen is destroyed
        // 300 ms lets work already in flight finish before the count is sampled. After 500 ms
        // more, the count must not have moved.
        Thread.sleep(300)
        val closed = ticks.get()
        Thread.sleep(500) // field changes were gathered every 100 ms
        assertEquals(closed, ticks.get())
    }

    /** Fills the tenant name of a new document to sign, leaves and saves a draft; returns the finished screen. */
    private fun fillTenantNameAndLeaveWithADraft(): AppCompatActivity {
        documentToSign("tenant_name", "TEXT")
        val (activity, signer) = openSigner()
        barButton(signer, R.id.zdocs_main_action_button).performClick()
        barButton(signer, R.id.zdocs_main_action_button).performClick()
        answerTextPrompt("Tina Tenant")
        // Waits 500 ms of wall time while the looper runs, so the typed value is gathered before
        // the back press looks for unsaved changes.
        val settled = System.currentTimeMillis() + 500 // field changes are gathered over 100 ms
        await { System.currentTimeMillis() > settled }

        // The back press raises the unsaved-changes warning. Its positive button saves a draft and
        // finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        val warning = awaitValue { (signer.childFragmentManager.findFragmentByTag("unsavedChangesWarningTag") as? DialogFragment)?.dialog as? AlertDialog }
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // save a draft
        await { activity.isFinishing }
        return activity
    }

    /**
     * The launch is only recorded on the host, so the started component class is resolved by name
     * and built with the same intent. With pagesShown the wait needs one page per document, for
     * example 2 with one other id.
     */
    private fun openSigner(pagesShown: Boolean = true): Pair<AppCompatActivity, DocumentSignerFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        zDocs.feature<ZDocsSigner>(ZDocsSigner.NAME).launch(host, arrayOf(documentId, *otherIds))
        val started = shadowOf(host).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(started.intent.component!!.className) as Class<out AppCompatActivity>
        val activity = Robolectric.buildActivity(screen, started.intent).setup().get()
        var signer: DocumentSignerFragment? = null
        await {
            val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            signer = navHost.childFragmentManager.primaryNavigationFragment as? DocumentSignerFragment
            signer?.view != null && (!pagesShown || signer?.view?.findViewById<PDFView>(R.id.pdf_view)?.pageCount == 1 + otherIds.size)
        }
        return activity to signer!!
    }

    /**
     * Ids are resolved inside zdocs_guided_flow_bar only, not across the whole signer view.
     */
    private fun barButton(signer: DocumentSignerFragment, id: Int): View =
        signer.requireView().findViewById<View>(R.id.zdocs_guided_flow_bar).findViewById(id)

    /** Types [text] into the text field's prompt and confirms it. */
    private fun answerTextPrompt(text: String) {
        val prompt = awaitValue { ShadowDialog.getLatestDialog() as? AlertDialog }
        // Depth-first search for the first EditText under a view, since the prompt's input is
        // found by type rather than by id.
        fun input(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { input(group.getChildAt(it)) } }
        input(prompt.window!!.decorView)!!.setText(text)
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idles the main looper so the confirmed text is applied before the caller continues.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls found until it yields non-null and returns that value. Fails through await after 10 s.
     */
    private fun <T : Any> awaitValue(found: () -> T?): T {
        var value: T? = null
        await { found().also { value = it } != null }
        return value!!
    }

    /**
     * Each round runs queued main-thread work, then sleeps 20 ms so background threads can
     * progress. After the deadline, done is checked once more and the test fails if it is still
     * false.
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

/*
 * Drives the upload screen as a user would, under Robolectric, against a local backend started in
 * setup. openUploadScreen launches the feature from a host activity and builds UploadActivity from
 * the intent the host tried to start. choose taps the add button, picks "Choose file" in the
 * options dialog and answers the chooser with a file Uri. The tests read the first row of the
 * progress list through its adapter and poll the main looper until a state appears. They then
 * check the activity's result or the documents the backend holds.
 */
package com.galvedex.zdocs.upload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.modules.base.zDocs
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.upload.models.client.UploadProgress
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.ui.progress.UploadProgressListAdapter
import com.galvedex.zdocs.upload.ui.UploadActivity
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
import java.io.File

/**
 * Upload screen job: the upload feature's screen offers the file chooser and the scan, uploads what the
 * chooser picks into one document and returns it under uploadResultKey; leaving while an upload runs
 * warns; a failed upload is retried from its row.
 */
@RunWith(RobolectricTestRunner::class)
class UploadScreenJobTest {

    @Before
    fun configureUploader() {
        // Every test begins with the backend running; failedUploadIsRetriedFromItsRow stops it
        // itself.
        Backend.start()
        val app = RuntimeEnvironment.getApplication()
        val capture = zDocs.feature<ZDocsCapture>(ZDocsCapture.NAME)
        ZDocsUpload.getInstance(app, UploadConfiguration(
            uploadTokenProvider = object : UploadTokenProvider {
                override fun token(includeMerging: Boolean): String =
                    DocumentsApi.issueToken("Olive Owner", "OO", "owner@example.com")
            },
            themeId = com.galvedex.postlet.R.style.ZDocsTheme,
            maxPageCount = 5,
            captureOptions = listOf(capture.uploadCaptureOption()),
            startMergingAfterCapture = true
        ))
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun chosenFileIsUploadedAndReturned() {
        val screen = openUploadScreen()
        choose(screen, file("lease.pdf", "lease text"))
        await { rowState(screen) == UploadProgress.State.SUCCESS }

        // The done action is fired through the toolbar menu, not a view click. The screen then
        // finishes, and its result intent is read back through extractUploadResult.
        screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.upload_toolbar).menu
            .performIdentifierAction(R.id.action_done_uploading, 0)
        await { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = zDocs.feature<ZDocsUpload>(ZDocsUpload.NAME).extractUploadResult(shadowOf(screen).resultIntent)
        val uploaded = result.successfulFiles.single()
        assertEquals("lease.pdf", uploaded.fileName)
        assertTrue(uploaded.messageToken!!.isNotEmpty())
        assertEquals(listOf("lease.pdf"), DocumentsApi.documents().last().pages)
    }

    @Test
    fun leavingWhileUploadingWarnsUntilTheUploadEnds() {
        // Holding uploads keeps the row in progress, so the back press meets a running upload. The
        // warning dialog must show and the screen must stay open.
        DocumentsApi.holdUploads(true)
        val screen = openUploadScreen()
        choose(screen, file("lease.pdf", "lease text"))
        await { rowState(screen) != null }

        screen.onBackPressedDispatcher.onBackPressed()
        await { (screen.supportFragmentManager.findFragmentByTag("uploadInProgressFragmentTag") as? DialogFragment)?.dialog?.isShowing == true }
        assertTrue(!screen.isFinishing)

        // Releasing the hold lets the upload end. The screen is expected to finish on its own,
        // with no further tap, and to return one successful file under KEY_UPLOAD_RESULT.
        DocumentsApi.holdUploads(false)
        await { screen.isFinishing }
        val result = shadowOf(screen).resultIntent.getParcelableExtra<UploadResult>(UploadActivity.KEY_UPLOAD_RESULT)!!
        assertEquals(1, result.successfulFiles.size)
    }

    @Test
    fun failedUploadIsRetriedFromItsRow() {
        // With the backend down the upload fails, which is what makes the row's retry button
        // visible. No document is stored.
        Backend.stop()
        val screen = openUploadScreen()
        choose(screen, file("lease.pdf", "lease text"))
        val retry = awaitValue { retryButton(screen)?.takeIf { it.visibility == View.VISIBLE } }
        assertTrue(DocumentsApi.documents().isEmpty())

        // After the restart, a tap on retry must bring the row to SUCCESS and hide the button
        // again.
        Backend.start()
        retry.performClick()
        await { rowState(screen) == UploadProgress.State.SUCCESS }
        assertEquals(View.GONE, retryButton(screen)!!.visibility)
        assertEquals(listOf("lease.pdf"), DocumentsApi.documents().last().pages)
    }

    @Test
    fun resultForAnotherRequestUploadsNothing() {
        val screen = openUploadScreen()
        val other = Intent(Intent.ACTION_VIEW)
        // Request code 99 is not one the screen asked for, so its answer must not add any row.
        screen.startActivityForResult(other, 99)
        shadowOf(screen).receiveResult(other, Activity.RESULT_OK, Intent())
        assertEquals(null, rowState(screen))
    }

    private fun openUploadScreen(): UploadActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        zDocs.feature<ZDocsUpload>(ZDocsUpload.NAME).launch(host)
        // The host only records the intent it tried to start. Building UploadActivity with that
        // intent gives the screen the same extras the feature launch set.
        val started = shadowOf(host).nextStartedActivityForResult
        return Robolectric.buildActivity(UploadActivity::class.java, started.intent).setup().get()
    }

    /** Opens the options with the add button, picks "Choose file" and answers the chooser with [picked]. */
    private fun choose(screen: UploadActivity, picked: Uri) {
        screen.findViewById<View>(R.id.add_fab).performClick()
        val sheet = awaitValue {
            (screen.supportFragmentManager.findFragmentByTag("uploadOptionsFragmentTag") as? DialogFragment)?.dialog
        }
        val options = sheet.findViewById<LinearLayout>(R.id.upload_option_container)
        // Each option row's label is read so the click can pick "Choose file" by its text,
        // whatever order the options come in.
        val titles = (0 until options.childCount).map { options.getChildAt(it).findViewById<TextView>(R.id.label).text.toString() }
        assertEquals(setOf("Choose file", "Scan"), titles.toSet())
        options.getChildAt(titles.indexOf("Choose file")).performClick()
        // Idling lets the work posted by the click run, so the chooser has been started before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val chooser = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        // The chooser is answered as if a file were picked. Robolectric matches this answer to the
        // request code the screen used when it started the chooser.
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
    }

    private fun file(name: String, text: String): Uri =
        Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText(text) })

    /**
     * Null until the recycler has laid out and bound its first row.
     */
    private fun row(screen: UploadActivity): RecyclerView.ViewHolder? =
        screen.findViewById<RecyclerView>(R.id.progress_recycler_view).findViewHolderForAdapterPosition(0)

    /**
     * Reads the adapter's list rather than the views, so the state is known even before layout.
     * Gives null while the list is empty.
     */
    private fun rowState(screen: UploadActivity): UploadProgress.State? =
        (screen.findViewById<RecyclerView>(R.id.progress_recycler_view).adapter as UploadProgressListAdapter)
            .currentList.firstOrNull()?.state

    private fun retryButton(screen: UploadActivity): View? =
        (row(screen) as? UploadProgressListAdapter.ProgressViewHolder)?.retry

    /** Runs the main looper until [found] gives a value (10 s at most). */
    private fun <T : Any> awaitValue(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        // The condition is tried once before any idling, so a value that is already there returns
        // at once. Otherwise the main looper is idled every 20 ms for up to 10 s.
        var value = found()
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            value = found()
        }
        return value ?: throw AssertionError("condition not met in time")
    }

    private fun await(done: () -> Boolean) {
        // false is mapped to null so that awaitValue keeps polling until done gives true.
        awaitValue { if (done()) true else null }
    }
}

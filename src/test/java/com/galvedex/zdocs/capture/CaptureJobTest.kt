package com.galvedex.zdocs.capture

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.modules.base.zDocs
import com.galvedex.zdocs.capture.camera.CameraFragment
import com.galvedex.zdocs.capture.camera.adjust.AdjustImageFragment
import com.galvedex.zdocs.capture.camera.review.ReviewImagesListFragment
import com.galvedex.zdocs.capture.camera.review.ViewImageFragment
import com.galvedex.zdocs.capture.widget.QuadrangleImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Capture job: the app's capture feature opens the capture screen for request code 43; a picture comes in
 * (from the picker, since the host has no camera), is adjusted and saved, reviewed in the list, and the
 * screen returns the page Uris; a page tapped in the list is shown on its own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureJobTest {

    @Test
    fun pictureIsAdjustedReviewedAndReturned() {
        val capture = openCapture()
        val review = savePage(capture, picture("sheet.png"))
        review.requireView().findViewById<View>(R.id.zdocs_upload_merge_button).performClick()
        await { capture.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(capture).resultCode)
        val uris = zDocs.feature<ZDocsCapture>(ZDocsCapture.NAME).extractUris(shadowOf(capture).resultIntent)
        assertEquals(1, uris.size)
        assertTrue(File(uris[0].path!!).length() > 0)
    }

    @Test
    fun pictureWithNoEdgeKeepsTheInsetFrame() {
        val capture = openCapture()
        val review = savePage(capture, picture("blank.png", withSheet = false))
        review.requireView().findViewById<View>(R.id.zdocs_upload_merge_button).performClick()
        await { capture.isFinishing }

        // No edge: the frame is the picture less a tenth on each side, so the page is 320 x 480 of 400 x 600.
        val uri = zDocs.feature<ZDocsCapture>(ZDocsCapture.NAME).extractUris(shadowOf(capture).resultIntent).single()
        val page = File(uri.path!!).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(320.0, page.width.toDouble(), 2.0)
        assertEquals(480.0, page.height.toDouble(), 2.0)
    }

    @Test
    fun tappingAPageInTheReviewListShowsThatPicture() {
        val capture = openCapture()
        savePage(capture, picture("first.png"))
        capture.findViewById<View>(R.id.action_capture).performClick()
        awaitFragment<CameraFragment>(capture)
        val list = savePage(capture, picture("second.png")).requireView().findViewById<RecyclerView>(R.id.review_recycler_view)
        await { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val shown = awaitFragment<ViewImageFragment>(capture).requireView().findViewById<TextView>(R.id.image_title)
        assertEquals("first.jpg", shown.text.toString())

        // Back from the picture returns to the review list, both pages kept.
        capture.onBackPressedDispatcher.onBackPressed()
        val back = awaitFragment<ReviewImagesListFragment>(capture).requireView().findViewById<RecyclerView>(R.id.review_recycler_view)
        await { back.adapter?.itemCount == 2 }
    }

    private fun openCapture(): CaptureActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        zDocs.feature<ZDocsCapture>(ZDocsCapture.NAME).launch(host)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(43, started.requestCode)
        return Robolectric.buildActivity(CaptureActivity::class.java, started.intent).setup().get()
    }

    /** A picture file: a white sheet on a dark table, or the bare table. */
    private fun picture(name: String, withSheet: Boolean = true): Uri {
        val bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(40, 40, 40))
        if (withSheet) canvas.drawRect(80f, 100f, 320f, 500f, Paint().apply { color = Color.WHITE })
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Taps the gallery button and answers the picker with the picture. */
    private fun pick(capture: CaptureActivity, picture: Uri) {
        awaitFragment<Fragment>(capture).requireView().findViewById<View>(R.id.gallery_button).performClick()
        val picker = shadowOf(capture).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(capture).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picture))
    }

    /** Picks the picture, saves it as the adjust screen frames it, and returns the review list it lands on. */
    private fun savePage(capture: CaptureActivity, picture: Uri): ReviewImagesListFragment {
        pick(capture, picture)
        val adjust = awaitFragment<AdjustImageFragment>(capture)
        val preview = adjust.requireView().findViewById<QuadrangleImageView>(R.id.preview)
        await { preview.quadrangle != null }
        adjust.requireView().findViewById<View>(R.id.save_button).performClick()
        return awaitFragment(capture)
    }

    private inline fun <reified T : Fragment> awaitFragment(activity: CaptureActivity): T {
        var found: T? = null
        await {
            val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            found = host.childFragmentManager.primaryNavigationFragment as? T
            found?.view != null
        }
        return found!!
    }

    /** Runs the main looper until [done] holds (10 s at most). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", done())
    }
}

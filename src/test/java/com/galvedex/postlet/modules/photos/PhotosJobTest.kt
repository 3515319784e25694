package com.galvedex.postlet.modules.photos

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.galvedex.postlet.modules.listing.PDPFragment
import com.galvedex.postlet.modules.listing.PropertyContainerFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import stub.backend.Backend
import stub.backend.ListingApi
import stub.backend.PhotosApi
import stub.backend.State
import java.io.File

/**
 * Listing photo jobs, each from the listing editor's photo entry: add photos from the gallery (the upload job
 * sends each), reorder by drag, delete, view full screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the editor's legal terms and the photos are drawn by the real stack
class PhotosJobTest {

    private lateinit var listingId: String
    private val owner get() = State.userByEmail("owner@example.com")

    @Before
    fun signedInOwnerWithListing() {
        Backend.start()
        BackendCalls.signIn()
        listingId = ListingApi.addListing(owner, "12 Oak St", 2000, 2, 1.0)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun galleryPhotosAreUploadedAndShown() {
        val photos = openPhotos()
        pickFromGallery(photos, image("front", 240, 340))
        awaitMain { uploaded(photos).size == 1 }
        pickFromGallery(photos, image("kitchen", 240, 340))
        awaitMain { uploaded(photos).size == 2 }

        assertEquals(PhotosApi.photoIds(listingId), uploaded(photos).map { it.id })
        assertEquals(View.VISIBLE, photos.get().findViewById<View>(R.id.photos_recycler_view).visibility)
    }

    /** Opens the property screen as my properties does, taps its photo entry and starts the screen it asks for. */
    private fun openPhotos(): ActivityController<PhotosActivity> {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findNavController(R.id.nav_host_fragment)
            .navigate(R.id.PropertyContainerFragment, PropertyContainerFragmentArgs(listingId).toBundle())
        awaitMain { main.supportFragmentManager.fragments.any { it is PDPFragment && it.view != null } }
        val editor = main.supportFragmentManager.fragments.first { it is PDPFragment } as PDPFragment
        awaitMain { editor.requireView().findViewById<EditText>(R.id.mnthly_rent_edit_text).text.isNotEmpty() }
        editor.requireView().findViewById<View>(R.id.addEditPhoto).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val photos = Robolectric.buildActivity(PhotosActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        awaitMain { photos.get().processMode == PhotosActivity.PROCESSMODE.EDITMODE }
        return photos
    }

    /** Taps add (the empty screen's gallery button, else the grid's add tile and its gallery item) and answers the picker. */
    private fun pickFromGallery(photos: ActivityController<PhotosActivity>, file: File) {
        val activity = photos.get()
        val grid = activity.findViewById<RecyclerView>(R.id.photos_recycler_view)
        if (grid.visibility == View.VISIBLE) {
            grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_gallery).performClick()
        } else {
            activity.findViewById<View>(R.id.btn_gallery).performClick()
        }
        val picker = shadowOf(activity).nextStartedActivityForResult
        photos.pause()
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        photos.resume()
    }

    private fun uploaded(photos: ActivityController<PhotosActivity>) =
        photos.get().photosAdapter.photosList.filter { it.photoType == PhotoType.UPLOADED.ordinal }

    /** A plain picture file of that size, as a gallery app hands it over. */
    private fun image(name: String, width: Int, height: Int): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "gallery").apply { mkdirs() }
        return File(dir, "$name.jpg").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) } }
    }

    /** Runs the main looper until [done] holds (10 s at most). */
    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", done())
    }
}

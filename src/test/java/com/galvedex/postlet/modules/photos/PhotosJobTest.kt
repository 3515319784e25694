/*
 * Exercises the listing photo screen end to end. openPhotos walks from the main screen to the
 * property editor and starts PhotosActivity from the intent its photo entry fires.
 * pickFromGallery, or the camera button, then hands it a picture through a faked activity result.
 * Photos travel through the app's job manager to the local backend, and tests compare the
 * adapter's list, filtered by PhotoType, with the backend's photo ids. Setup must give
 * PhotosManager this test's job manager before any screen opens. Results are delivered between
 * pause and resume, as when returning from another app.
 */
package com.galvedex.postlet.modules.photos

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.awaitMain
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.galvedex.postlet.model.PostletsApplication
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import stub.backend.Backend
import stub.backend.ListingApi
import stub.backend.PhotosApi
import stub.backend.State
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import org.jetbrains.anko.doAsync
import sun.misc.Unsafe

/**
 * Listing photo jobs, each from the listing editor's photo entry: add photos from the gallery (the upload job
 * sends each), reorder by drag, delete, view full screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the editor's legal terms and the photos are drawn by the real stack
class PhotosJobTest {

    private lateinit var listingId: String
    /**
     * This is a getter, so each read looks up the owner in the backend state of the current test
     * instead of holding a user from an earlier start.
     */
    private val owner get() = State.userByEmail("owner@example.com")

    @Before
    fun signedInOwnerWithListing() {
        Backend.start()
        BackendCalls.signIn()
        listingId = ListingApi.addListing(owner, "12 Oak St", 2000, 2, 1.0)
        // This runs before any screen opens, so every upload this test queues goes to this test's
        // job manager.
        useThisTestsJobManager()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // a phone with its storage
        // Storage and camera permissions are granted up front so the screen's permission checks
        // pass without a dialog.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun galleryPhotosAreUploadedAndShown() {
        val photos = openPhotos()
        pickFromGallery(photos, image("front", 240, 340))
        // The first upload must land before the second pick. That way the grid is visible and
        // pickFromGallery uses its add tile instead of the empty screen's button.
        awaitMain { uploaded(photos).size == 1 }
        pickFromGallery(photos, image("kitchen", 240, 340))
        awaitMain { uploaded(photos).size == 2 }

        // The check is order-sensitive: the uploaded entries must match the backend's ids in the
        // same order.
        assertEquals(PhotosApi.photoIds(listingId), uploaded(photos).map { it.id })
        assertEquals(View.VISIBLE, photos.get().findViewById<View>(R.id.photos_recycler_view).visibility)
    }

    @Test
    fun twoGalleryPicksAnsweredWhileAwayAreBothUploaded() {
        val photos = openPhotos()
        val activity = photos.get()
        // The gallery is opened twice (a double tap); both pickers answer before the screen is back.
        val pickers = List(2) {
            activity.findViewById<View>(R.id.btn_gallery).performClick()
            shadowOf(activity).nextStartedActivityForResult
        }
        // Both results arrive while the screen is paused. resume then lets it handle both, as
        // after coming back from the picker.
        photos.pause()
        for ((picker, name) in pickers.zip(listOf("front", "kitchen"))) {
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image(name, 240, 340))))
        }
        photos.resume()

        awaitMain { uploaded(photos).size == 2 }
        // The ids are compared as sets because the two uploads may finish in either order.
        assertEquals(PhotosApi.photoIds(listingId).toSet(), uploaded(photos).map { it.id }.toSet())
    }

    @Test
    fun cameraPhotoIsUploadedAndShown() {
        val photos = openPhotos()
        val activity = photos.get()
        activity.findViewById<View>(R.id.btn_camera).performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult
        // The request is a capture intent, and its EXTRA_OUTPUT Uri is where the picture must be
        // written.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        photos.pause()
        // The camera app writes its picture to the app's FileProvider Uri.
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The test writes the JPEG bytes itself through the content resolver, then answers with
        // null data. A capture result carries its picture in the output Uri, not in the result
        // intent.
        activity.contentResolver.openOutputStream(output)!!.use { image("camera", 240, 340).inputStream().copyTo(it) }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        photos.resume()

        awaitMain { uploaded(photos).size == 1 }
        assertEquals(PhotosApi.photoIds(listingId), uploaded(photos).map { it.id })
    }

    @Test
    fun photoRefusedByServerLeavesGridWithItsMessage() {
        // The test's picture exceeds this limit, so the backend refuses the upload.
        PhotosApi.setUploadLimit(100)
        val photos = openPhotos()
        pickFromGallery(photos, image("front", 240, 340))

        awaitMain { shows(photos.get(), "This photo is too large to upload") }
        // After the refusal, no photo id is shown. The one adapter item left is of type ADD, since
        // shownIds filters out only that type.
        awaitMain { shownIds(photos).isEmpty() && photos.get().photosAdapter.itemCount == 1 }
        assertEquals(emptyList<String>(), PhotosApi.photoIds(listingId))
    }

    @Test
    fun tooSmallPhotoIsRejectedAndNotSent() {
        val photos = openPhotos()
        // The square is too small for the screen's size check, so the photo is rejected before any
        // upload.
        pickFromGallery(photos, image("thumb", 200, 200))

        awaitMain { shows(photos.get(), photos.get().getString(R.string.photo_too_small)) }
        awaitMain { photos.get().photosAdapter.photosList.size == 1 }
        // Waits half a second more so that an upload, had one been queued, would have time to
        // reach the backend before the test asserts none did.
        Thread.sleep(500)
        assertEquals(emptyList<String>(), PhotosApi.photoIds(listingId))
    }

    @Test
    fun photoWaitingToUploadStaysThroughSyncAndShowsOnceSent() {
        val photos = openPhotos()
        val queue = PostletsApplication.getInstance().jobManager
        // With the job manager stopped, the upload stays queued and the photo keeps type LOCAL.
        queue.stop() // the upload waits, as it does for a slow or missing network
        pickFromGallery(photos, image("front", 240, 340))
        awaitMain { photos.get().photosAdapter.photosList.any { it.photoType == PhotoType.LOCAL.ordinal } }

        // The owner comes back to the screen: it syncs with the server, which has no photo yet.
        val reopened = Robolectric.buildActivity(PhotosActivity::class.java, photos.get().intent).setup()
        awaitMain { reopened.get().processMode == PhotosActivity.PROCESSMODE.EDITMODE }
        // The sync must keep the single LOCAL photo even though the server lists none.
        assertEquals(1, reopened.get().photosAdapter.photosList.count { it.photoType == PhotoType.LOCAL.ordinal })

        // Restarting the queue lets the held upload run, and the reopened screen must show it once
        // it is sent.
        queue.start()
        awaitMain { uploaded(reopened).size == 1 }
        assertEquals(PhotosApi.photoIds(listingId), uploaded(reopened).map { it.id })
    }

    @Test
    fun photoWhoseUploadCannotReachTheServerShowsTheUploadError() {
        val photos = openPhotos()
        val queue = PostletsApplication.getInstance().jobManager
        queue.stop()
        pickFromGallery(photos, image("front", 240, 340))
        awaitMain { photos.get().photosAdapter.photosList.any { it.photoType == PhotoType.LOCAL.ordinal } }

        // The backend is stopped only after the photo is queued, so the upload fails when the
        // queue restarts.
        Backend.stop() // the server can't be reached when the upload runs
        queue.start()
        awaitMain(Duration.ofMillis(100)) { shows(photos.get(), photos.get().getString(R.string.photo_upload_err)) }
    }

    @Test
    fun draggedPhotoOrderIsSavedAndShownAfterReload() {
        // Three photos are seeded on the backend. The grid shows them in this order after the add
        // tile at position 0.
        val ids = List(3) { PhotosApi.addPhoto(owner, listingId) }
        val photos = openPhotos()
        awaitMain { shownIds(photos) == ids }

        // The grid's drag callback: the last photo is dragged onto the first one's place and dropped.
        val grid = photos.get().findViewById<RecyclerView>(R.id.photos_recycler_view)
        // The test builds its own ItemTouchHelperCallback on the screen's adapter and calls it the
        // way a drag would.
        val drag = ItemTouchHelperCallback(photos.get().photosAdapter)
        // Adapter positions are shifted by one for the add tile. Position 3 holds ids[2] and
        // position 1 holds ids[0], so dropping the first onto the second gives ids[2], ids[0],
        // ids[1].
        val dragged = grid.findViewHolderForAdapterPosition(3)!!
        drag.onMove(grid, dragged, grid.findViewHolderForAdapterPosition(1)!!)
        // clearView ends the drag. The new order is then awaited on the backend.
        drag.clearView(grid, dragged)
        val moved = listOf(ids[2], ids[0], ids[1])
        awaitMain { PhotosApi.photoIds(listingId) == moved }

        // Reopening the screen checks that the order comes back from the server, not only from the
        // local list.
        val reopened = Robolectric.buildActivity(PhotosActivity::class.java, photos.get().intent).setup()
        awaitMain { reopened.get().processMode == PhotosActivity.PROCESSMODE.EDITMODE && shownIds(reopened) == moved }
    }

    @Test
    fun selectedPhotoIsDeletedFromGridAndServer() {
        val ids = List(2) { PhotosApi.addPhoto(owner, listingId) }
        val photos = openPhotos()
        awaitMain { shownIds(photos) == ids }
        val activity = photos.get()

        // The edit item turns on delete mode, which sets deleteMode on each entry after the add
        // tile.
        shadowOf(activity).clickMenuItem(R.id.editp)
        // The grid redraws its rows with their check marks before the owner taps one.
        val grid = activity.findViewById<RecyclerView>(R.id.photos_recycler_view)
        // Waits until every row past the first is in delete mode and position 1 has a holder, so
        // the click below selects ids[0].
        awaitMain(Duration.ofMillis(20)) { activity.photosAdapter.photosList.drop(1).all { it.deleteMode } && grid.findViewHolderForAdapterPosition(1) != null }
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Delete opens a confirmation dialog, and its positive button carries out the removal.
        shadowOf(activity).clickMenuItem(R.id.deletep)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Only ids[1] may remain, both on the server and on the screen.
        awaitMain { PhotosApi.photoIds(listingId) == listOf(ids[1]) && shownIds(photos) == listOf(ids[1]) }
    }

    @Test
    fun deleteModeLeftAtOnceLeavesNoPhotoSelectable() {
        val ids = List(2) { PhotosApi.addPhoto(owner, listingId) }
        val photos = openPhotos()
        awaitMain { shownIds(photos) == ids }
        val activity = photos.get()

        // The app's background threads are all busy (uploads, reads) while the owner taps edit and then back.
        val busy = CountDownLatch(1)
        // Each task blocks on the latch. Work the screen hands to doAsync therefore waits behind
        // them until countDown.
        val tasks = List(2 * Runtime.getRuntime().availableProcessors()) { doAsync { busy.await() } }
        shadowOf(activity).clickMenuItem(R.id.editp)
        // Back is pressed while delete mode's background work still cannot run.
        activity.onBackPressed()
        busy.countDown()
        // get() waits for every blocking task to finish. The sleep and the idle then let queued
        // work and its main-thread callbacks complete before the asserts.
        tasks.forEach { it.get() }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()

        // Leaving delete mode returns the screen to edit mode, and no photo may keep deleteMode
        // set.
        assertEquals(PhotosActivity.PROCESSMODE.EDITMODE, activity.processMode)
        assertEquals(emptyList<String>(), activity.photosAdapter.photosList.filter { it.deleteMode }.map { it.id })
    }

    @Test
    fun tappedPhotoOpensFullScreen() {
        val ids = List(2) { PhotosApi.addPhoto(owner, listingId) }
        val photos = openPhotos()
        // The test also waits for the edit item to be visible before tapping a photo.
        awaitMain { shownIds(photos) == ids && photos.get().optionsMenu?.findItem(R.id.editp)?.isVisible == true }
        val activity = photos.get()

        // Position 2 is the second photo, with position 0 being the add tile, so the viewer's
        // counter reads 2 of 2.
        activity.findViewById<RecyclerView>(R.id.photos_recycler_view).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // After idling, the viewer is looked up by its tag in the activity's fragment manager.
        val viewer = activity.supportFragmentManager.findFragmentByTag("FullScreenPhotoDialogFragment") as FullScreenPhotoDialogFragment
        assertTrue(viewer.dialog!!.isShowing)
        assertEquals("2 of 2", viewer.requireView().findViewById<TextView>(R.id.photo_position).text.toString())
    }

    /**
     * PhotosManager keeps the job manager of the first Application it saw (one per process on a phone); the host
     * makes a new Application for each test, so the object is given this test's one.
     */
    private fun useThisTestsJobManager() {
        // The static jobManager field is written through Unsafe's static field base and offset.
        // This works even for a final static field, which plain reflection cannot set.
        val field = PhotosManager::class.java.getDeclaredField("jobManager")
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        @Suppress("DEPRECATION")
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), PostletsApplication.getInstance().jobManager)
    }

    /** Whether a view on the screen (a snackbar's among them) shows that text. */
    private fun shows(activity: Activity, text: String): Boolean {
        // Recursive walk from the decor view. It returns true at the first TextView whose text
        // equals the given text exactly.
        fun find(view: View): Boolean = (view is TextView && view.text.toString() == text) ||
            (view is android.view.ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it)) })
        return find(activity.window.decorView)
    }

    /**
     * Ids of every photo entry except the add tile, in the adapter's order.
     */
    private fun shownIds(photos: ActivityController<PhotosActivity>) =
        photos.get().photosAdapter.photosList.filter { it.photoType != PhotoType.ADD.ordinal }.map { it.id }

    /** Opens the property screen as my properties does, taps its photo entry and starts the screen it asks for. */
    private fun openPhotos(): ActivityController<PhotosActivity> {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findNavController(R.id.nav_host_fragment)
            .navigate(R.id.PropertyContainerFragment, PropertyContainerFragmentArgs(listingId).toBundle())
        // The editor fragment is awaited until its view exists.
        awaitMain { main.supportFragmentManager.fragments.any { it is PDPFragment && it.view != null } }
        val editor = main.supportFragmentManager.fragments.first { it is PDPFragment } as PDPFragment
        // The rent field fills once the listing has loaded, so the photo entry is tapped only
        // after that load.
        awaitMain { editor.requireView().findViewById<EditText>(R.id.mnthly_rent_edit_text).text.isNotEmpty() }
        editor.requireView().findViewById<View>(R.id.addEditPhoto).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The photo entry starts PhotosActivity by intent, and the test builds the activity from
        // that intent.
        val photos = Robolectric.buildActivity(PhotosActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        // EDITMODE is taken as the sign that the screen has finished loading.
        awaitMain { photos.get().processMode == PhotosActivity.PROCESSMODE.EDITMODE }
        return photos
    }

    /** Taps add (the empty screen's gallery button, else the grid's add tile and its gallery item) and answers the picker. */
    private fun pickFromGallery(photos: ActivityController<PhotosActivity>, file: File) {
        val activity = photos.get()
        val grid = activity.findViewById<RecyclerView>(R.id.photos_recycler_view)
        // A visible grid means photos already exist. In that case position 0 is the add tile,
        // whose dialog offers the gallery item.
        if (grid.visibility == View.VISIBLE) {
            grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_gallery).performClick()
        } else {
            activity.findViewById<View>(R.id.btn_gallery).performClick()
        }
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The result is delivered while paused and then resumed, matching a return from the
        // gallery app.
        photos.pause()
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        photos.resume()
    }

    /**
     * Only entries whose type is UPLOADED, meaning photos the backend has accepted.
     */
    private fun uploaded(photos: ActivityController<PhotosActivity>) =
        photos.get().photosAdapter.photosList.filter { it.photoType == PhotoType.UPLOADED.ordinal }

    /** A plain picture file of that size, as a gallery app hands it over. */
    private fun image(name: String, width: Int, height: Int): File {
        // A solid-colour bitmap is compressed as JPEG at quality 80 so it decodes as a real
        // picture. A repeated name overwrites the same file in the gallery folder under filesDir.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "gallery").apply { mkdirs() }
        return File(dir, "$name.jpg").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) } }
    }
}

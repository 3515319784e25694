/*
 * Shows and edits the photos of one listing, found through the "listingId" extra; the screen
 * closes at once if no listing is found. A view model's live data feeds a three-column grid
 * through PhotosAdapter. Camera and gallery results are queued in onActivityResult and drained in
 * onResume, and each picked file is copied, checked and handed to PhotosManager.uploadPhoto.
 * processMode switches between EDITMODE, where drag reorders go through moveItem, and DELMODE,
 * where tapped photos collect in deletePhotoList for deletePhotos. Reorders and deletes that take
 * PhotosManager's online path end in syncWithServer, which turns off editing until its job
 * completes and calls setEditMode.
 */
package com.galvedex.postlet.modules.photos

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AnalyticsTool.sendScreen
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.PhotosActivityBinding
import com.galvedex.postlet.controller.ViewUtil.canAccessCamera
import com.galvedex.postlet.controller.ViewUtil.canReadExternalStorage
import com.galvedex.postlet.controller.ViewUtil.canWriteExternalStorage
import com.galvedex.postlet.events.ErrorMessageEvent
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.listingRepository
import com.galvedex.postlet.util.StorageUtil
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.Util.connected
import com.galvedex.postlet.util.Util.getLogTagWithMethod
import com.galvedex.postlet.util.Util.log_d
import com.galvedex.postlet.util.Util.log_e
import com.callano.networking.ZillowNetworkingClient
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.doAsync

/**
 * Photo activity class
 * Shows the photos of a listing.
 * Allows adding photos from the camera or the gallery
 * Allows reordering photos by drag and deleting photos in delete mode
 */

class PhotosActivity : AppCompatActivity(), OnStartDragListener {
    /**
     * OFF holds from creation until setEditMode first runs. EDITMODE allows drag reordering, and
     * DELMODE turns taps into delete selection. adjustMenuVisibility reads this value each time
     * the menu is rebuilt.
     */
    enum class PROCESSMODE {
        OFF, EDITMODE, DELMODE
    }

    /**
     * Set in onPrepareOptionsMenu. Until then it is null, so the visibility helpers still attach
     * or detach drag but change no menu items.
     */
    var optionsMenu: Menu? = null
    private lateinit var binding: PhotosActivityBinding
    lateinit var photosAdapter: PhotosAdapter
    private var postlet: ListingEntity? = null
    var processMode = PROCESSMODE.OFF
    /**
     * Filled by onActivityResult and emptied in onResume, so photo handling happens once the
     * activity is resumed rather than inside the result callback.
     */
    private val onActivityQueue = PhotoProcessorQueue()
    /**
     * Photos ticked in delete mode. The adapter click handler adds and removes entries, and
     * setEditMode clears the list, so leaving delete mode drops the selection.
     */
    var deletePhotoList: MutableList<ZRMPhoto> = mutableListOf()
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * NONE skips locking, so the first access must not race between threads. onCreate touches it
     * first, on the main thread.
     */
    private val photosViewModel: PhotosViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(PhotosViewModel::class.java) }

    private inner class PhotoProcessorQueue : Serializable, ArrayList<OnActivityResult>()

    /**
     * The editp item enters delete mode, deletep asks for confirmation, and home either leaves
     * delete mode or finishes. Only home returns true; the other handled items fall through to
     * false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.editp -> {
                setDeleteMode()
            }
            R.id.deletep -> {
                showDeleteDialog()
            }
            android.R.id.home -> {
                if (processMode == PROCESSMODE.DELMODE) {
                    setEditMode()
                    photosAdapter.hideCheckSelect()
                } else {
                    goBack()
                }
                return true
            }
        }
        return false
    }

    /**
     * The rebuilt menu reads processMode, which is set here. Detaching the touch helper stops drag
     * reordering while photos are being selected.
     */
    private fun setDeleteMode() {
        invalidateOptionsMenu()
        processMode = PROCESSMODE.DELMODE
        photosAdapter.showCheckSelect()
        itemTouchHelper?.attachToRecyclerView(null)
    }

    /**
     * Restores the title, empties the selection and reattaches drag. It runs on back or home from
     * delete mode, after an offline delete, and at the end of every sync job.
     */
    private fun setEditMode() {
        invalidateOptionsMenu()
        setActivityTitle()
        processMode = PROCESSMODE.EDITMODE
        deletePhotoList.clear()
        itemTouchHelper?.attachToRecyclerView(binding.photosRecyclerView)
    }

    /**
     * The menu is inflated again each time it is invalidated. adjustMenuVisibility then decides
     * from processMode and deletePhotoList whether editp and deletep are shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.clear()
        val inflater = menuInflater
        inflater.inflate(R.menu.photo_manage, menu)
        optionsMenu = menu
        adjustMenuVisibility(menu)
        return super.onCreateOptionsMenu(menu)
    }

    private fun setSupportActionBarIcon(icon: Int) {
        val actionBar = supportActionBar
        actionBar?.setHomeAsUpIndicator(icon)
    }

    private fun setSupportActionBarTitle(title: String?) {
        val actionBar = supportActionBar
        actionBar?.title = title
    }

    /**
     * Kept in a field so the Cancel button can dismiss it.
     */
    private var deleteDialog: AlertDialog? = null

    private fun showDeleteDialog() {
        val builder = AlertDialog.Builder(this, R.style.ZRMAlertDialogStyle)
        builder.setMessage(getString(R.string.are_you_sure_delete_photos))
        builder.setPositiveButton(getString(R.string.ok)) { _, _ -> deletePhotos() }
        builder.setNegativeButton(getString(R.string.cancel)) { _, _ -> deleteDialog?.dismiss() }
        deleteDialog = builder.create()
        deleteDialog?.show()
    }

    /**
     * Returns early when nothing is selected, and hides the delete item before any work starts.
     * Offline, it queues the deletion with deletePhotosJob, shows a notice and leaves delete mode
     * at once. Online, it shows a "deleting" snackbar, runs PhotosManager.deletePhotos on the
     * Default dispatcher, puts the returned message in that snackbar and then syncs.
     */
    fun deletePhotos() {
        if (deletePhotoList.isEmpty()) return
        adjustDeleteMenuVisibility(false)
        if (!connected()) {
            PhotosManager.deletePhotosJob(deletePhotoList)
            val message = getString(R.string.photos_no_internet)
            createSnackBar(message)
            photosAdapter.hideCheckSelect()
            setEditMode()
            return
        }
        GlobalScope.launch {
            val mySnackBar = createSnackBar(getString(R.string.deleting))
            val responseMessage = withContext(Dispatchers.Default) { PhotosManager.deletePhotos(deletePhotoList) }
            runOnUiThread {
                mySnackBar?.setText(responseMessage)
                // The check overlay is hidden here only when the returned text equals the
                // no-connectivity string. In every other case the later sync ends in setEditMode.
                if (responseMessage == getString(R.string.network_activity_no_connectivity)) {
                    photosAdapter.hideCheckSelect()
                }
            }
            syncWithServer()
        }
    }

    /**
     * Returns null while the binding is not yet inflated, so callers use ?. on the result.
     * setTextColor returns the same Snackbar, which lets callers replace its text later.
     */
    private fun createSnackBar(message: String): Snackbar? {
        if (!::binding.isInitialized) return null
        val snackbar = Snackbar.make(binding.photosRecyclerView, message, Snackbar.LENGTH_LONG)
        snackbar.show()
        return snackbar.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
    }

    /**
     * Opens the picker only when both read and write storage checks pass. Otherwise it requests
     * PICK_PERMS, and onRequestPermissionsResult calls back into this method once the checks pass.
     */
    private fun chooseExisting() {
        if (canReadExternalStorage() && canWriteExternalStorage()) {
            openGallery()
        } else {
            requestPermissions(PICK_PERMS, PICK_REQUEST)
        }
    }

    /**
     * Builds a multi-select GET_CONTENT intent for images. With the feature on, the intent starts
     * as is. With the feature off and the photos app installed, the intent is pinned to that app's
     * resolving activity inside a chooser, and if no resolving activity matches, only a snackbar
     * appears. Without the app, a plain chooser opens.
     */
    private fun openGallery() {
        val photoPickerIntent = Intent()
        photoPickerIntent.type = "image/*"
        photoPickerIntent.action = Intent.ACTION_GET_CONTENT
        photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // with photo selection enabled, the plain picker intent is used
        if (AppConfigManager.hasFeature(Feature.PhotoSelection)) {
            startActivityForResult(photoPickerIntent, PICK_PHOTO_REQUEST)
        } else {
            // if google photos is installed, make it the default
            if (StorageUtil.isGooglePhotosInstalled(packageManager)) {
                val resInfos = packageManager.queryIntentActivities(photoPickerIntent, 0)
                for (i in 0 until resInfos.size) {
                    if (resInfos[i] == null) continue
                    val packageName = resInfos[i].activityInfo.packageName
                    if ("com.google.android.apps.photos" == packageName) {
                        photoPickerIntent.component = ComponentName(packageName, resInfos[i].activityInfo.name)
                        startActivityForResult(Intent.createChooser(photoPickerIntent, getString(R.string.select_picture)), PICK_PHOTO_REQUEST)
                        return
                    }
                }
                val errMsg = getString(R.string.enable_google_photos)
                createSnackBar(errMsg)
            } else {
                startActivityForResult(Intent.createChooser(photoPickerIntent, getString(R.string.select_picture)), PICK_PHOTO_REQUEST)
            }
        }
    }

    /**
     * Path of the file the camera writes to. It is saved in the instance state because the
     * activity can be recreated while the camera app runs, and photoProcessor reads it for
     * PICTURE_TAKE_REQUEST results.
     */
    private var fileFullPath: String? = null
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putString(FILE_FULL_PATH, fileFullPath)
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        fileFullPath = savedInstanceState.getString(FILE_FULL_PATH)
    }

    /**
     * Checks run in order: storage availability, then camera permission, then mounted state. A
     * missing permission triggers CAMERA_PERMS and ends here; onRequestPermissionsResult re-enters
     * this method when the checks pass.
     */
    private fun takePhoto() {
        if (!StorageUtil.isExternalStorageAvailable() || !StorageUtil.isExternalStorageReadable()) {
            val errMsg = getString(R.string.no_internal_storage)
            createSnackBar(errMsg)
            return
        }
        if (!canAccessCamera()) {
            requestPermissions(CAMERA_PERMS, CAMERA_REQUEST)
        } else if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            log_d(getLogTagWithMethod(), "PICTURE_TAKE_REQUEST")
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            try {
                // Nothing is launched when no output file can be made. The file is exposed to the
                // camera app through a FileProvider content URI, not a raw path.
                val photoFile: File = StorageUtil.makePublicMediaFile(applicationContext) ?: return
                fileFullPath = photoFile.absolutePath
                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, "com.galvedex.postlet.provider", photoFile)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivityForResult(intent, PICTURE_TAKE_REQUEST)
            } catch (e: Exception) {
                log_e(getLogTagWithMethod(), e.localizedMessage)
            }
        } else {
            val errMsg = getString(R.string.no_sd)
            createSnackBar(errMsg)
        }
    }

    override fun onBackPressed() {
        if (processMode == PROCESSMODE.DELMODE) {
            setEditMode()
            photosAdapter.hideCheckSelect()
        } else {
            goBack()
        }
    }

    private fun goBack() {
        finish()
    }

    /**
     * A result carrying the uploader ERROR extra is logged and dropped, and so is any non-OK
     * result. Every other result is queued with its codes and data, and onResume processes the
     * queue after this callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (data != null) {
                if (data.hasExtra(PhotoUploaderService.ERROR)) {
                    log_e(getLogTagWithMethod(), data.getStringExtra(PhotoUploaderService.ERROR))
                    return
                }
            }
        } catch (e: Exception) {
            log_e(getLogTagWithMethod(), e.localizedMessage)
            return
        }
        if (resultCode != Activity.RESULT_OK) return
        // results are queued and processed in onResume
        val onActivityResult = OnActivityResult()
        onActivityResult.returnedRequestCode = requestCode
        onActivityResult.returnedResultCode = resultCode
        onActivityResult.returnedData = data
        onActivityQueue.add(onActivityResult)
    }

    /**
     * Order: analytics, binding, listing lookup (finishing when there is no listing or listingId),
     * ensuring the ADD row exists, adapter, grid, the two observers, then a first sync.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendScreen(AnalyticsScreen.PhotosEdit.value)
        binding = PhotosActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpPage()
        val intent = intent
        listingId = intent?.extras?.getString("listingId")
        if (listingId != null) {
            postlet = listingRepository.getListing(listingId!!)
        }
        if (postlet == null || (postlet!!.listingId == null)) {
            log_e(getLogTagWithMethod(), "Postlet and listingId is null")
            finish()
            return
        }
        // Inserts the ADD placeholder row off the main thread, and only when the listing has none,
        // so reopening the screen does not add a second one.
        doAsync {
            if (photosTable.getAddPhotoType(postlet!!.listingId!!).isEmpty()) {
                photosTable.insert(ZRMPhoto.getEmptyPhoto(postlet!!))
            }
        }
        // When i equals PhotoType.ADD.ordinal, the add sheet opens, except in delete mode. Any
        // other tap either toggles the selection (in delete mode) or opens the full-screen viewer.
        // The second argument, moveItem, receives the reordered list after a drag.
        photosAdapter = PhotosAdapter(
            { zrmPhoto: ZRMPhoto?, i: Int, v: View ->
                zrmPhoto?.run {
                    when (i) {
                        PhotoType.ADD.ordinal -> {
                            if (processMode != PROCESSMODE.DELMODE) {
                                showAddPhotoBottomDialog()
                            }
                        }
                        else -> {
                            when {
                                zrmPhoto.deleteMode -> {
                                    // Toggling swaps the select and unselect icons, updates
                                    // deletePhotoList and dims a selected image to alpha 0.4. The
                                    // delete item shows only while the list is non-empty.
                                    if (v.findViewById<View>(R.id.imgSelect).visibility == View.VISIBLE) {
                                        v.findViewById<View>(R.id.imgSelect).visibility = View.INVISIBLE
                                        v.findViewById<View>(R.id.imgUnSelect).visibility = View.VISIBLE
                                        deletePhotoList.remove(zrmPhoto)
                                        v.findViewById<View>(R.id.imgListingPhoto).alpha = 1.0f
                                    } else {
                                        v.findViewById<View>(R.id.imgSelect).visibility = View.VISIBLE
                                        v.findViewById<View>(R.id.imgUnSelect).visibility = View.INVISIBLE
                                        deletePhotoList.add(zrmPhoto)
                                        v.findViewById<View>(R.id.imgListingPhoto).alpha = 0.4f
                                    }
                                    adjustDeleteMenuVisibility(deletePhotoList.isNotEmpty())
                                    // With two photos ticked, the title becomes the n_selected
                                    // text formatted with 2.
                                    val actionBarTitle = getString(R.string.n_selected, deletePhotoList.size)
                                    setSupportActionBarTitle(actionBarTitle)
                                }
                                else -> {
                                    optionsMenu?.run {
                                        val menuItem = findItem(R.id.editp)
                                        // The viewer opens only when the edit item is visible,
                                        // nothing is selected and i is below the adapter's count.
                                        if (menuItem != null && menuItem.isVisible && deletePhotoList.isEmpty() && i < photosAdapter.itemCount) {
                                            // The viewer index is one less than i, so i = 3 opens
                                            // index 2.
                                            FullScreenPhotoDialogFragment.newInstance(postlet!!, i - 1).show(supportFragmentManager, "FullScreenPhotoDialogFragment")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }, this::moveItem)
        setUpRecyclerView()
        // Each emitted list goes to showPhotos; null emissions are ignored.
        photosViewModel.getPhotosLiveData(postlet!!.listingId!!).observe(this, { photos ->
            photos?.also { showPhotos(it) }
        }
        )
        // Editing and drag stay off while connected and getPhotosDirtyData holds any photos.
        // Otherwise they are turned back on.
        photosViewModel.getPhotosDirtyData(postlet!!.listingId!!).observe(this, { photos ->
            if (connected() && photos != null && photos.isNotEmpty()) {
                adjustEditMenuVisibility(false)
            } else {
                adjustEditMenuVisibility(true)
            }
        })
        syncWithServer()
    }

    /**
     * Called by the adapter after a drag. An empty list does nothing. Editing is hidden while
     * PhotosManager.updateMove runs on the Default dispatcher, and its message is shown in the
     * "moving" snackbar.
     */
    fun moveItem(movedList: List<ZRMPhoto>) {
        if (movedList.isEmpty()) return
        adjustEditMenuVisibility(false)
        if (postlet == null || postlet?.listingId == null) {
            log_e(getLogTagWithMethod(), "Postlet is null")
            return
        }
        GlobalScope.launch {
            val mySnackBar = createSnackBar(getString(R.string.moving))
            val responseMessage = withContext(Dispatchers.Default) {
                PhotosManager.updateMove(movedList, postlet?.listingId!!)
            }
            runOnUiThread {
                mySnackBar?.setText(responseMessage)
            }
            // Both branches compare with resource strings, so only those exact texts from
            // updateMove take them. "No change" re-enables editing. "No offline move support"
            // re-enables editing and reloads the grid from getAllPhotos, which puts the dragged
            // items back in place. Any other message leads to a sync.
            if (responseMessage == getString(R.string.no_change_in_photos_order)) {
                adjustEditMenuVisibility(true)
                return@launch
            }
            if (responseMessage == getString(R.string.photos_no_offline_move_support)) {
                runOnUiThread {
                    adjustEditMenuVisibility(true)
                    showPhotos(photosViewModel.getAllPhotos(postlet?.listingId!!))
                }
                return@launch
            }
            syncWithServer()
        }
    }

    /**
     * Posted to the UI thread, so it can be called from coroutines. The edit item and drag support
     * go together: hiding the item also detaches the touch helper.
     */
    fun adjustEditMenuVisibility(show: Boolean) {
        runOnUiThread {
            val item = optionsMenu?.findItem(R.id.editp)
            item?.isVisible = show
            if (!show) {
                itemTouchHelper?.attachToRecyclerView(null)
            } else {
                itemTouchHelper?.attachToRecyclerView(binding.photosRecyclerView)
            }
        }
    }

    private fun adjustDeleteMenuVisibility(show: Boolean) {
        runOnUiThread {
            val item = optionsMenu?.findItem(R.id.deletep)
            item?.isVisible = show
        }
    }

    /**
     * Both items start hidden. OFF keeps them hidden. DELMODE shows delete only once something is
     * selected and uses the close icon. EDITMODE uses the back arrow and shows edit only when the
     * adapter holds more than one item, so a single item keeps it hidden.
     */
    private fun adjustMenuVisibility(optionsMenu: Menu?) {
        optionsMenu?.run {
            adjustEditMenuVisibility(false)
            adjustDeleteMenuVisibility(false)
            when (processMode) {
                PROCESSMODE.OFF -> {
                    adjustEditMenuVisibility(false)
                    adjustDeleteMenuVisibility(false)
                }
                PROCESSMODE.DELMODE -> {
                    adjustEditMenuVisibility(false)
                    if (deletePhotoList.isNotEmpty()) {
                        adjustDeleteMenuVisibility(true)
                    }
                    setSupportActionBarIcon(R.drawable.ic_close_white_24dp)
                }
                else -> {
                    setSupportActionBarIcon(R.drawable.ic_arrow_back_white_24dp)
                    adjustEditMenuVisibility(photosAdapter.itemCount > 1)
                    adjustDeleteMenuVisibility(false)
                }
            }
            return
        }
    }

    /**
     * Synchronized on the activity. It turns editing off, cancels network requests tagged
     * PhotosManager.TAG and the previous sync job, then runs PhotosManager.syncWithServer on IO.
     * On completion it shows any non-empty message and calls setEditMode, which turns drag back
     * on.
     */
    @Synchronized
    private fun syncWithServer() {
        adjustEditMenuVisibility(false)
        ZillowNetworkingClient.cancelRequest(PhotosManager.TAG)
        syncPhotosJob?.cancel()
        if (syncPhotosJob?.isActive == true) return
        if (postlet != null) {
            syncPhotosJob = GlobalScope.launch {
                val response = withContext(Dispatchers.IO) { PhotosManager.syncWithServer(postlet!!) }
                runOnUiThread {
                    if (response.isNotEmpty()) {
                        createSnackBar(response)
                    }
                    setEditMode()
                }
            }
        } else {
            log_e(getLogTagWithMethod(), "Postlet is null")
        }
    }

    /**
     * Three-column grid. The touch helper is attached here, but the first syncWithServer detaches
     * it until that sync completes.
     */
    private fun setUpRecyclerView() {
        binding.photosRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.photosRecyclerView.adapter = photosAdapter
        val callback = ItemTouchHelperCallback(photosAdapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(binding.photosRecyclerView)
    }

    /**
     * Lets the window draw the status bar background, so the transparent colour set next takes
     * effect.
     */
    private fun setUpPage() {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val color = ContextCompat.getColor(applicationContext, R.color.transparent_actionbar)
        window.statusBarColor = color
    }

    /**
     * Built once from the activity's manifest label with a white span, then cached in
     * actionBarTitle. Later calls reuse the cached value. A missing label is only logged.
     */
    private fun setActivityTitle() {
        if (TextUtils.isEmpty(actionBarTitle)) {
            try {
                val packageManager = packageManager
                val title = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA).loadLabel(packageManager).toString()
                actionBarTitle = SpannableString(title)
                actionBarTitle?.setSpan(ForegroundColorSpan(Color.WHITE), 0, actionBarTitle?.length!!, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSupportActionBarTitle(actionBarTitle.toString())
            } catch (e: PackageManager.NameNotFoundException) {
                log_e(getLogTagWithMethod(), e.message)
            }
        } else {
            setSupportActionBarTitle(actionBarTitle.toString())
        }
    }

    private var actionBarTitle: SpannableString? = null

    /**
     * Repeats the original action once the checks pass. On denial, a snackbar appears only when
     * the system says a rationale should be shown; when it reports false, the denial passes
     * silently.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            CAMERA_REQUEST -> if (canAccessCamera() && canWriteExternalStorage()) {
                takePhoto()
            } else {
                val activity = this@PhotosActivity
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA) &&
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    val errMsg = getString(R.string.permissions_camera_not_granted)
                    createSnackBar(errMsg)
                }
            }
            PICK_REQUEST -> if (canReadExternalStorage() && canWriteExternalStorage()) {
                chooseExisting()
            } else {
                val activity = this@PhotosActivity
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    val errMsg = getString(R.string.permission_file)
                    createSnackBar(errMsg)
                }
            }
        }
    }

    /**
     * Iterates over a copy of the queue, so removing each entry does not disturb the loop. A
     * failing entry shows a retry snackbar and is still removed. EventBus registration here pairs
     * with the unregister in onPause.
     */
    override fun onResume() {
        super.onResume()
        for (queuedResult in onActivityQueue.toList()) {
            val onActivityResult = queuedResult
            try {
                val requestCode = onActivityResult.returnedRequestCode
                val resultCode = onActivityResult.returnedResultCode
                val data = onActivityResult.returnedData
                photoProcessor(requestCode, resultCode, data)
            } catch (e: Exception) {
                log_e(getLogTagWithMethod(), e.localizedMessage)
                thereHasBeenAnError("Photo not captured - Please Retry")
            }
            onActivityQueue.remove(onActivityResult)
        }
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Camera results use the stored fileFullPath, not the intent. Gallery results read every
     * clipData item for a multiple selection, and otherwise data.data for a single one.
     */
    fun photoProcessor(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            PICTURE_TAKE_REQUEST -> uploadNow(fileFullPath)
            PICK_PHOTO_REQUEST -> {
                if (data == null) return
                if (data.clipData != null) {
                    val clipData = data.clipData
                    for (i in 0 until clipData!!.itemCount) {
                        val item = clipData.getItemAt(i)
                        processClipData(item.uri)
                    }
                } else if (data.data != null) {
                    processClipData(data.data)
                }
            }
        }
    }

    /**
     * Copies the content URI to a local file, then uploads that file's path.
     */
    private fun processClipData(uri: Uri?) {
        if (uri == null) return
        val fileFullPath = extractImage(uri)
        uploadNow(fileFullPath)
    }

    /**
     * An empty path gives null. Without a listing, it returns a bare ZRMPhoto with no listingId.
     * Otherwise photoId is set to the path itself.
     */
    private fun getZRMPhoto(sourceUri: String): ZRMPhoto? {
        if (sourceUri.isEmpty()) return null
        val zrmPhoto = ZRMPhoto()
        if (postlet == null || postlet?.listingId == null) {
            log_e(getLogTagWithMethod(), "Postlet is null")
            return zrmPhoto
        }
        zrmPhoto.run {
            listingId = postlet!!.listingId!!
            this.sourceUri = sourceUri
            photoId = sourceUri
        }
        return zrmPhoto
    }

    /**
     * A null URI returns the initial value. The stream is copied by Util.storeFile and renamed to
     * a random UUID with a .jpeg extension. A failed rename gives null, and an IOException keeps
     * the initial value. uploadNow stops on null, and getZRMPhoto rejects an empty path.
     */
    private fun extractImage(imageUri: Uri?): String? {
        var fileFullPath: String? = ""
        if (imageUri == null) return fileFullPath
        try {
            contentResolver.openInputStream(imageUri)?.let {
                val outputFile = Util.storeFile(it)
                if (outputFile != null) {
                    fileFullPath = try {
                        Util.renameFile(outputFile, "${UUID.randomUUID()}.jpeg")
                    } catch (e: Exception) {
                        log_e(getLogTagWithMethod(), e.message)
                        null
                    }
                }
            }
        } catch (e: IOException) {
            log_e(getLogTagWithMethod(), e.message)
        }
        return fileFullPath
    }

    /**
     * Falls back to the generic upload error when the message is null or empty.
     */
    private fun thereHasBeenAnError(message: String?) {
        if (message != null && message.isNotEmpty()) {
            createSnackBar(message)
        } else {
            val errMsg = getString(R.string.photo_upload_err)
            createSnackBar(errMsg)
        }
    }

    /**
     * The row is inserted first, so it appears in the grid, and is deleted again when its path
     * contains "video" in any case, or when checkMinPhotoSize returns true for 320 and 220. Upload
     * exceptions are only logged.
     */
    private fun uploadNow(sourceUri: String?) {
        if (sourceUri == null) return
        val zrmPhoto = getZRMPhoto(sourceUri) ?: return
        if (zrmPhoto.photoId == null) return
        zrmPhoto.zrmPhotoId = photosViewModel.insertPhoto(zrmPhoto)
        if (zrmPhoto.sourceUri!!.toLowerCase(Locale.getDefault()).contains("video")) {
            val errMsg = getString(R.string.photos_only)
            createSnackBar(errMsg)
            photosViewModel.delete(zrmPhoto)
            return
        }
        if (Util.checkMinPhotoSize(zrmPhoto.sourceUri, 320, 220)) {
            log_e(getLogTagWithMethod(), "PHOTO TOO SMALL")
            val errMsg = getString(R.string.photo_too_small)
            createSnackBar(errMsg)
            photosViewModel.delete(zrmPhoto)
            return
        }
        try {
            PhotosManager.uploadPhoto(zrmPhoto)
        } catch (e: Exception) {
            log_e(getLogTagWithMethod(), e.localizedMessage)
        }
    }

    /**
     * The adapter gets a mutable copy. A list holding only the ADD tile counts as empty: the grid
     * is hidden, the empty layout shown, editing turned off and the title reset.
     */
    private fun showPhotos(photos: List<ZRMPhoto>) {
        photosAdapter.submitList(photos.toMutableList())
        if (photos.size == 1 && photos[0].photoType == PhotoType.ADD.ordinal) {
            binding.photosRecyclerView.visibility = View.GONE
            binding.photosEmptyLayout.root.visibility = View.VISIBLE
            adjustEditMenuVisibility(false)
            setActivityTitle()
        } else {
            binding.photosRecyclerView.visibility = View.VISIBLE
            binding.photosEmptyLayout.root.visibility = View.GONE
        }
    }

    /**
     * Public with a single View parameter, the signature that layout onClick attributes require.
     */
    fun galleryClick(view: View) {
        chooseExisting()
    }

    fun cameraClick(view: View) {
        takePhoto()
    }

    private var addPhotoBottomSheet: BottomSheetDialog? = null

    /**
     * Built on first use and reused. Each action starts its work and then cancels the sheet.
     */
    private fun showAddPhotoBottomDialog() {
        if (addPhotoBottomSheet == null) {
            addPhotoBottomSheet = BottomSheetDialog(this)
            @SuppressLint("InflateParams")
            val view = layoutInflater.inflate(R.layout.photos_bottom_actions, null)
            val cameraBottomItem: View = view.findViewById(R.id.tv_camera)
            val galleryBottomItem: View = view.findViewById(R.id.tv_gallery)
            val cancelBottomItem: View = view.findViewById(R.id.tv_cancel)
            cameraBottomItem.setOnClickListener {
                takePhoto()
                addPhotoBottomSheet?.cancel()
            }
            galleryBottomItem.setOnClickListener {
                chooseExisting()
                addPhotoBottomSheet?.cancel()
            }
            cancelBottomItem.setOnClickListener { addPhotoBottomSheet?.cancel() }
            addPhotoBottomSheet?.setContentView(view)
        }
        addPhotoBottomSheet?.show()
    }

    /**
     * One queued activity result, holding its request code, result code and data.
     */
    private inner class OnActivityResult {
        var returnedRequestCode = 0
        var returnedResultCode = 0
        var returnedData: Intent? = null
    }

    private var listingId: String? = null

    /**
     * The running sync job, replaced on each syncWithServer call.
     */
    private var syncPhotosJob: Job? = null

    /**
     * Delivered only while registered, that is between onResume and onPause.
     */
    @Subscribe
    fun onPhotoUploadErrorEvent(errorMessageEvent: ErrorMessageEvent) {
        val message = errorMessageEvent.localizedMessage
        createSnackBar(message)
    }

    /**
     * Called through OnStartDragListener to begin a drag; does nothing when the helper is null.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }

    /**
     * Activity result codes 1 and 2 sit apart from the permission codes, which are 1337 + 1 = 1338
     * for the camera and 1337 + 2 = 1339 for the gallery.
     */
    companion object {
        const val PICTURE_TAKE_REQUEST = 1
        const val PICK_PHOTO_REQUEST = 2
        private const val FILE_FULL_PATH = "fileFullPath"
        private const val INITIAL_REQUEST = 1337
        private const val CAMERA_REQUEST = INITIAL_REQUEST + 1
        private const val PICK_REQUEST = INITIAL_REQUEST + 2

        /**
         * Permissions needed to take a photo or pick one from the gallery
         */
        private val CAMERA_PERMS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        private val PICK_PERMS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}

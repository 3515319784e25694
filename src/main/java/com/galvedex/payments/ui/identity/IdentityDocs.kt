/*
 * Collects identity document photos for a payment flow, one side (front or back) per sheet, from
 * either the camera or the gallery. Button clicks check storage and permissions, ask for
 * permissions when needed, and then start a camera or picker activity; onRequestPermissionsResult
 * retries the same path after the user answers. Results from onActivityResult are queued and only
 * handled in onResume, where photoProcessor turns them into file paths. Those paths go into the
 * shared activity-scoped PaymentsViewModel under the current side index, and then the sheet closes
 * itself with a back press. The camera output path is kept in fileFullPath and saved in the
 * instance state so it survives recreation while the camera app is in front.
 */
package com.galvedex.payments.ui.identity

import android.Manifest
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.ClipData
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.galvedex.payments.getLogTagWithMethod
import com.galvedex.payments.log_d
import com.galvedex.payments.log_e
import com.galvedex.payments.databinding.IdentDocsGetBinding
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.ViewUtil
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.photos.PhotoUploaderService
import com.galvedex.postlet.util.StorageUtil
import com.galvedex.postlet.util.Util
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.Locale
import java.util.UUID

class IdentityDocs : BottomSheetDialogFragment() {

    private lateinit var binding: IdentDocsGetBinding
    private lateinit var args: IdentityDocsArgs

    /**
     * Scoped to the activity, so the paths added here stay visible to the screens that opened this
     * sheet.
     */
    private val viewModelPayments: PaymentsViewModel by activityViewModels()
    companion object {
        private const val INITIAL_REQUEST = 1337
        // These codes come from offsets, so CAMERA_REQUEST is 1338 and PICK_REQUEST is 1339. They
        // are permission-request codes and do not overlap the activity-result codes 1 and 2 below.
        private const val CAMERA_REQUEST = INITIAL_REQUEST + 1
        private const val PICK_REQUEST = INITIAL_REQUEST + 2
        // photoProcessor matches on these two activity-result codes; any other code falls through
        // to its empty else branch.
        const val PICK_PHOTO_REQUEST = 2
        const val PICTURE_TAKE_REQUEST = 1
        private val CAMERA_PERMS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        private val PICK_PERMS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        private const val FILE_FULL_PATH = "fileFullPath"
    }

    // SAVED
    private var fileFullPath: String? = null
    /**
     * Index passed to fileFullPathsAdd: "front" maps to 0, "back" to 1, and any other argument
     * also maps to 0.
     */
    private var side: Int = 0

    /**
     * Results wait here between onActivityResult and the next onResume, in arrival order.
     */
    private val onActivityQueue = PhotoProcessorQueue()

    /**
     * Plain holder for one activity result, copied field by field in onActivityResult.
     */
    private inner class OnActivityResult {
        var returnedRequestCode: Int = 0
        var returnedResultCode: Int = 0
        var returnedData: Intent? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val binding = IdentDocsGetBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        // Always reads index 0 and removes that same entry, so results are handled first in, first
        // out. Each entry is removed even when processing throws, so a failing result is not
        // retried on the next resume.
        while (onActivityQueue.isNotEmpty()) {
            val onActivityResult = onActivityQueue[0]
            try {
                photoProcessor(
                    onActivityResult.returnedRequestCode,
                    onActivityResult.returnedResultCode,
                    onActivityResult.returnedData
                )
            } catch (e: Exception) {
                Util.log_e(Util.getLogTagWithMethod(), e.localizedMessage)
                // Any exception while handling a result becomes a snackbar with this retry text
                // instead of a crash.
                thereHasBeenAnError("Photo not captured - Please Retry")
            }
            onActivityQueue.remove(onActivityResult)
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putString(FILE_FULL_PATH, fileFullPath)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onViewCreated. On a first start the bundle is null, so the path set in
        // onViewCreated is cleared here; takePhoto always sets a fresh path before it launches the
        // camera.
        fileFullPath = savedInstanceState?.getString(FILE_FULL_PATH)
    }

    private fun thereHasBeenAnError(s: String?) {
        // A null or empty message falls back to the generic upload error string.
        if ((s != null) && (s.length > 0)) {
            createSnackBar(binding.btnCamera, s)
        } else {
            createSnackBar(binding.btnCamera, getString(R.string.photo_upload_err))
        }
    }


    fun photoProcessor(requestCode: Int, resultCode: Int, data: Intent?) {

        // onActivityResult already drops non-OK results, so this guard only matters for direct
        // callers.
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            PICTURE_TAKE_REQUEST -> {
                // Adds the camera output path only if one was kept; the sheet closes in either
                // case.
                fileFullPath?.let{
                    viewModelPayments.fileFullPathsAdd(side, fileFullPath!!)
                }

                requireActivity().onBackPressed()
            }

            PICK_PHOTO_REQUEST -> {
                data?.let {
                    // Multiple selection returns its items in clipData, while a single pick may
                    // only set data. For example, three chosen photos give itemCount 3 and three
                    // copies, each added under the same side.
                    if ((data.clipData != null)) {
                        val clipData: ClipData = data.clipData!!
                        if (clipData.itemCount > 0) {
                            for (i in 0 until clipData.itemCount) {
                                val item: ClipData.Item = clipData.getItemAt(i)
                                val uri: Uri? = item.uri
                                processClipData(uri)
                            }
                        }
                    } else if (data.data != null) {
                        val uri: Uri? = data.data
                        processClipData(uri)
                    }
                    // Closes the sheet after any non-null pick result, even if no URI yielded a
                    // file. A null intent leaves the sheet open.
                    requireActivity().onBackPressed()
                }
            }

            else -> {}
        }
    }

    private fun processClipData(uri: Uri?) {

        if (uri == null) {
            return
        }
        // The view model receives the copied file path, never the original content URI; a failed
        // copy adds nothing.
        val dest = extractImage(uri)
        dest?.let {
            viewModelPayments.fileFullPathsAdd(side, dest)
        }
    }

    /**
     * Copies the content behind the URI into storage and renames it to a random UUID plus ".jpeg".
     * It returns null when the content cannot be opened, copied or renamed.
     */
    private fun extractImage(data: Uri?): String? {
        var dest: String? = null

        if (data == null) {
            return dest
        }

        try {
            // A missing activity or resolver yields null here, and dest stays null.
            val sourceInputStream= this.activity?.contentResolver?.openInputStream(data)

            if (sourceInputStream != null) {

                val tempDest: String? = Util.storeFile(sourceInputStream)
                if (tempDest != null) try {
                    // The stored copy gets a fresh random name, such as a UUID string followed by
                    // ".jpeg", so repeated picks of the same image do not collide.
                    dest = Util.renameFile(tempDest, UUID.randomUUID().toString() + ".jpeg")

                } catch (e: Exception) {
                    Util.log_e(Util.getLogTagWithMethod(), e.message)
                    dest = null
                }
            }

        } catch (e: IOException) {
            Util.log_e(Util.getLogTagWithMethod(), e.message)
        }

        return dest
    }

    /**
     * An ArrayList of results that is also marked Serializable.
     */
    private inner class PhotoProcessorQueue() : java.util.ArrayList<OnActivityResult>(),
        Serializable

    private fun uploadNow(front: String, back: String) {
        // Rejects the upload if either path contains "video" in any letter case, for example
        // ".../VIDEO_01.mp4". Otherwise it starts the upload with the SSN argument, and any
        // exception is only logged.
        if(front.lowercase(Locale.getDefault())
                .contains("video")
        ) {
            createSnackBar(binding.btnCamera, getString(R.string.photos_only))
            return
        }
        if(back.lowercase(Locale.getDefault())
                .contains("video")
        ) {
            createSnackBar(binding.btnCamera, getString(R.string.photos_only))
            return
        }
        try {
            viewModelPayments.upLoadVerificationDocs(args.argsSsn)
        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), e.localizedMessage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = IdentDocsGetBinding.bind(view)

        args = navArgs<IdentityDocsArgs>().value

        // Side must be resolved here, before any result is handled, because photoProcessor and
        // processClipData read it.
        side = when(args.argsSide) {
            "front" -> 0
            "back" -> 1
            else -> 0
        }

        // The click listeners are attached only after a media file path can be made; if none can
        // be made, the method returns with the buttons unwired.
        val dest: String? = StorageUtil.makePublicMediaFile(applicationContext)?.absolutePath
        if (dest == null) {
            return
        }
        fileFullPath = dest

        binding.run {
            btnCamera.setOnClickListener {
                cameraClick(btnCamera)
            }

            btnGallery.setOnClickListener {
                galleryClick(btnGallery)
            }
        }
    }

    public fun galleryClick(v: View) {
        chooseExisting(v)
    }

    public fun cameraClick(v: View) {
        takePhoto(v)
    }

    private fun chooseExisting(v: View) {

        // Gallery access needs both read and write storage; if either is missing, the request asks
        // only for the permissions listed in PICK_PERMS.
        if (ViewUtil.canReadExternalStorage()
            && ViewUtil.canWriteExternalStorage()
        ) {
            openGallery(v)
        } else {
            requestPermissions(PICK_PERMS, PICK_REQUEST)
        }
    }

    private fun takePhoto(v: View) {
        // Checks run in this order: storage, then camera permission, then the mount state. Each
        // failure shows a snackbar or a permission request, and no intent is started.
        if (!StorageUtil.isExternalStorageAvailable() || !StorageUtil.isExternalStorageReadable()) {
            createSnackBar(v, getString(R.string.no_internal_storage))
        } else if (!ViewUtil.canAccessCamera()) {
            requestPermissions(CAMERA_PERMS, CAMERA_REQUEST)
        } else {
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                log_d(getLogTagWithMethod(), "PICTURE_TAKE_REQUEST")
                val photo = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                try {
                    // If no media file can be made, the method returns without launching the
                    // camera or showing a message.
                    val tempFile: File = StorageUtil.makePublicMediaFile(applicationContext) ?: return
                    fileFullPath = tempFile.absolutePath

                    // The camera app writes into tempFile through this content URI, and
                    // fileFullPath already points at the same file. If the context is gone, the
                    // extra is null.
                    photo.putExtra(MediaStore.EXTRA_OUTPUT, context?.let { context ->
                        FileProvider.getUriForFile(context, "com.galvedex.postlet.provider", tempFile)
                    })

                    photo.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivityForResult(photo, PICTURE_TAKE_REQUEST)

                } catch (e: Exception) {
                    log_e(getLogTagWithMethod(), e.localizedMessage)
                }
            } else {
                createSnackBar(v, getString(R.string.no_sd))
            }
        }
    }

    /**
     * Shows the snackbar at once and also returns it to the caller.
     */
    private fun createSnackBar(view: View,message: String): Snackbar {
        return Snackbar.make(view, message,Snackbar.LENGTH_LONG)
            .setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            .also {
                it.show()
            }
    }

    @Suppress("DEPRECATION")
    private fun openGallery(v: View) {
        val i = Intent()
        i.type = "image/*"
        // GET_CONTENT with EXTRA_ALLOW_MULTIPLE lets the picker return several images through
        // clipData.
        i.action = Intent.ACTION_GET_CONTENT
        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        // When the PhotoSelection feature is on, the intent is started directly, with no chooser
        // and no package check.
        if (AppConfigManager.hasFeature(Feature.PhotoSelection)) {
            startActivityForResult(i, PICK_PHOTO_REQUEST)
            return
        } else {
            val packageManager: PackageManager = applicationContext.getPackageManager()
            if (StorageUtil.isGooglePhotosInstalled(packageManager)) {
                // Searches the activities that can handle the intent for the package named here.
                // The first match pins the intent to that component, which is then still wrapped
                // in a chooser.
                val resInfoList: List<ResolveInfo> = applicationContext.getPackageManager()
                    .queryIntentActivities(i, 0)
                for (resolveInfo: ResolveInfo? in resInfoList) {
                    val packageName: String? = resolveInfo?.activityInfo?.packageName
                    if (resolveInfo != null) {
                        if ("com.google.android.apps.photos"
                            == packageName
                        ) {
                            i.setComponent(
                                ComponentName(
                                    packageName,
                                    resolveInfo.activityInfo.name
                                )
                            )
                            startActivityForResult(
                                Intent.createChooser(i, getString(R.string.select_picture)),
                                PICK_PHOTO_REQUEST
                            )
                            return
                        }
                    }
                }
                // Reached when that app is installed but none of its activities handle this
                // intent.
                createSnackBar( v, getString(R.string.enable_google_photos))
            } else startActivityForResult(
                Intent.createChooser(i, getString(R.string.select_picture)),
                PICK_PHOTO_REQUEST
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Success needs both camera and write-storage access, which is the pair in
            // CAMERA_PERMS. It then re-enters the no-argument takePhoto, which checks everything
            // again.
            CAMERA_REQUEST ->
                if (ViewUtil.canAccessCamera() && ViewUtil.canWriteExternalStorage()) {
                    takePhoto()
                } else {

                    // On denial, the snackbar appears only when the system would show a rationale
                    // for both permissions; otherwise the denial is silent.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity as Activity,
                            Manifest.permission.CAMERA
                        )) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                activity as Activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            createSnackBar(binding.btnCamera, getString(R.string.permissions_camera_not_granted))
                        }
                    }
                }
            PICK_REQUEST ->
                if (ViewUtil.canReadExternalStorage() && ViewUtil.canWriteExternalStorage()) {
                    // Goes back through chooseExisting, so the permission check runs again before
                    // the gallery opens.
                    chooseExisting(binding.btnCamera)
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity as Activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        createSnackBar(binding.btnCamera, getString(R.string.permission_file))
                    }
                }
        }
    }

    /**
     * Same flow as takePhoto(v), but without a clicked view: snackbars anchor on btnCamera, and
     * the FileProvider URI is built from the activity.
     */
    private fun takePhoto() {
        if (!StorageUtil.isExternalStorageAvailable() || !StorageUtil.isExternalStorageReadable()) {
            createSnackBar(binding.btnCamera, getString(R.string.no_internal_storage))
        } else if (!ViewUtil.canAccessCamera()) {
            requestPermissions(CAMERA_PERMS, CAMERA_REQUEST)
        } else {
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                Util.log_d(Util.getLogTagWithMethod(),"PICTURE_TAKE_REQUEST")
                val photo = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                try {
                    val tempFile: File = StorageUtil.makePublicMediaFile(applicationContext) ?: return
                    fileFullPath = tempFile.absolutePath
                    photo.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(
                            activity as Activity,
                            "com.galvedex.postlet.provider",
                            tempFile
                        )
                    )
                    photo.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivityForResult(photo, PICTURE_TAKE_REQUEST)
                } catch (e: Exception) {
                    Util.log_e(Util.getLogTagWithMethod(), e.localizedMessage)
                }
            } else {
                createSnackBar(binding.btnCamera,getString(R.string.no_sd))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // A result carrying the uploader's ERROR extra is logged and dropped before any
            // request-code handling. An exception while reading it is also logged and dropped.
            if (data?.hasExtra(PhotoUploaderService.ERROR) == true) {
                Util.log_e(Util.getLogTagWithMethod(), data.getStringExtra(PhotoUploaderService.ERROR))
                return
            }

        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), e.localizedMessage)
            return
        }

        if (resultCode != RESULT_OK) return

        // Only OK results get this far; they are stored and handled later by onResume through
        // photoProcessor.
        val onActivityResult = OnActivityResult()

        onActivityResult.run{
            returnedRequestCode = requestCode
            returnedResultCode = resultCode
            returnedData = data
        }
        onActivityQueue.add(onActivityResult)

    }
}

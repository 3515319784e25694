/*
 * Uploads one photo of a listing as a queued background job and keeps the local photo row in step
 * with the outcome. onRun deletes the row when nobody is signed in or the listing is missing,
 * reports a lost connection, then posts the photo's file to the upload endpoint. On success it
 * copies the server's rank, id and url into the row and updates it. Any other outcome deletes the
 * row, posting an error message event on most failure paths. Jobs share a group keyed by listing
 * id and wait for a network.
 */
package com.galvedex.postlet.modules.photos

import android.net.Uri
import android.util.Log
import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import com.google.gson.Gson
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.R
import com.galvedex.postlet.events.ErrorMessageEvent
import com.galvedex.postlet.jobs.response_types.photo_uploader.PhotoUploader
import com.galvedex.postlet.jobs.util.Priority
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.ZRMApplication
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.util.Util
import java.io.File
import org.greenrobot.eventbus.EventBus

@Suppress("SpellCheckingInspection")
class PhotoUploaderService(
    private val postlet: ListingEntity?,
    private val photo: ZRMPhoto
) : Job(Params(Priority.MID).groupBy(postlet?.listingId).requireNetwork()) {
    /**
     * Set at the start of each run from the clock's millis, truncated to Int, so the value wraps
     * and can be negative.
     */
    private var notificationID = 0
    private val errorMessageEvent = ErrorMessageEvent()

    override fun onAdded() {
    }

    @Throws(Throwable::class)
    override fun onRun() {
        // Signed-out users get no upload: the pending row is removed so it doesn't linger in the
        // list.
        if (!ZRMApplication.userSignedIn) {
            photosTable.delete(photo)
            return
        }

        // A null postlet leaves nothing to build the propertyId from, so the row is dropped
        // instead.
        notificationID = System.currentTimeMillis().toInt()
        if (postlet == null) {
            Util.log_e(Util.getLogTagWithMethod(), "JOB init problem")
            photosTable.delete(photo)
            return
        }

        try {
            // This check only posts the network error with jobStage 10; it doesn't return, so the
            // upload below is still tried.
            val isConnected = Util.connected()
            if (!isConnected) {
                errorMessageEvent.localizedMessage =
                    PostletsApplication.getInstance().applicationContext.resources.getString(R.string.net_error)
                errorMessageEvent.jobStage = 10
                EventBus.getDefault().post(errorMessageEvent)
                Util.log_e(Util.getLogTagWithMethod(), "NOT CONNECTED")
            }
        } catch (ex: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), Log.getStackTraceString(ex))
        }

        try {
            Util.log_d(Util.getLogTagWithMethod(), "uploading ")
            Util.log_d(Util.getLogTagWithMethod(), postlet.listingId)

            // The listing id goes in as the propertyId query parameter, and the host comes from
            // the current environment type.
            val endpoint = "https://${AppConfigManager.environmentType.getApiHost()}/rental-manager-api/api/v2/users/properties/photos/upload?propertyId=${postlet.listingId}"
            // sourceUri is stored as a string and is turned into a file path before it is sent.
            val realFile = Util.getRealPathFromURI(Uri.parse(photo.sourceUri))
            val result: String?
            val photoUploader: PhotoUploader?
            try {
                // A failed upload, a null result or JSON that doesn't parse all post the upload error
                // message, delete the photo row and return without throwing, so the queue won't rerun.
                result = Util.uploadFile2(realFile, endpoint)
                Util.log_d(Util.getLogTagWithMethod(), "$$$$ uploading result${result!!}")
                photoUploader = Gson().fromJson(result, PhotoUploader::class.java)
            } catch (ex: Exception) {
                Util.log_e(Util.getLogTagWithMethod(), "dupe: ${ex.localizedMessage}")
                errorMessageEvent.localizedMessage =
                    PostletsApplication.getInstance().applicationContext.resources.getString(R.string.photo_upload_err)
                EventBus.getDefault().post(errorMessageEvent)
                photosTable.delete(photo)
                return
            }

            // Upload accepted: store the server's rank, id and url for the photo
            if (photoUploader != null && photoUploader.success == true && photoUploader.httpStatus == 200) {
                // A success with a null response throws here; the outer catch deletes the row
                // without posting any message.
                photo.rank = photoUploader.response!!.rank.toInt()
                photo.id = photoUploader.response!!.id
                photo.url = photoUploader.response!!.url
                photosTable.update(photo)
                Util.log_d(Util.getLogTagWithMethod(), "result: $result")
                Util.log_d(Util.getLogTagWithMethod(), "uploaded ")
                return
            }

            // The server's error message is posted when it sent one, else the upload error message
            // (a transfer that broke off reads nothing); the row is deleted either way.
            errorMessageEvent.localizedMessage = photoUploader?.error?.message
                ?: PostletsApplication.getInstance().applicationContext.resources.getString(R.string.photo_upload_err)
            EventBus.getDefault().post(errorMessageEvent)
            photosTable.delete(photo)
        } catch (e: Exception) {
            // Unexpected failures remove the row and are only logged, so the user sees no error
            // event from this path.
            photosTable.delete(photo)
            Util.log_e(Util.getLogTagWithMethod(), Log.getStackTraceString(e))
        }
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        // do nothing
    }

    /**
     * Asks for a rerun of any throwable that escapes onRun; onRun catches Exception itself, so
     * only throwables outside that type get this far.
     */
    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint {
        return RetryConstraint(true)
    }

    fun remove_file(path: String) {
        val file = File(path)
        file.delete()
    }

    companion object {
        val PENDING_RESULT = "pending_result"

        val PARAM_POSTLET_ID = "photo_upload"

        val PARAM_PATH = "path"
        val ORIGINAL = "photo_upload"
        val SMALL = "small"

        // constants
        val PHOTO_ID = "photo_id"
        val ERROR = "error"
        private const val serialVersionUID = 7293132200619429088L
    }
}

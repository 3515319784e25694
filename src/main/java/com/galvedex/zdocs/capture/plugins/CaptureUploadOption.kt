/*
 * Plugs document scanning into the upload flow. launch opens the capture screen, and extractUris
 * reads the returned URI list from the result intent. Once those files are uploaded,
 * onUploadComplete removes the local copies through LocalStorageService.
 */
package com.galvedex.zdocs.capture.plugins

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.capture.service.LocalStorageService
import com.galvedex.zdocs.common.di.qualifiers.IOScheduler
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler
import com.galvedex.zdocs.plugins.UploadOption
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable
import javax.inject.Inject
import timber.log.Timber

class CaptureUploadOption @Inject constructor(
    private val storageService: LocalStorageService,
    @IOScheduler private val ioScheduler: Scheduler,
    @UIScheduler private val uiScheduler: Scheduler
) : UploadOption {

    override fun launch(activity: Activity) {
        ZDocsCapture.getInstance(activity.application).launch(activity)
    }

    override fun extractUris(intent: Intent): List<Uri> {
        // A missing extra gives an empty list rather than null.
        return intent.getParcelableArrayListExtra(URI_LIST_KEY) ?: emptyList()
    }

    override fun onUploadComplete(uris: List<Uri>) {
        // Deletions run on the IO scheduler, each URI as its own Completable. The first failure
        // ends the chain and is only logged, so nothing reaches the caller.
        uris.toObservable()
            .flatMapCompletable { uri -> storageService.deleteFile(uri) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(onError = { error ->
                Timber.e(error, "Failed to delete file from the local storage")
            })
    }

    /**
     * Only the capture request code is claimed by this option.
     */
    override fun handlesRequestCode(requestCode: Int): Boolean {
        return requestCode == CAPTURE_REQUEST_CODE
    }

    override fun optionTitle() = "Scan"

    companion object {
        const val CAPTURE_REQUEST_CODE = 43
        const val URI_LIST_KEY = "uri_list_key"
    }
}

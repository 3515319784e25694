package com.galvedex.zdocs.upload.utils

import android.net.Uri
import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.UploadResult

/**
 * Callback interface to listen for the events of uploading several files and merging them into one
 * document, the files taken as one unit.
 */
interface MergeProgressListener {
    /**
     * Called once when the first of [fileUris] starts uploading.
     */
    fun onUploadStarted(fileUris: List<Uri>) {}

    /**
     * Called as the files send data, with the bytes sent and the size of all files reported so far.
     */
    fun onProgressUpdate(fileUris: List<Uri>, bytesWritten: Long, contentLength: Long) {}

    /**
     * Called once every one of [fileUris] has been uploaded, with their results as one.
     */
    fun onUploadComplete(fileUris: List<Uri>, result: UploadResult) {}

    /**
     * Called when the uploaded files have been merged.
     */
    fun onMergeComplete(fileUris: List<Uri>, result: MergeResult) {}

    /**
     * Called upon any error while uploading or merging.
     */
    fun onError(throwable: Throwable) {}
}

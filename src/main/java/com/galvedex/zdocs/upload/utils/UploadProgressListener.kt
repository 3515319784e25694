package com.galvedex.zdocs.upload.utils

import android.net.Uri

import com.galvedex.zdocs.upload.models.client.UploadResult

/**
 * Callback interface to listen for any events while uploading files
 */
interface UploadProgressListener {
    /**
     * Called once upon starting an upload request
     *
     * @param fileUri [Uri] of file being uploaded
     */
    fun onUploadStarted(fileUri: Uri) {}

    /**
     * Call made following successful upload
     *
     * @param fileUri [Uri] of file finished uploading
     * @param result [UploadResult] object of the successful upload
     */
    fun onUploadComplete(fileUri: Uri, result: UploadResult) {}

    /**
     * Called as the file to upload sends data
     *
     * @param fileUri [Uri] of file being uploaded
     * @param bytesWritten [Long] of how much data on the file has been uploaded
     * @param contentLength [Long] of the file size being uploaded
     */
    fun onProgressUpdate(fileUri: Uri, bytesWritten: Long, contentLength: Long) {}

    /**
     * Called upon any errors that occur during upload
     *
     * @param e [Throwable] exception that was thrown
     * @param fileUri [Uri] of file being uploaded
     */
    fun onError(e: Throwable, vararg fileUri: Uri) {}
}

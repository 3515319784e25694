package com.galvedex.zdocs.upload.utils

import android.net.Uri

import com.galvedex.zdocs.upload.models.client.UploadResult

/**
 * A [UploadProgressListener] that bridges the gap between the single-file calls that OkHttp makes and listening to the progress of multiple files as if they were one whole unit.
 *
 * @param fileUris [List] of [Uri] objects being uploaded that we want to listen to.
 * @param mergeListener Optional [MergeProgressListener] that you want to listen to the progress of multiple uploads.
 */

class MultipleUploadProgressBridgeListener(
    private val fileUris: List<Uri>,
    private val mergeListener: MergeProgressListener? = null,
) : UploadProgressListener {
    /**********************************************/
    // PRIVATE CLASSES
    /**********************************************/
    private class UploadStatus(var bytes: Long = 0, var contentSize: Long = 0)

    /**********************************************/
    // PRIVATE PROPERTIES
    /**********************************************/

    // Underlying file data kept track of here for passing to MergeProgressListener methods
    private val progressMap = mutableMapOf<Uri, UploadStatus>()
    private val resultsMap = mutableMapOf<Uri, UploadResult>()

    // Global length of all files created by adding up the [UploadStatus.contentSize] from [progressMap]
    private val globalContentLength: Long
        get() = progressMap.values.sumOf { it.contentSize }

    // Global length of progress of all files created by adding up the [UploadStatus.bytes] from [progressMap]
    private val progressContentLength: Long
        get() = progressMap.values.sumOf { it.bytes }

    /**********************************************/
    // OVERRIDE METHODS
    /**********************************************/
    override fun onUploadStarted(fileUri: Uri) {
        // The merge start event fires only for the first tracked file, because progressMap is
        // never cleared.
        if (progressMap.isEmpty() && fileUri in fileUris) {
            mergeListener?.onUploadStarted(fileUris)
        }

        // Starting a tracked file again resets its byte counts to zero.
        if (fileUri in fileUris) {
            progressMap[fileUri] = UploadStatus()
        }
    }

    override fun onUploadComplete(
        fileUri: Uri,
        result: UploadResult,
    ) {
        if (fileUri in fileUris) {
            resultsMap[fileUri] = result
        }

        // Fires only once every uri in fileUris has a result. An empty fileUris fires on every
        // call.
        if (resultsMap.keys.containsAll(fileUris)) {
            // Results come out in completion order, since mutableMapOf keeps insertion order, not
            // fileUris order.
            mergeListener?.onUploadComplete(fileUris, resultsMap.values.toList().asUploadResult())
        }
    }

    override fun onProgressUpdate(
        fileUri: Uri,
        bytesWritten: Long,
        contentLength: Long,
    ) {
        if (fileUri in fileUris) {
            // Progress that arrives before a start registers the file and then recurses one level;
            // the second call finds the entry.
            if (progressMap[fileUri] != null) {
                progressMap[fileUri]!!.bytes = bytesWritten
                progressMap[fileUri]!!.contentSize = contentLength
                // Totals cover only files that have reported, e.g. 50 of 100 plus 150 of 300 gives
                // 200 of 400.
                mergeListener?.onProgressUpdate(fileUris, progressContentLength, globalContentLength)
            } else {
                onUploadStarted(fileUri)
                onProgressUpdate(fileUri, bytesWritten, contentLength)
            }
        }        
    }

    /**
     * Forwarded for any uri, tracked or not, and the uris are dropped.
     */
    override fun onError(e: Throwable, vararg fileUri: Uri) {
        mergeListener?.onError(e)
    }
}

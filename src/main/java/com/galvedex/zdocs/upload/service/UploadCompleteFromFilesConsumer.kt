/*
 * Reports completion per file listed in the result itself, successful and failed files alike, and
 * passes the whole result to each. A file without a source URI, or any file when the listener is
 * null, is only logged.
 */
package com.galvedex.zdocs.upload.service

import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.utils.UploadProgressListener
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class UploadCompleteFromFilesConsumer(private val listener: UploadProgressListener?) : Consumer<UploadResult> {
    override fun accept(result: UploadResult?) {
        (result!!.successfulFiles + result.failedFiles).forEach { file ->
            if (file.sourceUri != null && listener != null) {
                listener.onUploadComplete(file.sourceUri!!, result)
            } else {
                Timber.e("SourceURI not found, so unable to post onComplete event")
            }
        }
    }
}

/*
 * Adapts a MergeProgressListener to UploadRepositoryImpl.MergeListener by passing completion and
 * error callbacks straight through. When the wrapped listener is null, both calls do nothing.
 */
package com.galvedex.zdocs.upload.service

import android.net.Uri
import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.utils.MergeProgressListener

class ProgressMergeListener(private val listener: MergeProgressListener?) : UploadRepositoryImpl.MergeListener {
    override fun onMergeComplete(fileUris: List<Uri>, result: MergeResult) {
        listener?.onMergeComplete(fileUris, result)
    }

    override fun onError(throwable: Throwable) {
        listener?.onError(throwable)
    }
}

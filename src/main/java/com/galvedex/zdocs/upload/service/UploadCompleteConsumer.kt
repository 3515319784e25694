/*
 * Reports one upload result as complete for every file URI in the batch, so each file gets the
 * same result object. A null result throws at result!!.
 */
package com.galvedex.zdocs.upload.service

import android.net.Uri
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.utils.UploadProgressListener
import io.reactivex.functions.Consumer

internal class UploadCompleteConsumer(private val fileUris: Array<Uri>,
                                      private val listener: UploadProgressListener?) : Consumer<UploadResult> {
    override fun accept(result: UploadResult?) {
        fileUris.forEach { fileUri -> listener?.onUploadComplete(fileUri, result!!) }
    }
}

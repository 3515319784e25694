/*
 * Fans one stream error out to the listener once per file URI, so every file in the batch is
 * reported as failed.
 */
package com.galvedex.zdocs.upload.service

import android.net.Uri
import com.galvedex.zdocs.upload.utils.UploadProgressListener
import io.reactivex.functions.Consumer

internal class FlowableUploadErrorConsumer(private val fileUris: Array<Uri>,
                                           private val listener: UploadProgressListener?) : Consumer<Throwable> {
    override fun accept(ex: Throwable?) {
        // A null error throws at ex!!; a null listener makes this a no-op.
        fileUris.forEach { fileUri -> listener?.onError(ex!!, fileUri) }
    }
}

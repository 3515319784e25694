/*
 * Puts start-of-upload side effects in front of an upload Single. It logs and then tells the
 * listener that each file has started, both on the UI scheduler, and only after that subscribes to
 * the upload. The upload runs on the IO scheduler and its result comes back on the UI scheduler.
 */
package com.galvedex.zdocs.upload.service

import android.net.Uri
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.utils.UploadProgressListener
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import timber.log.Timber

internal class SingleUploadStartTransformer(
        private val impl: UploadRepositoryImpl,
        private val fileUris: Array<Uri>,
        private val listener: UploadProgressListener?) : SingleTransformer<UploadResult, UploadResult> {
    override fun apply(upstream: Single<UploadResult>): SingleSource<UploadResult> {
        return Completable.fromAction { Timber.e("Uploading starting...") }
                .subscribeOn(impl.uiScheduler)
                .andThen(Completable.fromAction {
                    fileUris.forEach { fileUri -> listener?.onUploadStarted(fileUri) }
                })
                .andThen(upstream.subscribeOn(impl.ioScheduler).observeOn(impl.uiScheduler))
    }
}

/*
 * Turns per-file upload results into one MergeResult. A single result, or any result list when
 * skipMerge is on, is converted locally from its first item. Otherwise the results are sorted to
 * match fileUris, turned into message tokens and sent to the merge API. That remote path logs
 * errors and goes through retryWhenHttpCodeRetriable with the default retry count and the long
 * delay.
 */
package com.galvedex.zdocs.upload.service

import android.net.Uri
import com.galvedex.zdocs.common.utils.retryWhenHttpCodeRetriable
import com.galvedex.zdocs.upload.models.client.MergeConfig
import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.UploadResult
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import timber.log.Timber

internal class UploadAndMergeMapper(private val impl: UploadRepositoryImpl,
                                    private val fileUris: List<Uri>) : Function<List<UploadResult>, SingleSource<out MergeResult>> {
    override fun apply(uploadResults: List<UploadResult>): SingleSource<out MergeResult> {
        // With skipMerge on, only the first of several results is kept, and an empty list makes
        // first() throw.
        return (if (uploadResults.size == 1 || impl.configuration.skipMerge) {
            Single.just(with(impl) { uploadResults.first().toMergeResult() })
        } else {
            // defer rebuilds the tokens and the API call on each subscription, so every retry
            // issues a fresh request.
            Single.defer {
                val msgTokens = with(impl) { uploadResults.sortByUris(fileUris).toMessageTokens() }
                impl.uploadApi.mergeFiles(MergeConfig(msgTokens))
                        .map { result -> with(impl) { result.toMergeResult { fileUris } } }
            }
                    .doOnError(Timber::e)
                    .retryWhenHttpCodeRetriable(retryCount = UploadRepositoryImpl.DEFAULT_RETRY_COUNT, retryDelayInMillis = UploadRepositoryImpl.LONG_RETRY_DELAY)
        })
    }

}

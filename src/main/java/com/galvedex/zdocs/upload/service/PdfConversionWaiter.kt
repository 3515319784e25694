package com.galvedex.zdocs.upload.service

import com.galvedex.zdocs.common.utils.retryWhenHttpCodeRetriable
import com.galvedex.zdocs.upload.models.client.UploadResult
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import timber.log.Timber

/**
 * [Function] that waits for the PDF conversion of the files in a list of [UploadResult].
 */
internal class PdfConversionWaiter(private val repository: UploadRepositoryImpl) :
    Function<List<UploadResult>, SingleSource<out List<UploadResult>>> {

    /**
     * When a messages token provider is configured, waits for the PDF conversion of
     * [uploadResults], retrying retriable HTTP errors. Otherwise emits [uploadResults] as is.
     */
    override fun apply(uploadResults: List<UploadResult>): SingleSource<out List<UploadResult>> {
        repository.configuration.messagesTokenProvider?.let {
                // Retries resubscribe the whole chain, so the action and the deferred callable run
                // again on every attempt, and each failure is logged before the retry.
                // Single.defer builds its Single only after the action completes.
                return Completable.fromAction(MessageTokenUpdater(repository, uploadResults))
                .andThen(Single.defer(DocumentStatusCallable(repository, uploadResults)))
                .doOnError { e -> Timber.e(e) }
                .flatMap(PdfConversionStatusMapper(repository, uploadResults))
                .retryWhenHttpCodeRetriable(UploadRepositoryImpl.HEAVY_RETRY_COUNT, UploadRepositoryImpl.DEFAULT_RETRY_DELAY)
        }

        // Without a messages token provider, no conversion is awaited.
        return Single.just(uploadResults)
    }
}

/*
 * Uploads one wrapped file through the repository in three steps: a size check, the upload
 * request, and retries on retriable HTTP codes. The outcome is mapped to an UploadResult. An error
 * that gets past the retries is returned as a result whose failed list holds this file, with a
 * friendly message and a retriable flag. As a result, a batch of these singles can finish and be
 * checked together, for example by the failed-files step.
 */
package com.galvedex.zdocs.upload.service

import com.galvedex.zdocs.common.utils.friendlyError
import com.galvedex.zdocs.common.utils.isRetriable
import com.galvedex.zdocs.common.utils.retryWhenHttpCodeRetriable
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.models.client.UploadedFile
import com.galvedex.zdocs.upload.service.UploadRepositoryImpl.UploadWrapper
import io.reactivex.Single
import timber.log.Timber

/**
 * Uploads a single file, retrying on retriable HTTP errors; a final failure is
 * turned into an UploadResult holding the failed file instead of an error.
 */
internal class UploadWrapperMapper(private val repository: UploadRepositoryImpl) :
    (UploadWrapper) -> Single<UploadResult> {

    override operator fun invoke(uploadWrapper: UploadWrapper): Single<UploadResult> {
        return repository
            .verifyUploadSize(
                arrayOf(uploadWrapper.requestBodyPart)
            )
            .andThen(Single.defer {
                repository.uploadApi
                    .uploadFiles(
                        arrayOf(uploadWrapper.requestBodyPart)
                    )
            })
            .doOnError {
                // This sits before the retry step, so it logs errors as they leave the upload,
                // ahead of any retry decision.
                Timber.e(it)
            }
            .retryWhenHttpCodeRetriable(
                repository.configuration.maxRetries
            )
            .doOnError {
                // Placed after the retry step, this logs only the errors that the retry step
                // passes on.
                Timber.e("Exceeded max retry attempts, emitting latest error")
            }
            .map {
                repository.toUploadResult(it) { uploadWrapper.uri }
            }
            .onErrorReturn {
                UploadResult(
                    failedFiles = listOf(
                        UploadedFile(
                            fileName = uploadWrapper.fileName,
                            errorMessage = it.friendlyError(
                                i18n = repository.i18n,
                                moshi = repository.moshi
                            ),
                            retriable = it.isRetriable(),
                            uri = uploadWrapper.uri
                        )
                    )
                )
            }
    }
}

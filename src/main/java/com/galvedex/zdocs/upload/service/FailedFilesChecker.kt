/*
 * Serves as an Rx flatMap step over a batch of upload results. It gathers the failed files from
 * every result, then either passes the batch on unchanged or fails the stream with a non-retriable
 * client error whose argument lists each failure.
 */
package com.galvedex.zdocs.upload.service

import com.galvedex.zdocs.common.error.ZdocsClientError
import com.galvedex.zdocs.upload.models.client.UploadResult
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Passes the results on when no file failed, otherwise emits an error listing the failed files.
 */
internal class FailedFilesChecker :
    Function<List<UploadResult>, SingleSource<out List<UploadResult>>> {

    override fun apply(uploadResults: List<UploadResult>): SingleSource<out List<UploadResult>> {
        // Flattening merges the failed lists of all results, so a single failed file in any result
        // fails the whole batch.
        val failedFiles = uploadResults.map { it.failedFiles }.flatten()
        return if (failedFiles.isEmpty()) {
            Single.just(uploadResults)
        } else {
            Single.error(
                ZdocsClientError(
                    errorCode = "uploads.all.not.complete",
                    isRetriable = false,
                    stringArgs = arrayOf(
                        failedFiles.joinToString {
                            "\n${it.fileName}: ${it.errorMessage}"
                        }
                    )
                )
            )
        }
    }
}

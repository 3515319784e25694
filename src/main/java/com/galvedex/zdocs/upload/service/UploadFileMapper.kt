/*
 * Uploads a batch of multipart parts after the repository's size check, as a flatMap step that
 * emits the server's file result.
 */
package com.galvedex.zdocs.upload.service

import com.galvedex.zdocs.upload.models.server.ZDocsFileResult
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import okhttp3.MultipartBody

/**
 * Maps the server function to continue the chain of rx functions
 */
internal class UploadFileMapper(
    private val repository: UploadRepositoryImpl,
) : Function<Array<MultipartBody.Part>, SingleSource<out ZDocsFileResult>> {

    override fun apply(files: Array<MultipartBody.Part>): SingleSource<out ZDocsFileResult> {
        return repository.verifyUploadSize(files).andThen(
            Single.defer {
                repository.uploadApi.uploadFiles(files = files)
            }
        )
    }
}

/*
 * Checks each multipart part against the single-file limit carried by the UploadLimit, and
 * completes only when no part exceeds it.
 */
package com.galvedex.zdocs.upload.service

import com.galvedex.zdocs.common.error.ZdocsClientError
import com.galvedex.zdocs.upload.models.client.UploadLimit
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import okhttp3.MultipartBody

/**
 * Validates that the file being uploaded does not exceed the maximum size specified by the api
 */
internal class UploadSizeValidator(private val fileArray: Array<MultipartBody.Part>) :
    Function<UploadLimit, CompletableSource> {

    override fun apply(uploadLimit: UploadLimit): CompletableSource {
        fileArray.forEach {
            // The first oversized part ends the loop with the error. A part whose length is
            // unknown reports -1 from OkHttp's contentLength and so passes.
            if (it.body.contentLength() > uploadLimit.maxSingleFileUploadSize) {
                return Completable.error(
                    ZdocsClientError(
                        errorCode = "file.upload.size.exceeded.custom",
                        isRetriable = false,
                        stringArgs = arrayOf(
                            (uploadLimit.maxSingleFileUploadSize / 1_000_000).toString()
                        )
                    )
                )
            }
        }
        // Reached by an empty array or by parts that are all within the limit.
        return Completable.complete()
    }
}

/*
 * Maps one server file result to an UploadResult through the repository's toUploadResult
 * extension, passing a lambda that returns this mapper's fixed Uri.
 */
package com.galvedex.zdocs.upload.service

import android.net.Uri
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.models.server.ZDocsFileResult
import io.reactivex.functions.Function

/**
 * Turns a ZDocsFileResult to an UploadResult
 */

internal class UploadFileResultMapper(
    private val repository: UploadRepositoryImpl,
    private val fileUri: Uri
) : Function<ZDocsFileResult, UploadResult> {
    override fun apply(it: ZDocsFileResult): UploadResult {
        return with(repository) { it.toUploadResult { fileUri } }
    }
}

package com.galvedex.zdocs.upload.utils

import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.models.client.UploadedFile

/**
 * Extension function for a [List] of [UploadedFile]. Converts the list to a [UploadResult]
 *
 * @param this List of UploadedFile
 * @return UploadResult object for the provided list of [UploadedFile]
 */
internal fun List<UploadedFile>.asResult(): UploadResult {
    // A file with both messageToken and errorMessage set lands in both lists, and a file with
    // neither lands in neither.
    return UploadResult(
        successfulFiles = this.filter { !it.messageToken.isNullOrEmpty() },
        failedFiles = this.filter { !it.errorMessage.isNullOrEmpty() },
    )
}

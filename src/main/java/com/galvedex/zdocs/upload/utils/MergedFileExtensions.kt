package com.galvedex.zdocs.upload.utils

import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.MergedFile

/**
 * Extension function for a [List] of [MergedFile]. Converts the list to a [MergeResult]
 *
 * @param this List of MergedFiles
 * @return MergeResult object for the provided list of [MergedFile]
 */
internal fun List<MergedFile>.asResult(): MergeResult {
    // A file with both messageToken and errorMessage set lands in both lists, and a file with
    // neither lands in neither.
    return MergeResult(
        successfulFiles = this.filter { !it.messageToken.isNullOrEmpty() },
        failedFiles = this.filter { !it.errorMessage.isNullOrEmpty() },
    )
}

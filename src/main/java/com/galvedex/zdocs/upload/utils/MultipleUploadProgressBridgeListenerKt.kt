@file:JvmName("MultipleUploadProgressBridgeListenerKt")

package com.galvedex.zdocs.upload.utils

import com.galvedex.zdocs.upload.models.client.UploadResult

/**
 * Extension function for a [List] of [UploadResult]. Converts the list to a single [UploadResult]
 *
 * @param this List of Uploadresults
 * @return UploadResult object for the provided list of [UploadResult]
 */
internal fun List<UploadResult>.asUploadResult(): UploadResult {
    // Flattens every result into one list of successes and one of failures, keeping order. An
    // empty list gives two empty lists.
    return UploadResult(
        flatMap { it.successfulFiles },
        flatMap { it.failedFiles },
    )
}

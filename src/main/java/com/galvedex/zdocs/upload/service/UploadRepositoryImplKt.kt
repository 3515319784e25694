/*
 * Reorders upload results to follow the order of source URIs, taking for each URI the first result
 * with a successful file from it; unmatched URIs are dropped and repeats are kept.
 */
package com.galvedex.zdocs.upload.service

import android.net.Uri
import com.galvedex.zdocs.upload.models.client.UploadResult

internal fun List<UploadResult>.sortByUris(uris: List<Uri>): List<UploadResult> {
    val sortedUploadResult = mutableListOf<UploadResult>()
    uris.forEach { uri ->
        find(uri)?.let { sortedUploadResult.add(it) }
    }
    return sortedUploadResult
}

private fun List<UploadResult>.find(sourceUri: Uri): UploadResult? {
    this.forEach { result ->
        result.successfulFiles.forEach { uploadedFile ->
            if (uploadedFile.sourceUri == sourceUri) return@find result
        }
    }
    return null
}

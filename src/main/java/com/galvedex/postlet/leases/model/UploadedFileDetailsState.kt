/*
 * Sealed outcome of a file lookup: either no files, or the found list.
 */
package com.galvedex.postlet.leases.model

sealed class UploadedFileDetailsState {
    object NoFilesFound : UploadedFileDetailsState()
    data class FilesFound(val files: List<DocumentDetail>) : UploadedFileDetailsState()
}

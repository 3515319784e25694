package com.galvedex.zdocs.upload.service

import com.galvedex.zdocs.upload.models.client.UploadResult
import io.reactivex.functions.Action

/**
 * Stores the message tokens of all successfully uploaded files in the cached token provider.
 */
internal class MessageTokenUpdater(
    private val repository: UploadRepositoryImpl,
    private val uploadResults: List<UploadResult>
) : Action {

    /**
     * Files without a message token are skipped. Tokens from all results are stored as one array,
     * which may be empty.
     */
    override fun run() {
        repository.messageCachedTokenProvider.messageTokens = (
            uploadResults.map {
                it.successfulFiles
            }
                .map { list ->
                    list.mapNotNull { uploadedFile -> uploadedFile.messageToken }
                }
                .flatten()
                .toTypedArray()
        )
    }
}

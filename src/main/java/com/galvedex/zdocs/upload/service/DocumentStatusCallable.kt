/*
 * Supplies the repository's document-status request as a Callable, so an Rx chain can build that
 * request lazily, at subscription time, rather than when the chain is assembled.
 */
package com.galvedex.zdocs.upload.service

import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.models.server.ZDocsDocument
import io.reactivex.SingleSource
import java.util.concurrent.Callable

internal class DocumentStatusCallable(
    private val repository: UploadRepositoryImpl,
    private val uploadResults: List<UploadResult>
) : Callable<SingleSource<out List<ZDocsDocument>>> {

    override fun call(): SingleSource<out List<ZDocsDocument>> {
        return repository.documentApi.getDocumentStatus()
    }
}

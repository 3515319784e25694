/*
 * Checks the server's document statuses after upload and releases the stored upload results only
 * when every document has finished PDF conversion.
 */
package com.galvedex.zdocs.upload.service

import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.models.server.ZDocsDocument
import com.galvedex.zdocs.upload.models.server.ZDocsUploadStatus
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Emits the upload results once every document is converted to PDF, otherwise an error.
 */
internal class PdfConversionStatusMapper(
    private val repository: UploadRepositoryImpl,
    private val uploadResults: List<UploadResult>
) : Function<List<ZDocsDocument>, SingleSource<out List<UploadResult>>> {

    override fun apply(statusResults: List<ZDocsDocument>): SingleSource<out List<UploadResult>> {
        // A null status counts as not completed and fails this step. An empty status list passes,
        // because all is true when there are no elements.
        return if (statusResults.all {
                it.processingStatus().status?.pdfConversationStatus == ZDocsUploadStatus.PdfConversationStatus.COMPLETED
            })
            Single.just(uploadResults)
        else
            Single.error(Throwable("Keep waiting, some files are not converted to PDF yet"))
    }
}

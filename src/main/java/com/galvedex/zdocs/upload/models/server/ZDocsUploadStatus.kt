/*
 * A JSON:API "processingStatus" resource. Its status holds the PDF conversion state from the key
 * "PDF_CONVERSION", which becomes PENDING when the key is absent, while status itself stays null
 * until it is set.
 */
package com.galvedex.zdocs.upload.models.server

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

@JsonApi(type = "processingStatus")
class ZDocsUploadStatus : Resource() {

    var status: Status? = null

    @JsonClass(generateAdapter = true)
    class Status(@Json(name = "PDF_CONVERSION") val pdfConversationStatus: PdfConversationStatus = PdfConversationStatus.PENDING)

    /** Status for the file conversation */
    enum class PdfConversationStatus {
        PENDING,
        SCHEDULED,
        STARTED,
        COMPLETED,
        FAILED
    }
}

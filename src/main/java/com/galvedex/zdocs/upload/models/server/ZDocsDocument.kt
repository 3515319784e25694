/*
 * A JSON:API "documents" resource. processingStatus() resolves the linked status from the
 * enclosing document, or returns an empty status when there is no link.
 */
package com.galvedex.zdocs.upload.models.server

import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

@JsonApi(type = "documents")
class ZDocsDocument : Resource() {

    var name: String = ""

    private var processingStatus: HasOne<ZDocsUploadStatus>? = null

    fun processingStatus(): ZDocsUploadStatus {
        return processingStatus?.get(document) ?: ZDocsUploadStatus()
    }
}

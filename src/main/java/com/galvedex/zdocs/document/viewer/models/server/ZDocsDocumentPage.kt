/*
 * Maps a JSON:API "documentPages" resource with its document id, size, page number and image link.
 * pageImage() resolves that link, falling back to a blank ZDocsPageImage.
 */
package com.galvedex.zdocs.document.viewer.models.server

import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

@JsonApi(type = "documentPages")
class ZDocsDocumentPage: Resource() {
    var documentId: String = ""

    var height: Int = 0

    var width: Int = 0

    var pageNumber: Int = 0

    var pageImage: HasOne<ZDocsPageImage>? = null
    fun pageImage(): ZDocsPageImage {
        return pageImage?.get(document) ?: ZDocsPageImage()
    }
}

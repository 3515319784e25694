package com.galvedex.zdocs.document.viewer.models.server

import java.util.Date
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * Object that represents image of the page of the document
 */
@JsonApi(type = "documentPageImages")
class ZDocsPageImage : Resource() {
    var pageNumber: Int = 0
    var url: String = ""
    /**
     * This defaults to the moment the object is created, not to a server value.
     */
    var expiresAt = Date(System.currentTimeMillis())
}

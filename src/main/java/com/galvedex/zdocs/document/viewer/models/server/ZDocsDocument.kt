/*
 * Maps a JSON:API "documents" resource with a name, one latest-revision link and many page links;
 * the accessor methods resolve these against the enclosing document.
 */
package com.galvedex.zdocs.document.viewer.models.server

import moe.banana.jsonapi2.HasMany
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

@JsonApi(type = "documents")
class ZDocsDocument : Resource() {
    var name: String = ""

    var latestRevision: HasOne<ZDocsFieldDataRevisions>? = null
    fun latestRevision(): ZDocsFieldDataRevisions {
        // A null link or lookup yields an empty ZDocsFieldDataRevisions instead of null.
        return latestRevision?.get(document) ?: ZDocsFieldDataRevisions()
    }

    var pages: HasMany<ZDocsDocumentPage>? = null
    fun pages(): List<ZDocsDocumentPage> {
        return pages?.get(document) ?: emptyList()
    }
}

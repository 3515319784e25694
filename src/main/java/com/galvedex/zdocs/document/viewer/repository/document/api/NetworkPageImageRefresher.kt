/*
 * Fetches fresh page-image URLs for a document and records each new URL and expiry through the
 * DAO. The refreshed pages are returned as a list once every update has run.
 */
package com.galvedex.zdocs.document.viewer.repository.document.api

import com.galvedex.zdocs.document.viewer.repository.document.PageImageRefresher
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentViewerDao
import io.reactivex.Single
import javax.inject.Inject

class NetworkPageImageRefresher @Inject constructor(
    private val api: DocumentViewerApi,
    private val dao: DocumentViewerDao
) : PageImageRefresher {
    override fun getFreshPageImages(documentId: String, vararg pageNumbers: Int): Single<List<RefreshedDocumentPage>> {
        // An empty vararg sends no filter and refreshes every page. Page numbers 2 and 5 are sent
        // as "2,5".
        return if (pageNumbers.isEmpty()) {
            api.fetchPageImages(documentId = documentId)
        } else {
            api.fetchPageImages(documentId = documentId, pageNumbers = pageNumbers.joinToString(","))
        }
            .flattenAsFlowable { pageImages -> pageImages }
            .map { pageImage -> pageImage.asRefreshedDocumentPage() }
            .doOnNext { freshPageImage ->
                dao.updatePageImage(
                    id = freshPageImage.id,
                    url = freshPageImage.url,
                    expiresAt = freshPageImage.expiresAt
                )
            }
            .toList()
    }
}

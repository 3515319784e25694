/*
 * Serves documents from the local cache and stores server documents into it. getDocuments reads
 * the cached rows for the requested ids and treats a partial hit as no hit. It then passes the
 * documents to refreshExpiredDocumentPages along with each document's id, its expired page numbers
 * and a merge function that copies refreshed page data into the cached pages. An empty result is
 * handed to whenListIsEmpty with Maybe.empty(), and everything else is converted to client
 * Document models. saveData converts server documents and inserts them through the same dao.
 */
package com.galvedex.zdocs.document.viewer.repository.document.database

import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.common.utils.rxjava.whenListIsEmpty
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.database.DocumentWithPagesAndFields
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity
import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocument
import com.galvedex.zdocs.document.viewer.repository.document.DocumentDataSource
import com.galvedex.zdocs.document.viewer.repository.document.PageImageRefresher
import com.galvedex.zdocs.document.viewer.repository.document.api.RefreshedDocumentPage
import com.galvedex.zdocs.document.viewer.utils.database.refreshExpiredDocumentPages
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.functions.BiFunction
import java.util.Calendar
import javax.inject.Inject

@FeatureScope
class DocumentDatabaseDataSource @Inject internal constructor(
    private val dao: DocumentViewerDao,
    private val pageImageRefresher: PageImageRefresher
) : DocumentDataSource {

    override val priority = RepositoryPriority.DISK

    /**
     * Requested ids are matched against documentEntity.id, so a request for ["a","b"] that finds
     * only "a" in the cache yields an empty list.
     */
    override fun getDocuments(documentIds: Array<String>): Maybe<List<Document>> =
        dao.loadDocumentsByIds(documentIds)
            .map { cachedDocuments ->
                val cachedDocumentIds = cachedDocuments.map { it.documentEntity.id }
                if (documentIds.any { it !in cachedDocumentIds }) {
                    // At least one requested document is not cached, so the cached result is dropped
                    emptyList()
                } else {
                    cachedDocuments
                }
            }
            .refreshExpiredDocumentPages(
                { it.documentEntity.id },
                { it.expiredPageNumbers },
                replaceExpiredPagesWithRefreshedPages,
                pageImageRefresher
            )
            .whenListIsEmpty { Maybe.empty() }
            .map { it.asDocuments() }

    /**
     * fromCallable defers both the conversion and the insert until subscription, and an exception
     * from either is delivered as onError.
     */
    override fun saveData(data: List<ZDocsDocument>): Completable = Completable.fromCallable {
        val documentsWithPagesAndFields = data.asDocumentsWithPagesAndFields()
        dao.insertDocumentsWithPagesAndFields(*documentsWithPagesAndFields.toTypedArray())
    }

    /**
     * Holds the numbers of the pages whose expiry has passed. For example, if pages 1, 2 and 3 are
     * cached and only page 2 is past its expiresAt, the result is [2].
     */
    private val DocumentWithPagesAndFields.expiredPageNumbers: IntArray
        get() = pageEntities.filter { it.isExpired() }.map { it.pageNumber }.toIntArray()

    private fun DocumentPageEntity.isExpired(): Boolean {
        // The current time is read on every call, and after() is strict, so a page whose expiresAt
        // equals now is not yet expired.
        val today = Calendar.getInstance().time
        return today.after(expiresAt)
    }

    /**
     * The merge indexes refreshed pages by page number and keeps the cached page order. Each
     * cached page with a match gets its url and expiresAt replaced, and pages with no match stay
     * unchanged. If two refreshed pages share a number, associateBy keeps the last one.
     */
    private val replaceExpiredPagesWithRefreshedPages =
        BiFunction<DocumentWithPagesAndFields, List<RefreshedDocumentPage>, DocumentWithPagesAndFields> { cachedDocument, refreshedPages ->
            val refreshedPagesMap = refreshedPages.associateBy { it.pageNumber }
            val documentPagesFresh = cachedDocument.pageEntities.map {
                refreshedPagesMap[it.pageNumber]?.let { refreshedPage ->
                    it.copy(
                        url = refreshedPage.url,
                        expiresAt = refreshedPage.expiresAt
                    )
                } ?: it
            }
            cachedDocument.copy(pageEntities = documentPagesFresh)
        }
}

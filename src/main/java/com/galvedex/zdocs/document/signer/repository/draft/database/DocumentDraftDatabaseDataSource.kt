/*
 * Loads, saves and deletes document drafts through the DAO, and renews expired page image URLs
 * before drafts reach callers. When drafts are read, pages whose expiry has passed are found and
 * passed to refreshExpiredDocumentPages with the page image refresher. The refreshed pages are
 * then merged back into the cached draft. Save and delete wrap DAO calls in Completables, so the
 * database work runs only on subscription.
 */
package com.galvedex.zdocs.document.signer.repository.draft.database

import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.common.utils.rxjava.whenListIsEmpty
import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.signer.repository.draft.DocumentDraftDataSource
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.database.DocumentDraftWithPagesAndFields
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity
import com.galvedex.zdocs.document.viewer.repository.document.PageImageRefresher
import com.galvedex.zdocs.document.viewer.repository.document.api.RefreshedDocumentPage
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentDraftDao
import com.galvedex.zdocs.document.viewer.utils.database.refreshExpiredDocumentPages
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.functions.BiFunction
import java.util.Calendar
import javax.inject.Inject

/**
 * Database data source implementation for document drafts.
 */
class DocumentDraftDatabaseDataSource @Inject constructor(
    private val dao: DocumentDraftDao,
    private val pageImageRefresher: PageImageRefresher
) : DocumentDraftDataSource {

    override val priority: RepositoryPriority = RepositoryPriority.DISK

    /**
     * Matches refreshed pages to cached pages by page number; unmatched pages keep their old url
     * and expiresAt. For example, with cached pages 1, 2 and 3 and a refresh for page 2 only, just
     * page 2 gets the new values. If two refreshed entries share a page number, associateBy keeps
     * the last one.
     */
    private val replaceExpiredPagesWithRefreshedPages =
        BiFunction<
                DocumentDraftWithPagesAndFields,
                List<RefreshedDocumentPage>,
                DocumentDraftWithPagesAndFields
                >
        { cachedDraft, refreshedPages ->
            val refreshedPagesPerPageNumber = refreshedPages.associateBy { it.pageNumber }

            cachedDraft.copy(
                pageEntities = cachedDraft.pageEntities.map { page ->
                    refreshedPagesPerPageNumber[page.pageNumber]
                        ?.let { refreshedPage ->
                            page.copy(
                                url = refreshedPage.url,
                                expiresAt = refreshedPage.expiresAt
                            )
                        }
                        ?: page
                }
            )
        }

    override fun getDocumentDrafts(
        documentIds: Array<String>
    ): Maybe<List<MutableDocument>> {
        // An empty list of drafts becomes Maybe.empty(), so callers get no value rather than an
        // empty list. Conversion to documents happens only after the expired pages are refreshed.
        return dao
            .loadDraftsByIds(documentIds)
            .refreshExpiredDocumentPages(
                documentIdProvider = { it.documentEntity.id },
                expiredPageNumberProvider = { getExpiredPageNumbers(it) },
                replaceExpiredPagesWithRefreshedPages = replaceExpiredPagesWithRefreshedPages,
                pageImageRefresher = pageImageRefresher
            )
            .whenListIsEmpty { Maybe.empty() }
            .map { it.asDocuments() }
    }

    override fun saveData(data: List<Document>): Completable {
        // fromCallable defers the insert until subscription and turns any DAO exception into an
        // error from the Completable.
        return Completable
            .fromCallable {
                dao.insertDocumentDraftsWithFields(
                    *data.asDocumentDraftsWithFields().toTypedArray()
                )
            }
    }

    override fun deleteDocumentDrafts(
        documentIds: Array<String>
    ): Completable {
        return Completable.fromCallable {
            // The id array is spread into the DAO's vararg parameter.
            dao.deleteDrafts(*documentIds)
        }
    }

    /**
     * Returns an empty array when no page has expired.
     */
    private fun getExpiredPageNumbers(
        draft: DocumentDraftWithPagesAndFields
    ): IntArray {
        return draft
            .pageEntities
            .filter { it.isExpired() }
            .map { page -> page.pageNumber }
            .toIntArray()
    }

    private fun DocumentPageEntity.isExpired(): Boolean {
        // The current time is read on each call. Because after() is strict, a page whose expiresAt
        // equals now still counts as valid.
        val now = Calendar.getInstance().time
        return now.after(this.expiresAt)
    }
}

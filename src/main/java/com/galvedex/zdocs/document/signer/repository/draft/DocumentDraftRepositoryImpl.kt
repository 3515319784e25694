/*
 * Fans each draft operation out to every injected DocumentDraftDataSource, taken in their natural
 * sort order. Failures from a source are logged with Timber and then dropped. Reads pass on each
 * source's list in turn. Saves and deletes run on up to three sources at a time and report
 * completion even when sources fail.
 */
package com.galvedex.zdocs.document.signer.repository.draft

import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.viewer.models.client.Document
import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject
import timber.log.Timber

class DocumentDraftRepositoryImpl @Inject constructor(
    private val dataSources: Set<@JvmSuppressWildcards DocumentDraftDataSource>
) : DocumentDraftRepository {

    override fun getDocumentDrafts(documentIds: Array<String>): Flowable<List<MutableDocument>> {
        // All sources are subscribed at once, but their lists are emitted in sorted order, one for
        // each source that returns a value. Because delay-error is set, a failure waits until
        // every source has finished.
        return Flowable.fromIterable(dataSources)
            .sorted()
            .concatMapEagerDelayError(
                { dataSource -> dataSource.getDocumentDrafts(documentIds).toFlowable() },
                true
            )
            // A failing source is logged and its error dropped, so the stream still completes normally
            .materialize()
            .doOnNext { event ->
                if (event.isOnError) {
                    Timber.e(event.error, "Error fetching documents from dataSource, ignoring this source")
                }
            }
            .filter { notification -> !notification.isOnError }
            .dematerialize<List<MutableDocument>> { it }
    }

    override fun saveDocumentDrafts(documents: List<Document>): Completable {
        // The true flag holds back errors until all sources finish, and 3 caps how many save at
        // once. onErrorComplete then turns any failure into completion, so the caller cannot see
        // that a source failed.
        return Flowable.fromIterable(dataSources)
            .sorted()
            .flatMapCompletable(
                { dataSource -> dataSource.saveData(documents) },
                true,
                3
            )
            .doOnError { throwable ->
                Timber.e(throwable, "Error saving drafts to dataSource, ignoring this source")
            }
            .onErrorComplete()
    }

    /**
     * Uses the same fan-out as saving: up to three deletes at once, with failures logged and
     * swallowed.
     */
    override fun deleteDocumentDrafts(documentIds: Array<String>): Completable {
        return Flowable.fromIterable(dataSources)
            .sorted()
            .flatMapCompletable(
                { dataSource -> dataSource.deleteDocumentDrafts(documentIds) },
                true,
                3
            )
            .doOnError { throwable ->
                Timber.e(throwable, "Error deleting drafts from dataSource, ignoring this source")
            }
            .onErrorComplete()
    }
}

/*
 * Queries, in sorted order, each injected data source whose priority is at least minimumPriority.
 * It emits one list per source that answers, and reports failures to the callback instead of
 * failing the stream.
 */
package com.galvedex.zdocs.document.viewer.repository.document

import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.document.viewer.models.client.Document
import io.reactivex.Flowable
import timber.log.Timber
import javax.inject.Inject

class DocumentRepositoryImpl @Inject constructor(
        private val dataSources: Set<DocumentDataSource>
) : DocumentRepository {
    override fun getDocuments(
        documentIds: Array<String>,
        minimumPriority: RepositoryPriority,
        errorCallBack: ((error: Throwable) -> Unit)?
    ): Flowable<List<Document>> =
        Flowable.fromIterable(dataSources)
                .sorted()
                .filter { it.priority >= minimumPriority }
                .concatMapEagerDelayError( { it.getDocuments(documentIds).toFlowable() }, true )
                .materialize()
                .doOnNext {
                    if (it.isOnError) {
                        Timber.e(it.error)
                        errorCallBack?.invoke(it.error ?: Throwable(
                            "Error fetching documents from dataSource, ignoring this source"
                        ))
                    }
                }
                .filter { !it.isOnError }
                .dematerialize<List<Document>> { it }
}

/*
 * Network-priority document source that fetches every document available to the token in one
 * request and keeps only the requested ids. It writes the kept server models to the database
 * source and then returns them as client Documents.
 */
package com.galvedex.zdocs.document.viewer.repository.document.api

import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.common.utils.rxjava.whenListIsEmpty
import com.galvedex.zdocs.document.viewer.di.qualifiers.DocumentDataDatabaseSource
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.repository.document.DocumentDataSource
import io.reactivex.Maybe
import javax.inject.Inject

class DocumentNetworkDataSource @Inject constructor(
    private val api: DocumentViewerApi,
    @DocumentDataDatabaseSource
    private val databaseSource: DocumentDataSource
) : DocumentDataSource {
    override val priority: RepositoryPriority = RepositoryPriority.NETWORK

    override fun getDocuments(documentIds: Array<String>): Maybe<List<Document>> {
        return api.fetchDocumentsOnToken()
            .flattenAsFlowable { documentsList -> documentsList }
            // No ids means every document is kept
            .filter { if (documentIds.isNotEmpty()) documentIds.contains(it.id) else true }
            .toList()
            .whenListIsEmpty { Maybe.empty() }
            .doOnSuccess { databaseSource.saveDataImmediately(it) }
            .map { it.asDocuments() }
    }
}

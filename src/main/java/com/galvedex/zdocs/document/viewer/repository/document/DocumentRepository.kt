/*
 * Streams document lists for the given ids from one or more sources. Only sources at or above
 * minimumPriority are used, and each source error is passed to the callback.
 */
package com.galvedex.zdocs.document.viewer.repository.document

import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.document.viewer.models.client.Document
import io.reactivex.Flowable

interface DocumentRepository {
    fun getDocuments(
        documentIds: Array<String>,
        minimumPriority: RepositoryPriority = RepositoryPriority.MEMORY,
        errorCallBack: ((error: Throwable) -> Unit)? = {}
    ): Flowable<List<Document>>
}

/*
 * Source of documents looked up by id. The Maybe may complete with no list, and the priority the
 * repository filters on comes from RepositoryDataSource.
 */
package com.galvedex.zdocs.document.viewer.repository.document

import com.galvedex.zdocs.common.repository.RepositoryDataSource
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocument
import io.reactivex.Maybe

interface DocumentDataSource : RepositoryDataSource<List<ZDocsDocument>> {
    fun getDocuments(documentIds: Array<String>): Maybe<List<Document>>
}

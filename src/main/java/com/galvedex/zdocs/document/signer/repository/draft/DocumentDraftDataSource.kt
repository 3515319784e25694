/*
 * Contract for one store of document drafts. It fetches drafts by id as a Maybe, which may finish
 * without a value, and deletes them by id. Saving comes through the inherited saveData.
 */
package com.galvedex.zdocs.document.signer.repository.draft

import com.galvedex.zdocs.common.repository.RepositoryDataSource
import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.viewer.models.client.Document
import io.reactivex.Completable
import io.reactivex.Maybe

interface DocumentDraftDataSource : RepositoryDataSource<List<Document>> {
    fun getDocumentDrafts(documentIds: Array<String>): Maybe<List<MutableDocument>>

    fun deleteDocumentDrafts(documentIds: Array<String>): Completable
}

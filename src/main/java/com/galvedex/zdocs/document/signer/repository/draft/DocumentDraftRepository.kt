/*
 * Contract callers use to read, save and delete drafts. Reads return a Flowable, so results can
 * arrive as several lists rather than one.
 */
package com.galvedex.zdocs.document.signer.repository.draft

import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.viewer.models.client.Document
import io.reactivex.Completable
import io.reactivex.Flowable

interface DocumentDraftRepository {

    fun getDocumentDrafts(documentIds: Array<String>): Flowable<List<MutableDocument>>

    fun saveDocumentDrafts(documents: List<Document>): Completable

    fun deleteDocumentDrafts(documentIds: Array<String>): Completable

}

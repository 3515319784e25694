/*
 * Stands in for a signing data source by turning the changes into JSON:API documents and only
 * logging them. Nothing is sent or stored, and the returned Completable reports either completion
 * or a serialization error.
 */
package com.galvedex.zdocs.document.signer.repository.signing.mock

import com.squareup.moshi.Moshi
import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.document.signer.di.qualifiers.DocumentSignerMoshi
import com.galvedex.zdocs.document.signer.models.client.DocumentChange
import com.galvedex.zdocs.document.signer.repository.signing.DocumentSigningDataSource
import com.galvedex.zdocs.document.signer.repository.signing.api.asTransactions
import io.reactivex.Completable
import io.reactivex.Observable
import moe.banana.jsonapi2.Document
import moe.banana.jsonapi2.ObjectDocument
import timber.log.Timber
import javax.inject.Inject

class DocumentSigningMockDataSource @Inject constructor(@DocumentSignerMoshi private val moshi: Moshi) :
    DocumentSigningDataSource {
    override val priority: RepositoryPriority
        get() = RepositoryPriority.MEMORY

    /**
     * Each transaction from asTransactions is wrapped in an ObjectDocument, serialized with the
     * Moshi Document adapter and logged at debug level. ignoreElements then drops the JSON, so an
     * empty list completes at once.
     */
    override fun saveData(data: List<DocumentChange>): Completable {
        return Observable.fromIterable(
            data.asTransactions()
        ).map { ObjectDocument(it) }
            .map { moshi.adapter(Document::class.java).toJson(it) }
            .doOnNext { Timber.d(it) }
            .ignoreElements()
    }
}

/*
 * Sends each change to the server as its own transaction through the signer API, one request after
 * another in list order. Errors are held until every transaction has been tried, then mapped: an
 * HTTP 409 anywhere among them becomes a CurrentRevisionOutOfDateException, and any other error
 * passes through unchanged.
 */
package com.galvedex.zdocs.document.signer.repository.signing.api

import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.document.signer.models.client.DocumentChange
import com.galvedex.zdocs.document.signer.repository.signing.DocumentSigningDataSource
import com.galvedex.zdocs.document.viewer.exceptions.CurrentRevisionOutOfDateException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.exceptions.CompositeException
import retrofit2.HttpException
import javax.inject.Inject

/**
 * The DocumentSigningDataSource for the network. Use it to save changes to {@link DocumentChange} to our API.
 */
class DocumentSigningNetworkDataSource @Inject constructor(
    private val signerApi: DocumentSignerApi
) : DocumentSigningDataSource {

    override val priority: RepositoryPriority
        get() = RepositoryPriority.NETWORK

    // Chain each transaction together with a concatMap.
    override fun saveData(data: List<DocumentChange>): Completable =
        Observable.fromIterable(data.asTransactions())
            .concatMapCompletableDelayError { transaction ->
                this.signerApi.saveTransaction(transaction)
            }.onErrorResumeNext { error ->
                if (error.isResultOfRevisionConflict()) {
                    // For example, with three transactions where the second gets a 409, the third
                    // is still sent, then the save fails with this exception.
                    Completable.error(CurrentRevisionOutOfDateException(emptyList()))
                } else {
                    Completable.error(error)
                }
            }

    private fun Throwable.isResultOfRevisionConflict(): Boolean {
        return when {
            isRevisionConflict(this) -> true
            // Several delayed failures arrive wrapped together, so any one 409 among them counts
            // as a conflict.
            this is CompositeException -> this.exceptions.any { isRevisionConflict(it) }
            else -> false
        }
    }

    private fun isRevisionConflict(error: Throwable) = error is HttpException && error.code() == 409
}

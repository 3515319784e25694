package com.galvedex.zdocs.document.signer.repository.signing

import com.galvedex.zdocs.document.signer.models.client.DocumentChange
import io.reactivex.Completable
import io.reactivex.Flowable
import timber.log.Timber
import javax.inject.Inject

/**
 * This repo basically just uses its constructor-injected dataSources set.
 * to store user signing data back.
 */
class DocumentSigningRepositoryImpl @Inject constructor(
    private val dataSources: Set<@JvmSuppressWildcards DocumentSigningDataSource>
) : DocumentSigningRepository {

    /**
     * Leave it to each DocumentSigningDataSource to decide where to write its data.
     */
    override fun saveDocumentChanges(changes: List<DocumentChange>): Completable =
        Flowable.fromIterable(this.dataSources)
            .sorted()                                     // sort datasources by priority
            .flatMapCompletable(
                { source -> source.saveData(changes) },   // save data to this source
                true,                                     // delay errors until all datasources have tried saving
                3                                         // number of concurrent "saveData" operations
            )
            .doOnError { e -> Timber.e(e, "Error saving changes to dataSource") }
}

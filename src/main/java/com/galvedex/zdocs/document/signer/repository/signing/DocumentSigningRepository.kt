package com.galvedex.zdocs.document.signer.repository.signing

import com.galvedex.zdocs.document.signer.models.client.DocumentChange
import io.reactivex.Completable

/**
 * A repository is a class to save data somewhere. It saves a list of DocumentChange to some place, ideally saving
 * it to multiple locations, and returns a Completable to which clients may subscribe
 * in order to respond to success or failure.
 */
interface DocumentSigningRepository {
    /**
     * Save a list of DocumentChange to some place, ideally saving it to multiple locations. Returns a
     * Completable to which listeners may subscribe in order to respond to success or failure.
     */
    fun saveDocumentChanges(changes: List<DocumentChange>): Completable
}

package com.galvedex.zdocs.document.signer.repository.signing

import com.galvedex.zdocs.common.repository.RepositoryDataSource
import com.galvedex.zdocs.document.signer.models.client.DocumentChange

/**
 *
 * Responds to saveData events from {@link DocumentSigningRepositoryImpl#saveDocumentChanges}
 *
 * A data source a class to save data somewhere. It saves a list of DocumentChange to some place. SaveData returns
 * a RxJava Completable to which listeners may subscribe in order to respond to success or failure.
 *
 */
interface DocumentSigningDataSource : RepositoryDataSource<List<DocumentChange>>

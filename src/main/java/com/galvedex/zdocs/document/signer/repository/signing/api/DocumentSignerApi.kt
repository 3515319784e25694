/*
 * Retrofit endpoint that POSTs one signing transaction as the request body to
 * fieldDataTransactions, reporting only completion or failure.
 */
package com.galvedex.zdocs.document.signer.repository.signing.api

import com.galvedex.zdocs.document.signer.models.server.ZDocsFieldDataSigningTransaction
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface DocumentSignerApi {
    @POST("fieldDataTransactions")
    fun saveTransaction(@Body transaction: ZDocsFieldDataSigningTransaction): Completable
}

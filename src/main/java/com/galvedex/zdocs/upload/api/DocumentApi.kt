/*
 * Retrofit interface that fetches every document together with its processing status, emitted as
 * one list.
 */
package com.galvedex.zdocs.upload.api

import com.galvedex.zdocs.upload.models.server.ZDocsDocument
import io.reactivex.Single
import retrofit2.http.GET

interface DocumentApi {

    @GET("documents?include=processingStatus")
    fun getDocumentStatus(): Single<List<ZDocsDocument>>
}

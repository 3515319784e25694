/*
 * Retrofit endpoints for this viewer. One lists documents with pages, page images and the latest
 * revision's field ACL included; the other lists one document's page images.
 */
package com.galvedex.zdocs.document.viewer.repository.document.api

import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocument
import com.galvedex.zdocs.document.viewer.models.server.ZDocsPageImage
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DocumentViewerApi {

    @Suppress("MaxLineLength")
    @GET("documents?include=pages.pageImage,latestRevision.fieldDataAcl")
    fun fetchDocumentsOnToken(): Single<List<ZDocsDocument>>

    /**
     * pageNumbers is a comma-separated list. When it is null, Retrofit omits the filter and all
     * pages are returned.
     */
    @GET("documents/{documentId}/pageImage")
    fun fetchPageImages(
        @Path("documentId") documentId: String,
        @Query("filter[pageNumber]") pageNumbers: String? = null
    ): Single<List<ZDocsPageImage>>
}

/*
 * Retrofit endpoints for sending files: a multipart upload that takes several parts in one
 * request, and a merge request whose JSON body is a MergeConfig; each emits one ZDocsFileResult.
 */
package com.galvedex.zdocs.upload.api

import com.galvedex.zdocs.upload.models.client.MergeConfig
import com.galvedex.zdocs.upload.models.server.ZDocsFileResult
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadApi {

    @Multipart
    @POST("documents/actions/upload")
    fun uploadFiles(@Part files: Array<MultipartBody.Part>): Single<ZDocsFileResult>

    @POST("documents/actions/mergeMessageTokens")
    fun mergeFiles(@Body mergerConfig: MergeConfig): Single<ZDocsFileResult>
}

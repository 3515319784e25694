/*
 * Retrofit endpoint that reads the upload limits as a single UploadLimit value.
 */
package com.galvedex.zdocs.upload.api

import com.galvedex.zdocs.upload.models.client.UploadLimit
import io.reactivex.Single
import retrofit2.http.GET

interface UploadConfigApi {

    @GET("limits")
    fun uploadLimits(): Single<UploadLimit>
}

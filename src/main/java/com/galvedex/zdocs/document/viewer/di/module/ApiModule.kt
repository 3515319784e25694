/*
 * Creates the Retrofit-backed DocumentViewerApi from the Retrofit qualified with
 * DocumentViewerRetrofit, which NetworkModule is included to supply.
 */
package com.galvedex.zdocs.document.viewer.di.module

import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.document.viewer.di.qualifiers.DocumentViewerRetrofit
import com.galvedex.zdocs.document.viewer.repository.document.api.DocumentViewerApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
class ApiModule {

    /**
     * Feature-scoped, so the API proxy is created once per component and not on each injection.
     */
    @FeatureScope
    @Provides
    fun provideDocumentViewerApi(
        @DocumentViewerRetrofit retrofit: Retrofit,
    ): DocumentViewerApi = retrofit.create(DocumentViewerApi::class.java)
}

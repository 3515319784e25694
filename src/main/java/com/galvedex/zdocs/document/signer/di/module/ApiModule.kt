/*
 * Supplies DocumentSignerApi as a single feature-scoped instance created by Retrofit from the
 * DocumentSignerRetrofit-qualified Retrofit. NetworkModule is included alongside this module.
 */
package com.galvedex.zdocs.document.signer.di.module

import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.document.signer.di.qualifiers.DocumentSignerRetrofit
import com.galvedex.zdocs.document.signer.repository.signing.api.DocumentSignerApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module(
    includes = [
        NetworkModule::class
    ]
)
internal class ApiModule {

    @FeatureScope
    @Provides
    fun provideDocumentViewerApi(
        @DocumentSignerRetrofit retrofit: Retrofit
    ): DocumentSignerApi = retrofit.create(DocumentSignerApi::class.java)
}

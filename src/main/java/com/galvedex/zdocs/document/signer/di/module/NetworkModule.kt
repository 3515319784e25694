/*
 * Builds the signer feature's JSON:API networking in three chained steps. An adapter factory
 * registers the signing transaction resource. A Moshi is derived from the base Moshi with that
 * factory added. A Retrofit is derived from the shared JSON:API Retrofit and converts bodies
 * through that Moshi. Each is FeatureScope, so there is one instance per feature component.
 */
package com.galvedex.zdocs.document.signer.di.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.galvedex.zdocs.common.di.qualifiers.BaseMoshi
import com.galvedex.zdocs.common.di.qualifiers.DocumentJsonApiRetrofit
import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.document.signer.di.qualifiers.DocumentSignerMoshi
import com.galvedex.zdocs.document.signer.di.qualifiers.DocumentSignerRetrofit
import com.galvedex.zdocs.document.signer.di.qualifiers.SigningJsonApiAdapter
import com.galvedex.zdocs.document.signer.models.server.ZDocsFieldDataSigningTransaction
import dagger.Provides
import moe.banana.jsonapi2.JsonApiConverterFactory
import moe.banana.jsonapi2.ResourceAdapterFactory
import retrofit2.Retrofit

@dagger.Module
object NetworkModule {
    @JvmStatic
    @Provides
    @FeatureScope
    @SigningJsonApiAdapter
    fun provideJsonApiAdapterFactory(): JsonAdapter.Factory {
        return ResourceAdapterFactory.builder()
            .add(ZDocsFieldDataSigningTransaction::class.java)
            .build()
    }

    /**
     * newBuilder copies the base Moshi's adapters, so BaseMoshi stays unchanged while the result
     * gains the JSON:API factory.
     */
    @JvmStatic
    @Provides
    @FeatureScope
    @DocumentSignerMoshi
    fun provideDocumentViewerMoshi(@BaseMoshi moshi: Moshi, @SigningJsonApiAdapter jsonApiAdapter: JsonAdapter.Factory): Moshi = moshi.newBuilder()
        .add(jsonApiAdapter)
        .build()

    @JvmStatic
    @Provides
    @FeatureScope
    @DocumentSignerRetrofit
    fun provideDocumentViewerRetrofit(@DocumentJsonApiRetrofit retrofit: Retrofit, @DocumentSignerMoshi moshi: Moshi): Retrofit {
        return retrofit.newBuilder()
            .apply {
                // Retrofit uses the first converter factory that accepts a type. Clearing the
                // copied factories leaves JsonApiConverterFactory as the only converter, and the
                // base Retrofit keeps its own list.
                converterFactories().clear()
                addConverterFactory(JsonApiConverterFactory.create(moshi))
            }
            .build()
    }

}

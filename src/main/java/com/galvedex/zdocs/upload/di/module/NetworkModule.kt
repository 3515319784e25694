/*
 * Builds the JSON:API stack used for document calls in three steps. A resource adapter factory is
 * registered with the two document model types, and a Moshi derived from the base Moshi adds that
 * factory. A Retrofit derived from the message JSON:API Retrofit then converts only through that
 * Moshi. Each binding is FeatureScope, so each exists once per component.
 */
package com.galvedex.zdocs.upload.di.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.galvedex.zdocs.common.di.qualifiers.BaseMoshi
import com.galvedex.zdocs.common.di.qualifiers.MessageJsonApiRetrofit
import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.upload.di.qualifiers.DocumentUploadJsonApiRetrofit
import com.galvedex.zdocs.upload.di.qualifiers.UploadJsonApiAdapter
import com.galvedex.zdocs.upload.di.qualifiers.UploadMoshi
import com.galvedex.zdocs.upload.models.server.ZDocsDocument
import com.galvedex.zdocs.upload.models.server.ZDocsUploadStatus
import dagger.Module
import dagger.Provides
import moe.banana.jsonapi2.JsonApiConverterFactory
import moe.banana.jsonapi2.ResourceAdapterFactory
import retrofit2.Retrofit

@Module
object NetworkModule {

	/**
	 * Only the two listed resource types are known to this factory, so a JSON:API payload with any
	 * other resource type has no registered model.
	 */
	@[JvmStatic Provides FeatureScope UploadJsonApiAdapter]
	fun provideJsonApiAdapterFactory(): JsonAdapter.Factory = ResourceAdapterFactory.builder()
			.add(ZDocsDocument::class.java)
			.add(ZDocsUploadStatus::class.java)
			.build()

	@[JvmStatic Provides FeatureScope UploadMoshi]
	fun provideUploadMoshi(@BaseMoshi moshi: Moshi, @UploadJsonApiAdapter jsonApiAdapter: JsonAdapter.Factory)
			= moshi.newBuilder()
			.add(jsonApiAdapter)
			.build()

	@[JvmStatic Provides FeatureScope DocumentUploadJsonApiRetrofit]
	fun provideDocumentViewerRetrofit(@MessageJsonApiRetrofit retrofit: Retrofit, @UploadMoshi moshi: Moshi) =
			retrofit.newBuilder()
					.apply {
						// The inherited converters are cleared first so the JSON:API converter is
						// the only one. Retrofit uses the first factory that accepts a type, so a
						// leftover converter could otherwise handle the responses.
						converterFactories().clear()
						addConverterFactory(JsonApiConverterFactory.create(moshi))
					}.build()
}

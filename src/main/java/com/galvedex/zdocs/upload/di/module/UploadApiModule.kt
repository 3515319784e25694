/*
 * Creates the three upload Retrofit services, each from a differently configured Retrofit. File
 * uploads and merges use the FileRetrofit, document status uses the JSON:API Retrofit, and limits
 * use the plain JSON one. Each service is FeatureScope, so it is created once per component.
 */
package com.galvedex.zdocs.upload.di.module

import com.galvedex.zdocs.common.di.qualifiers.JsonRetrofit
import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.upload.api.DocumentApi
import com.galvedex.zdocs.upload.api.UploadApi
import com.galvedex.zdocs.upload.api.UploadConfigApi
import com.galvedex.zdocs.upload.di.qualifiers.DocumentUploadJsonApiRetrofit
import com.galvedex.zdocs.upload.di.qualifiers.FileRetrofit
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * UploadNetworkModule is included because it supplies the FileRetrofit that provideUploadApi
 * requires.
 */
@Module(includes = [UploadNetworkModule::class])
class UploadApiModule {

	@[Provides FeatureScope]
	fun provideUploadApi(@FileRetrofit retrofit: Retrofit): UploadApi =
			retrofit.create(UploadApi::class.java)

	@[Provides FeatureScope]
	fun provideDocumentApi(@DocumentUploadJsonApiRetrofit retrofit: Retrofit): DocumentApi =
			retrofit.create(DocumentApi::class.java)

	@[Provides FeatureScope]
	fun provideUploadConfigApi(@JsonRetrofit retrofit: Retrofit): UploadConfigApi =
			retrofit.create(UploadConfigApi::class.java)
}

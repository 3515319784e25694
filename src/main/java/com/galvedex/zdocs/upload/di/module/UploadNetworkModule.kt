/*
 * Builds the HTTP client and Retrofit used for file transfers. The client is derived from the
 * shared authenticated client, with longer timeouts and a multipart header interceptor.
 */
package com.galvedex.zdocs.upload.di.module

import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule
import com.galvedex.zdocs.common.di.qualifiers.BaseRetrofit
import com.galvedex.zdocs.common.di.qualifiers.SimpleAuthenticatedOkHttpClient
import com.galvedex.zdocs.upload.di.qualifiers.FileOkHttp
import com.galvedex.zdocs.upload.di.qualifiers.FileRetrofit
import com.galvedex.zdocs.upload.models.client.MultipartFormDataHeaderInterceptor
import dagger.Lazy
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
object UploadNetworkModule {

	/**
	 * Three-minute connect, read and write timeouts allow large uploads. The interceptor is
	 * inserted at index 0, so it runs before any application interceptors copied from the shared
	 * client.
	 */
	@[JvmStatic Provides FileOkHttp]
	fun provideFileOkHttp(
			@SimpleAuthenticatedOkHttpClient okHttpClient: OkHttpClient,
			multipartFormDataHeaderInterceptor: MultipartFormDataHeaderInterceptor
	): OkHttpClient =
			okHttpClient
					.newBuilder()
					.connectTimeout(3, TimeUnit.MINUTES)
					.readTimeout(3, TimeUnit.MINUTES)
					.writeTimeout(3, TimeUnit.MINUTES)
					.apply {
						// multipart/form-data interceptor goes first
						interceptors().add(0, multipartFormDataHeaderInterceptor)
					}
					.build()

	/**
	 * The client arrives wrapped in a Dagger Lazy, so creating it is left to whatever
	 * lazyRetrofitBuilder does with it. Neither binding here is scoped, so each injection builds a
	 * new instance.
	 */
	@[JvmStatic Provides FileRetrofit]
	fun provideFileRetrofit(
			@BaseRetrofit baseRetrofit: Retrofit,
			@FileOkHttp lazyClient: Lazy<OkHttpClient>
	): Retrofit =
			ZDocsCoreNetworkModule.lazyRetrofitBuilder(lazyClient, baseRetrofit)
					.build()
}

/*
 * Builds the @BaseOkHttp client, whose only interceptor is the SDK's network logging interceptor;
 * because the provider has no scope, each injection gets a newly built client.
 */
package com.galvedex.zdocs.common.di.module

import com.galvedex.zdocs.common.di.qualifiers.BaseOkHttp
import com.galvedex.zdocs.common.network.NetworkLoggingInterceptor

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
internal class ZDocsBaseOkHttpClientModule {

    @BaseOkHttp
    @Provides
    fun provideBaseOkHttpClient(loggingInterceptor: NetworkLoggingInterceptor): OkHttpClient {
        return OkHttpClient
            .Builder()
            .addInterceptor(loggingInterceptor)
            .build()
    }
}

/*
 * Lazily creates one LeasesApiService through Retrofit, using a copy of the shared OkHttp client
 * with an added health interceptor, Gson conversion and NetworkResponseCallAdapterFactory.
 * PUBLICATION mode may run the initializer more than once under concurrent first access, but keeps
 * the first result.
 */
package com.galvedex.postlet.leases

import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.api.calladapter.NetworkResponseCallAdapterFactory
import com.galvedex.postlet.api.interceptors.NetworkHealthInterceptor
import com.galvedex.postlet.leases.api.LeasesApiService
import com.galvedex.postlet.modules.ZRMApplication
import com.galvedex.postlet.modules.base.zrmOkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object LeasesRetrofitService {
    val instance: LeasesApiService by lazy(LazyThreadSafetyMode.PUBLICATION)  { createRetrofitClient() }

    private fun createRetrofitClient(): LeasesApiService {
        // newBuilder keeps the shared client's settings and adds the interceptor only to this
        // copy; as a network interceptor it sees each request actually sent over the wire.
        val okHttpClient = zrmOkHttpClient.newBuilder()
                .addNetworkInterceptor(NetworkHealthInterceptor(ZRMApplication.instance))
                .build()
        // The host comes from the current environment type; the trailing slash matters, since
        // Retrofit rejects a base URL that lacks one.
        val postletUrl = "https://${AppConfigManager.getEnvironmentType().apiHost}/rental-manager-api/api/"
        return Retrofit.Builder()
            .baseUrl(postletUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .build()
            .create(LeasesApiService::class.java)
    }
}

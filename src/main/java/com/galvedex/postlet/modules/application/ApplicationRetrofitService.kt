/*
 * Builds the ApplicationApiService for application calls. It is a Retrofit client aimed at the
 * rental-manager API path on the configured environment's host, using a copy of zrmOkHttpClient
 * with a network-health interceptor added. Gson parses bodies and
 * NetworkResponseCallAdapterFactory adapts the returned calls.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.api.calladapter.NetworkResponseCallAdapterFactory
import com.galvedex.postlet.api.interceptors.NetworkHealthInterceptor
import com.galvedex.postlet.modules.ZRMApplication
import com.galvedex.postlet.modules.base.zrmOkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApplicationRetrofitService {

    /**
     * PUBLICATION lets threads racing on first access each run the builder, but only the first
     * finished value is stored and returned to all of them.
     */
    val instance: ApplicationApiService by lazy(LazyThreadSafetyMode.PUBLICATION) {
        createRetrofitClient()
    }

    private fun createRetrofitClient(): ApplicationApiService {
        // newBuilder yields a separate client, so the interceptor is added to this client only.
        // The host is read once, when the client is first built.
        return Retrofit.Builder()
                .baseUrl("https://${AppConfigManager.getEnvironmentType().apiHost}/rental-manager-api/api/")
                .client(zrmOkHttpClient.newBuilder()
                        .addNetworkInterceptor(NetworkHealthInterceptor(ZRMApplication.getInstance())).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
                .build()
                .create(ApplicationApiService::class.java)
    }
}

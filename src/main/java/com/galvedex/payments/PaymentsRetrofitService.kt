/*
 * Builds the Retrofit client for the payments API once, on first access to instance, and hands out
 * the generated PaymentsApiService.
 */
package com.galvedex.payments

import com.galvedex.payments.model.PaymentsApiService
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.api.calladapter.NetworkResponseCallAdapterFactory
import com.galvedex.postlet.api.interceptors.NetworkHealthInterceptor
import com.galvedex.postlet.modules.ZRMApplication
import com.galvedex.postlet.modules.base.zrmOkHttpClient
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object PaymentsRetrofitService {
    /**
     * With PUBLICATION, several threads may run the initializer at once, but only the first stored
     * result is returned to all callers.
     */
    val instance: PaymentsApiService by lazy(LazyThreadSafetyMode.PUBLICATION) {
        createPaymentsRetrofitClient()
    }

    private fun createPaymentsRetrofitClient(): PaymentsApiService {
        // newBuilder derives a client that keeps the shared client's settings while adding this
        // network interceptor only here.
        val okHttpClient: OkHttpClient = zrmOkHttpClient
            .newBuilder()
            .addNetworkInterceptor(NetworkHealthInterceptor(ZRMApplication.getInstance()))
            .build()

        // The base URL is read from the environment when the client is built, so the cached
        // instance keeps it; scalars come before Gson so string bodies go to it.
        val retrofitClient: Retrofit = Retrofit.Builder()
            .baseUrl("https://" + AppConfigManager.getEnvironmentType().apiHost + "/rental-manager-api/api/")
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .build()

        return retrofitClient.create(PaymentsApiService::class.java)
    }
}

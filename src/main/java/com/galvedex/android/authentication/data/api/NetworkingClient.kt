/*
 * Builds the two Retrofit services on one caller-supplied OkHttpClient, each decoding JSON bodies
 * with Gson, so anything configured on that client applies to both.
 */
package com.galvedex.android.authentication.data.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkingClient {

    fun createZillowClient(
        baseUrl: String,
        httpClient: OkHttpClient
    ): ZillowApiService = Retrofit.Builder()
            .baseUrl("https://$baseUrl")
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ZillowApiService::class.java)

    fun createRentalManagerClient(
        baseUrl: String,
        httpClient: OkHttpClient
    ): RentalManagerApiService = Retrofit.Builder()
        .baseUrl("https://$baseUrl")
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RentalManagerApiService::class.java)
}

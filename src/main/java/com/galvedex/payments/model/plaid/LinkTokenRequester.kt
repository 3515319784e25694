/*
 * Builds one Retrofit client when the object is first accessed and offers a call that fetches a
 * link token as a plain string.
 */
package com.galvedex.payments.model.plaid

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object LinkTokenRequester {

    private val baseUrl = "http://172.16.0.15:8000"

    /**
     * The RxJava2 adapter allows LinkSampleApi to return Single, and Gson parses the body into
     * LinkToken.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    private val api: LinkSampleApi = retrofit.create(LinkSampleApi::class.java)

    /**
     * Each call returns a cold Single, so the POST is sent only on subscription. Results and
     * errors arrive on the main thread.
     */
    fun getToken(): Single<String> {

       return api.getLinkToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map{linkToken -> linkToken.link_token}

    }

}

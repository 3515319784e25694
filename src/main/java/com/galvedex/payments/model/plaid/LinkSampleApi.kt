/*
 * Retrofit interface whose one call posts to the link-token path and emits a LinkToken or an
 * error.
 */
package com.galvedex.payments.model.plaid

import io.reactivex.Single

import retrofit2.http.POST

interface LinkSampleApi {

    @POST("/api/create_link_token")
    fun getLinkToken(): Single<LinkToken>

}

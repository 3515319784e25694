/*
 * Declares suspend GET calls for enabling two-factor, requesting and verifying a code, disabling
 * it and fetching the user, each decoded into a response object. For suspend functions returning a
 * body type, Retrofit throws on non-2xx status and IO failure, so callers must catch those to
 * build a Result.
 */
package com.galvedex.android.authentication.data.api

import com.galvedex.android.authentication.data.api.Endpoints.ZILLOW_DISABLE_TWO_FACTOR
import com.galvedex.android.authentication.data.api.Endpoints.ZILLOW_ENABLE_REQUEST_TWO_FACTOR
import com.galvedex.android.authentication.data.api.Endpoints.ZILLOW_GET_USER
import com.galvedex.android.authentication.data.api.Endpoints.ZILLOW_TWO_FACTOR_REQUEST_CDDE
import com.galvedex.android.authentication.data.api.Endpoints.ZILLOW_TWO_FACTOR_VERIFY_CODE
import com.galvedex.android.authentication.data.response.TwoFactorApiResponse
import com.galvedex.android.authentication.data.response.UserApiResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RentalManagerApiService {

    /**
     * Both type and phone go in the query string, so the phone number is part of the request URL.
     */
    @GET(ZILLOW_ENABLE_REQUEST_TWO_FACTOR)
    suspend fun enableTwoFactorCall(
        @Query("type") type: String,
        @Query("phone") phone: String
    ): TwoFactorApiResponse

    @GET(ZILLOW_TWO_FACTOR_REQUEST_CDDE)
    suspend fun requestTwoFactorCodeCall(
        @Query("type") type: String
    ): TwoFactorApiResponse

    @GET(ZILLOW_TWO_FACTOR_VERIFY_CODE)
    suspend fun verifyTwoFactorCodeCall(
        @Query("code") code: String
    ): TwoFactorApiResponse

    @GET(ZILLOW_DISABLE_TWO_FACTOR)
    suspend fun disableTwoFactorCall(): TwoFactorApiResponse

    /**
     * Each map entry becomes a query parameter, its value converted with toString, so the caller
     * chooses which options are sent.
     */
    @GET(ZILLOW_GET_USER)
    suspend fun getZillowUserCall(
        @QueryMap options: MutableMap<String, Any>
    ): UserApiResponse
}

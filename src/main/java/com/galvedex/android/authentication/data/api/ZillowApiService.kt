/*
 * Declares the form-encoded POST calls for email registration, email sign-in and social
 * login-or-register, all decoded into LoginApiResponse. Default arguments supply the fixed flags,
 * so callers normally pass only credentials and zwsId.
 */
package com.galvedex.android.authentication.data.api

import com.galvedex.android.authentication.data.api.Endpoints.ZILLOW_EXTERNAL_LOGIN_REGISTER
import com.galvedex.android.authentication.data.api.Endpoints.ZILLOW_REGISTER_USER
import com.galvedex.android.authentication.data.api.Endpoints.ZILLOW_SIGN_IN
import com.galvedex.android.authentication.data.response.LoginApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ZillowApiService {

    /**
     * Registration and sign-in send identical fields and defaults; only the path differs, and
     * booleans are encoded as the text true or false.
     */
    @FormUrlEncoded
    @POST(ZILLOW_REGISTER_USER)
    suspend fun doZillowRegisterUserCall(
        @Field("email") email: String,
        @Field("pwd") password: String,
        @Field("remember") remember: Boolean = true,
        @Field("json") json: Boolean = true,
        @Field("jsonver") jsonVersion: Int = 0,
        @Field("v") version: Int = 10,
        @Field("zws-id") zwsId: String
    ): LoginApiResponse

    @FormUrlEncoded
    @POST(ZILLOW_SIGN_IN)
    suspend fun doZillowSignInCall(
        @Field("email") email: String,
        @Field("pwd") password: String,
        @Field("remember") remember: Boolean = true,
        @Field("json") json: Boolean = true,
        @Field("jsonver") jsonVersion: Int = 0,
        @Field("v") version: Int = 10,
        @Field("zws-id") zwsId: String
    ): LoginApiResponse

    /**
     * Sends the social provider's user id, token and auth type instead of email and password, and
     * v defaults to 1 here rather than 10.
     */
    @FormUrlEncoded
    @POST(ZILLOW_EXTERNAL_LOGIN_REGISTER)
    suspend fun doSocialLoginRegisterCall(
        @Field("authid") userId: String,
        @Field("token") userToken: String,
        @Field("authtype") authType: String,
        @Field("remember") remember: Boolean = true,
        @Field("json") json: Boolean = true,
        @Field("jsonver") jsonVersion: Int = 0,
        @Field("v") version: Int = 1,
        @Field("zws-id") zwsId: String
    ): LoginApiResponse
}

/*
 * Holds a Gson-mapped login reply and checks it against fixed response codes. Each of the three
 * checks needs a matching code and a non-empty user id (zuid).
 */
package com.galvedex.android.authentication.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Code 0 counts as success for both the plain sign-in check and the registration check.
 */
const val ZILLOW_SIGN_IN_SUCCESS = 0
const val ZILLOW_REGISTER_SUCCESS = 1213
const val NEW_USER_SOCIAL_SIGN_IN_SUCCESS = 2700
const val RETURNING_USER_SOCIAL_SIGN_IN_SUCCESS = 2717

data class LoginApiResponse(
    @Expose
    @SerializedName("apiVersion")
    var apiVersion: Int?,

    @Expose
    @SerializedName("responseCode")
    var responseCode: Int?,

    @Expose
    @SerializedName("responseMessage")
    var responseMessage: String?,

    @Expose
    @SerializedName("zuid")
    var zillowUserId: String?,

    @Expose
    @SerializedName("isProfessionalUser")
    var isProfessionalUser: Boolean?,

    @Expose
    @SerializedName("isAdmin")
    var isAdmin: Boolean?
) {
    fun isValidSigninResponse(): Boolean {
        return responseCode == ZILLOW_SIGN_IN_SUCCESS && !zillowUserId.isNullOrEmpty()
    }

    /**
     * Either social code passes. A null responseCode matches no constant, so the result is false.
     */
    fun isValidSocialSignInResponse(): Boolean {
        return (responseCode == NEW_USER_SOCIAL_SIGN_IN_SUCCESS ||
            responseCode == RETURNING_USER_SOCIAL_SIGN_IN_SUCCESS) &&
            !zillowUserId.isNullOrEmpty()
    }

    /**
     * Also accepts the plain sign-in code, so code 0 with id "abc" passes this check and
     * isValidSigninResponse.
     */
    fun isValidRegisterResponse(): Boolean {
        return (responseCode == ZILLOW_SIGN_IN_SUCCESS ||
            responseCode == ZILLOW_REGISTER_SUCCESS) &&
            !zillowUserId.isNullOrEmpty()
    }
}

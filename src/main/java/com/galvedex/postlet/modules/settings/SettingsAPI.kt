/*
 * Wraps the user settings, feedback, two-factor, email verification and impersonation endpoints.
 * Every method issues an httpGet from BaseAPI against a relative path constant and passes the
 * caller's callback along to receive the resulting APIState.
 */
package com.galvedex.postlet.modules.settings

import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseAPI
import java.util.HashMap

/**
 * Keeps no state of its own, so each call is independent and the order of calls is up to the
 * caller.
 */
class SettingsAPI: BaseAPI(){
    companion object{
        /**
         * All paths are relative, with a version prefix, and are resolved by BaseAPI.
         */
        const val USER_API_URL = "v2/users/get"
        const val FEEDBACK_API_URL = "v1/users/feedback"
        const val TWO_FACTOR_SEND_CODE_API_URL = "v1/users/twoFactorAuth/requestCode"
        const val TWO_FACTOR_VERIFY_CODE_API_URL = "v1/users/twoFactorAuth/verifyCode"
        /**
         * Turns two-factor authentication on and requests a code in one call, in place of a
         * separate enable call followed by twoFactorSendCode.
         */
        const val TWO_FACTOR_ENABLE_AND_SEND_CODE_API_URL = "v1/users/twoFactorAuth/enableAndRequestCode"
        const val DISABLE_TWO_FACTOR_API_URL = "v1/users/userSettings/disableTwoFactorAuthentication"
        const val EMAIL_VERIFY_API_URL = "v1/users/emailVerification/sendSecurityToken"
        const val IMPERSONATION_STOP_API_URL = "v1/users/impersonation/stop"
        const val IMPERSONATION_REQUEST_API_URL = "v1/users/impersonation/request"
    }

    /**
     * queryParams are forwarded as given; this class adds no keys itself.
     */
    fun getSettingsFromServer(queryParams: HashMap<String,String>, callback: (state: APIState) -> Unit){
        httpGet(USER_API_URL, queryParams, callback)
    }

    fun sendFeedback(queryParams: HashMap<String, String>, callback: (state: APIState) -> Unit){
        httpGet(FEEDBACK_API_URL, queryParams, callback)
    }

    /**
     * Sends no query parameters; the callback is passed by name to skip the params argument.
     */
    fun disableTwoFactor(callback: (state: APIState) -> Unit){
        httpGet(DISABLE_TWO_FACTOR_API_URL, callback = callback)
    }

    fun twoFactorSendCode(queryParams: HashMap<String, String>, callback: (state: APIState) -> Unit){
        httpGet(TWO_FACTOR_SEND_CODE_API_URL, queryParams, callback)
    }

    /**
     * The code to check travels in queryParams, whose keys are chosen by the caller.
     */
    fun twoFactorVerifyCode(queryParams: HashMap<String, String>, callback: (state: APIState) -> Unit){
        httpGet(TWO_FACTOR_VERIFY_CODE_API_URL, queryParams, callback)
    }

    fun twoFactorEnableAndSendCode(queryParams: HashMap<String, String>, callback: (state: APIState) -> Unit){
        httpGet(TWO_FACTOR_ENABLE_AND_SEND_CODE_API_URL, queryParams, callback)
    }

    /**
     * Takes no parameters, so the request carries only what BaseAPI adds.
     */
    fun sendEmailVerification(callback: (state: APIState) -> Unit){
        httpGet(EMAIL_VERIFY_API_URL, callback = callback)
    }

    /**
     * Sends the request to the impersonation request endpoint.
     */
    fun startImpersonation(queryParams: HashMap<String, String>, callback: (state: APIState) -> Unit){
        httpGet(IMPERSONATION_REQUEST_API_URL, queryParams, callback)
    }
}

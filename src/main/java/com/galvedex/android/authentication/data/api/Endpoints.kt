/*
 * Lists the request paths that the Retrofit service interfaces use in their GET and POST
 * annotations; they must be const so annotations can reference them.
 */
package com.galvedex.android.authentication.data.api

object Endpoints {

    /**
     * Every path starts with a slash, so Retrofit resolves it against the host root of the base
     * URL and drops any path part the base URL has.
     */
    const val ZILLOW_SIGN_IN = "/web-services/SignIn"
    const val ZILLOW_SIGN_OUT = "/web-services/SignOut"
    const val ZILLOW_REGISTER_USER = "/web-services/RegisterUser"
    const val ZILLOW_EXTERNAL_SIGN_IN = "/web-services/ExternalSignIn"
    const val ZILLOW_EXTERNAL_LOGIN_REGISTER = "/web-services/ExternalAuthRegisterUser"

    /**
     * These rental-manager-api paths are read by RentalManagerApiService as GET calls, while the
     * web-services paths above are form POSTs in ZillowApiService.
     */
    const val ZILLOW_TWO_FACTOR_REQUEST_CDDE = "/rental-manager-api/api/v1/users/twoFactorAuth/requestCode"
    const val ZILLOW_TWO_FACTOR_VERIFY_CODE = "/rental-manager-api/api/v1/users/twoFactorAuth/verifyCode"
    const val ZILLOW_DISABLE_TWO_FACTOR = "/rental-manager-api/api/v1/users/userSettings/disableTwoFactorAuthentication"
    const val ZILLOW_ENABLE_REQUEST_TWO_FACTOR = "/rental-manager-api/api/v1/users/twoFactorAuth/enableAndRequestCode"
    const val ZILLOW_GET_USER = "/rental-manager-api/api/v2/users/get"
    const val ZILLOW_FORGOT_PASSWORD = "/user/ForgotPassword.htm"
}

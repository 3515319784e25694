/*
 * Holds the request scheme, sign-in form field names, API paths and version strings; the host, mob
 * and zws values come from AppContainer.environmentConfig.
 */
package com.galvedex.satellite

import com.galvedex.satellite.di.AppContainer

object Util {
    @JvmStatic
    val SCHEME = "https"
    @JvmStatic
    var API_HOST: String? = AppContainer.environmentConfig.apiHost
    var ZILLOW_MOB = AppContainer.environmentConfig.mobAPI
    var WEB_SERVICES_SIGNIN = "/web-services/SignIn"
    val SIGN_IN_EMAIL = "email"
    val SIGN_IN_PASSWORD = "pwd"
    val SIGN_IN_REMEMBER = "remember"
    val JSON = "json"
    val JSON_VER = "jsonver"
    val ZWS_ID_ZRM = AppContainer.environmentConfig.zwsdId
    val Z_MOB_VERSION = "v"
    val SIGN_IN_API_VERSION = "10"
    val ZWS_ID = "zws-id"
    val WEB_SERVICES_GET_USER = "/rental-manager-api/api/v1/users/get"
}

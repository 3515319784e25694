package com.callano.networking.commonModule.config

/**
 * Each getter throws until a non-empty value has been set, so initialize must run before any read.
 * The values are read both as properties and through getApiHost, getMobAPI, getZwsdId and
 * getWebViewHost, so the property accessors carry other JVM names.
 */
object EnvironmentConfig {

    @JvmStatic
    var apiHost: String = ""
        @JvmName("apiHost") set
        @JvmName("apiHost") get() {
            if (field.isEmpty()) {
                throw Exception("Environment config value not set")
            }
            return field
        }

    @JvmStatic
    var mobAPI: String = ""
        @JvmName("mobAPI") set
        @JvmName("mobAPI") get() {
            if (field.isEmpty()) {
                throw Exception("Environment config value not set")
            }
            return field
        }

    @JvmStatic
    var zwsdId: String = ""
        @JvmName("zwsdId") set
        @JvmName("zwsdId") get() {
            if (field.isEmpty()) {
                throw Exception("Environment config value not set")
            }
            return field
        }

    @JvmStatic
    var webViewHost: String = ""
        @JvmName("webViewHost") set
        @JvmName("webViewHost") get() {
            if (field.isEmpty()) {
                throw Exception("Environment config value not set")
            }
            return field
        }

    @JvmStatic
    fun initialize(apiHost: String, mobAPI: String, zwsdId: String, webViewHost: String) {
        this.apiHost = apiHost
        this.mobAPI = mobAPI
        this.zwsdId = zwsdId
        this.webViewHost = webViewHost
    }

    @JvmStatic
    fun getApiHost(): String = apiHost

    @JvmStatic
    fun getMobAPI(): String = mobAPI

    @JvmStatic
    fun getZwsdId(): String = zwsdId

    @JvmStatic
    fun getWebViewHost(): String = webViewHost
}

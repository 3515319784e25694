package com.callano.networking.commonModule.config

/**
 * Each getter throws until a non-empty value has been set, so initialize must run before any read.
 */
object EnvironmentConfig {

    @JvmStatic
    var apiHost: String = ""
        get() {
            if (field.isEmpty()) {
                throw Exception("Environment config value not set")
            }
            return field
        }

    @JvmStatic
    var mobAPI: String = ""
        get() {
            if (field.isEmpty()) {
                throw Exception("Environment config value not set")
            }
            return field
        }

    @JvmStatic
    var zwsdId: String = ""
        get() {
            if (field.isEmpty()) {
                throw Exception("Environment config value not set")
            }
            return field
        }

    @JvmStatic
    var webViewHost: String = ""
        get() {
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
}

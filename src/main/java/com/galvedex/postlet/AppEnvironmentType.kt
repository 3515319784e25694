/*
 * Lists the backend environments the app can point at, each pairing a key with the hosts and
 * service ID for that environment. Callers pick one constant and read its four strings either as
 * Kotlin properties or through the getX functions at the end of the enum.
 */
package com.galvedex.postlet

enum class AppEnvironmentType(
        val key: String,
        @get:JvmName("apiHost") val apiHost: String,
        @get:JvmName("mobAPI") val mobAPI: String,
        @get:JvmName("zwsdId") val zwsdId: String,
        @get:JvmName("webViewHost") val webViewHost: String) {

    /**
     * Payments mixes hosts: its apiHost is payments-specific, while its mobAPI and webViewHost
     * reuse the develop stage hosts.
     */
    Production(
            key = "production",
            apiHost = "api.prod.example",
            mobAPI = "mobile.prod.example",
            zwsdId = "<PRODUCTION_SERVICE_ID>",
            webViewHost = "www.prod.example"
    ), QA(
            key = "qa",
            apiHost = "qa-api.test.example",
            mobAPI = "mobile.qa.stage.example",
            zwsdId = "<TEST_SERVICE_ID>",
            webViewHost = "www.qa.stage.example"
    ), RA1(
            key = "ra1",
            apiHost = "ra1-api.test.example",
            mobAPI = "mobile.ra1.stage.example",
            zwsdId = "<TEST_SERVICE_ID>",
            webViewHost = "www.ra1.stage.example"
    ), RA2(
            key = "ra2",
            apiHost = "ra2-api.test.example",
            mobAPI = "mobile.ra2.stage.example",
            zwsdId = "<TEST_SERVICE_ID>",
            webViewHost = "www.ra2.stage.example"
    ), RA3(
            key = "ra3",
            apiHost = "ra3-api.test.example",
            mobAPI = "mobile.ra3.stage.example",
            zwsdId = "<TEST_SERVICE_ID>",
            webViewHost = "www.ra3.stage.example"
    ), RA4(
            key = "ra4",
            apiHost = "ra4-api.test.example",
            mobAPI = "mobile.ra4.stage.example",
            zwsdId = "<TEST_SERVICE_ID>",
            webViewHost = "www.ra4.stage.example"
    ), Payments(
            key = "payments",
            apiHost = "payments-api.test.example",
            mobAPI = "mobile.develop.stage.example",
            zwsdId = "<TEST_SERVICE_ID>",
            webViewHost = "www.develop.stage.example"
    );

    /**
     * The hosts are read both as properties and through these getters.
     */
    fun getApiHost(): String = apiHost

    fun getMobAPI(): String = mobAPI

    fun getZwsdId(): String = zwsdId

    fun getWebViewHost(): String = webViewHost
}

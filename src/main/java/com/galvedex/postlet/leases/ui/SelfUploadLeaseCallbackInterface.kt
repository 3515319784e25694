package com.galvedex.postlet.leases.ui

import android.webkit.JavascriptInterface

// Receives messages posted from JS in the web view and forwards them to the callback
class SelfUploadLeaseCallbackInterface(private val onSelfUploadLeaseCallback: (message: String) -> Unit) {
    /**
     * Without this annotation the method is not exposed to JavaScript.
     */
    @JavascriptInterface
    fun postMessage(leaseSigningStatus: String) {
        onSelfUploadLeaseCallback(leaseSigningStatus)
    }
}

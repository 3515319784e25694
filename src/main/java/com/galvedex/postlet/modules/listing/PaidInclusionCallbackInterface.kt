/*
 * Bridges a WebView JavaScript call into Kotlin by forwarding the payment status string to the
 * callback given at construction.
 */
package com.galvedex.postlet.modules.listing

import android.webkit.JavascriptInterface

class PaidInclusionCallbackInterface(private val onPaidInclusionPaymentMadeCallback: (paymentStatus:String)->Unit) {

    @JavascriptInterface
    fun onPaidInclusionPaymentMade(paymentStatus: String) {
        onPaidInclusionPaymentMadeCallback.invoke(paymentStatus)
    }
}

/*
 * Callbacks through which the lease WebView reports signature, cancel and download-error events.
 */
package com.galvedex.postlet.leases.ui

interface SelfUploadLeasesWebViewListener {
    fun onRequestSignatureClicked()
    fun onCancelSigningClicked()
    fun onError()
}

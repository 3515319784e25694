package com.galvedex.zdocs.plugins

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * The default hooks claim no request code and contribute no URIs, so an option that only overrides
 * launch never receives picker results.
 */
interface UploadOption {

    fun optionTitle(): String

    fun launch(activity: Activity)

    /**
     * Return true if [requestCode] belongs to this integration.
     */
    fun handlesRequestCode(requestCode: Int): Boolean = false

    /**
     * Extract the URI(s) this integration contributed from a picker result intent.
     * Return an empty list if the result yielded no documents.
     */
    fun extractUris(intent: Intent): List<Uri> = emptyList()

    /**
     * Called when this integration's upload completes.
     */
    fun onUploadComplete(uris: List<Uri>) {}
}

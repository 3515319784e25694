package com.galvedex.zdocs.document.signer.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

import timber.log.Timber

/**
 * Opens the web page corresponding to the uri in the browser.
 */
internal fun Uri?.openInBrowser(context: Context) {
    // A null Uri does nothing; with no app to handle the intent, startActivity throws.
    this?.let {
        ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, this), null)
    }
}

/**
 * Return the Uri representation of a string.
 */
internal fun String?.asUri(): Uri? {
    // A null string makes parse throw, which is logged, and null is returned.
    try {
        return Uri.parse(this)
    } catch (exception: Exception) {
        Timber.e("$this has not a proper Uri format.")
    }
    return null
}

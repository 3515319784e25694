/*
 * Joins each URI's name from uriUtils.getFileName into one comma-separated string.
 */
package com.galvedex.zdocs.common.utils

import android.net.Uri

fun Array<out Uri>.combinedFileNames(uriUtils: UriUtils): String {
    return this.joinToString { uriUtils.getFileName(it) }
}

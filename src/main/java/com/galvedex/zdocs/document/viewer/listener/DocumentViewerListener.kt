/*
 * Receives viewer errors; the default onError ignores them, so overriding is optional.
 */
package com.galvedex.zdocs.document.viewer.listener

interface DocumentViewerListener {
    fun onError(th: Throwable) = Unit
}

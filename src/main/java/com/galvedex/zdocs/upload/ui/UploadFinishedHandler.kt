package com.galvedex.zdocs.upload.ui

/**
 * Told when the user is done with the upload screen.
 */
interface UploadFinishedHandler {
    fun uploadFinished()
}

package com.galvedex.zdocs.upload

/**
 * An interface that will get or refresh the auth token for uploads.
 */
interface UploadTokenProvider {

    /**
     * [includeMerging] asks for a token that may also merge the uploaded files.
     */
    fun token(includeMerging: Boolean): String
}

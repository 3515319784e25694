/*
 * Holds a JSON-supplied single-file upload size limit together with its creation time; isObsolete
 * turns true once DELAY_CLEAR has elapsed.
 */
package com.galvedex.zdocs.upload.models.client

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadLimit(
    val maxSingleFileUploadSize: Long,
    @Transient
    var fetchedTime: Long = System.currentTimeMillis()
) {
    companion object {
        /**
         * 86,400,000 ms, one day.
         */
        private const val DELAY_CLEAR = 24 * 60 * 60 * 1000L
    }

    fun isObsolete(): Boolean {
        return (System.currentTimeMillis() - fetchedTime) >= DELAY_CLEAR
    }
}

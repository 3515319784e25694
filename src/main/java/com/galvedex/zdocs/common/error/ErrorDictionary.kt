package com.galvedex.zdocs.common.error

import com.galvedex.zdocs.common.R

/**
 * Mapped dictionary of error codes and their associated
 * human readable string resources ids.
 */
object ErrorDictionary {
    const val ALL_UPLOADS_NOT_COMPLETE = "uploads.all.not.complete"
    private const val FILE_SIZE_EXCEEDED_CODE = "file.upload.size.exceeded"
    private val DEFAULT_ERROR_MESSAGE = R.string.zdocs_error_default
    /**
     * Separate from FILE_SIZE_EXCEEDED_CODE despite the shared prefix; each maps to its own
     * string.
     */
    const val FILE_SIZE_EXCEEDED_CUSTOM_CODE = "file.upload.size.exceeded.custom"
    private val dictionary: Map<String?, Int> = mapOf(
        null to DEFAULT_ERROR_MESSAGE,
        FILE_SIZE_EXCEEDED_CUSTOM_CODE to R.string.zdocs_error_file_size_exceeded_custom,
        ALL_UPLOADS_NOT_COMPLETE to R.string.zdocs_error_all_files_not_uploaded,
        FILE_SIZE_EXCEEDED_CODE to R.string.zdocs_error_file_size_exceeded
    )

    /** Returns the resource id for an error string if it exists, else returns null */
    fun errorMessage(key: String): Int? {
        // An unknown key yields null, not the default message; use defaultErrorMessage() for a
        // fallback.
        return dictionary[key]
    }

    /** Returns a generic error resource for the zdocs modules */
    fun defaultErrorMessage(): Int {
        return DEFAULT_ERROR_MESSAGE
    }
}

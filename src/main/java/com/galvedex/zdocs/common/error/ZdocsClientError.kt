/*
 * Turns an error code and optional format arguments into a localized message, looking the code up
 * in the error dictionary.
 */
package com.galvedex.zdocs.common.error

import com.galvedex.zdocs.common.utils.I18n

/**
 * Error object for presenting errors in one specific format.
 */
class ZdocsClientError(private val errorCode: String, val isRetriable: Boolean = true, private val stringArgs: Array<String>? = null) : Throwable() {

    fun friendlyMessage(i18n: I18n): String {
        return ErrorDictionary.errorMessage(errorCode)?.let { errorMessage ->
            i18n.getString(errorMessage, stringArgs)
        } ?: run {
            // An unknown code gets the default message, and the format arguments are dropped.
            i18n.getString(ErrorDictionary.defaultErrorMessage())
        }
    }
}

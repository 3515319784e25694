package com.galvedex.android.authentication.utils

/**
 * Receives the library's log lines instead of logcat when passed to ZillowAuthLibrary.initialize.
 */
interface CustomLogListener {
    fun logDebug(tag: String, message: String)
    fun logWarn(tag: String, message: String)
    fun logError(tag: String, message: String)
}

package com.galvedex.android.authentication.utils

import android.util.Log
import com.galvedex.android.authentication.ZillowAuthLibrary

/**
 * The library's log: lines go to the host's CustomLogListener when one is set, else to logcat.
 */
object Logger {

    fun logDebug(tag: String, message: String) {
        ZillowAuthLibrary.customLogListener?.logDebug(tag, message) ?: Log.d(tag, message)
    }

    fun logWarn(tag: String, message: String) {
        ZillowAuthLibrary.customLogListener?.logWarn(tag, message) ?: Log.w(tag, message)
    }

    fun logError(tag: String, message: String) {
        ZillowAuthLibrary.customLogListener?.logError(tag, message) ?: Log.e(tag, message)
    }
}

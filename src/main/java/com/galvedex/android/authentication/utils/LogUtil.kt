/*
 * Builds a log tag from the calling function's file, method and line.
 */
package com.galvedex.android.authentication.utils

fun getLogTagWithMethod(): String {
    val ste = Throwable().fillInStackTrace().stackTrace[1]
    return "${ste.fileName}.${ste.methodName}:${ste.lineNumber}"
}

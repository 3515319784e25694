/*
 * Logging helpers that skip calls with a null tag or message, split debug output into
 * 100-character chunks and forward errors to the crash listener, plus a DownloadManager download
 * helper.
 */
@file:JvmName("UtilKt")

package com.galvedex.satellite

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log

import kotlin.math.min

fun log_v(tag: String?, msg: String?){
    if (msg == null) return
    if (tag == null) return
    Log.v(tag, msg)
}

fun log_i(tag: String?, msg: String?){
    if (msg == null) return
    if (tag == null) return
    Log.i(tag, msg)
}

fun log_d(tag: String?, msg: String?){
    if (msg == null) return
    if (tag == null) return
    longLog(tag, msg, 0)
}

// Logs the message in chunks of at most 100 characters
fun longLog(tag: String, message: String, line: Int) {
    val length = message.length
    if (length <= 100 && line <= 0) {
        Log.d(tag, message)
    } else {
        if (line == 0) {
            Log.d("$$tag", message.substring(0, 100))
        } else {
            if (message.length <= 100){
                Log.d("      $line->", message)
                return
            }
            // The message is longer than 100 here, so size is always 100.
            val size = min(100, message.length)
            val currentLine = "      $line->"
            Log.d(currentLine, message.substring(0, size))
        }

        longLog(tag, message.substring(100), line + 1)
    }
}

fun log_e(tag: String?, msg: String?, throwable: Throwable? = null){
    if (msg == null) return
    if (tag == null) return
    Log.e(tag, msg, throwable)
    // Sent to the crash listener after logging; nothing is forwarded if no listener is set.
    SatelliteLibrary.crashInterfaceListener?.onLog_e(tag, msg)
}

fun log_a(tag: String?, msg: String?){
    if (msg == null) return
    if (tag == null) return
   Log.wtf(tag, msg)
}

fun getLogTagWithMethod(): String{
   val stack =  Throwable().fillInStackTrace()
    // Frame 0 is this function, so frame 1 names the caller as File.method:line.
    return (stack.stackTrace[1]).fileName + "." + (stack.stackTrace[1]).methodName + ":" + (stack.stackTrace[1]).lineNumber
}

fun downloadFile(context: Context, fileName: String, url: String) {
    val downloadService =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
    // Without a DownloadManager nothing happens; exceptions while building or enqueueing are only
    // logged.
    try {
        if (downloadService != null) {
            // run yields the last call's value, and setDestinationInExternalPublicDir returns the
            // Request itself, which is then enqueued.
            val downloadRequest = DownloadManager.Request(Uri.parse(url)).run {
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                setAllowedOverRoaming(false)
                setDescription("Downloading $fileName")
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setTitle(fileName)
                setVisibleInDownloadsUi(true)
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName
                )
            }
            downloadService.enqueue(downloadRequest)
        }
    } catch (e: Exception) {
        log_e(getLogTagWithMethod(), "Unable to download file $fileName: ${e.localizedMessage}", e)
    }
}

/*
 * Helpers for the leases screens. They queue a lease PDF download that carries the session
 * cookies, check the MIME type and read the name of a picked content URI, and build colored alert
 * text. They also pass a Long between navigation destinations, convert between dp and px, and
 * create UTC date formatters. The functions are independent and share no state.
 */
@file:JvmName("UtilsKt")

package com.galvedex.postlet.leases

import android.app.DownloadManager
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.model.PostletsApplication

import java.text.DateFormat
import java.util.TimeZone

/**
 * Enqueues a download of the lease pdf document for the given [leaseId] into the public Downloads directory,
 * sending the session cookies. The system shows a notification while downloading and once it completes.
 */
suspend fun downloadLeasePDF(context: Context, leaseId: Long, leaseFileName: String, isDraft: Boolean) {
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val uri = Uri.parse(
        "https://${AppConfigManager.getEnvironmentType().webViewHost}/rental-manager/leasing/proxy/rental-manager-api/api/v1/users/leasing/downloadDocuments?leaseId=$leaseId&draft=$isDraft"
    )

    val request = DownloadManager.Request(uri)

    val cookieJar = PostletsApplication.getInstance().cookieJar

    // The system DownloadManager does not use the app's HTTP client, so each cookie from the
    // cookie jar is copied in as its own Cookie header.
    cookieJar.cookies.forEach { cookie ->
        request.addRequestHeader("Cookie", "${cookie.name}=${cookie.value}")
    }
    // Downloads may run over Wi-Fi or mobile data, but not while roaming.
    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
    request.setAllowedOverRoaming(false)
    request.setTitle(leaseFileName)
    request.setDescription("Downloading $leaseFileName")
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)


    // The file is saved in public Downloads under leaseFileName exactly as given.
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, leaseFileName)

    // enqueue returns at once with a download id, which is not used here; the download continues
    // in the system service.
    downloadManager.enqueue(request)
}

/**
 * True only for JPEG, PNG, PDF, DOC and DOCX types as reported by the content resolver; an unknown
 * or null type gives false.
 */
fun isLeasesSupportedMimeType(context: Context, uri: Uri): Boolean {
    return when (context.contentResolver.getType(uri)) {
        "image/jpeg", "application/pdf", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "image/png", "application/msword" -> true
        else -> false
    }
}

/**
 * Fetch file name from an URI
 */
fun getFileName(context: Context, uri: Uri): String {
    // Returns "" when the query yields no cursor, no row or no display name.
    context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (nameIndex < 0 || !cursor.moveToFirst()) return ""
        val fileName = cursor.getString(nameIndex) ?: ""
        return fileName
    } ?: return ""
}

/**
 * The tangerine color spans the whole needs-info string.
 */
fun getNeedInfoAlertText(context: Context): SpannableString {
    val needInfoDescription = context.getString(R.string.needs_info)
    val spannable = SpannableString(needInfoDescription)

    val color = ContextCompat.getColor(
        context, R.color.lease_tangerine
    )

    spannable.setSpan(
        ForegroundColorSpan(color), 0, needInfoDescription.length, 0
    )
    return spannable
}

/**
 * Returns LiveData for a Long that another destination stored in this entry's saved state under
 * the key; null when there is no current back stack entry.
 */
fun Fragment.getNavigationResult(key: String = "leaseId") =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Long>(key)

/**
 * Stores the result in the previous entry, where that destination's getNavigationResult with the
 * same key picks it up; this does nothing when there is no previous entry.
 */
fun Fragment.setNavigationResult(result: Long, key: String = "leaseId") {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

fun dpToPx(dp: Int): Int {
    // Uses the system display density and truncates the product, e.g. 10 dp at density 2.75 gives
    // 27.5, stored as 27 px.
    val density: Float = Resources.getSystem().displayMetrics.density
    return (dp * density).toInt()
}

fun pxToDp(px: Int): Int {
    // Also truncates, so round trips can lose a unit: 27 px at density 2.75 gives 9.8, stored as 9
    // dp, not 10.
    val density: Float = Resources.getSystem().displayMetrics.density
    return (px / density).toInt()
}
fun getUTCDateFormatInstance(dateFormatPattern: Int = DateFormat.LONG): DateFormat {
    // Date-only formatter in the default locale; with the time zone set to UTC, dates print for
    // UTC rather than for the device's zone.
    val dateFormat = DateFormat.getDateInstance(dateFormatPattern)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat
}

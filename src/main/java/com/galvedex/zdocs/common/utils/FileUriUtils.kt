/*
 * Implements UriUtils for file URIs: the MIME type is looked up from the URI's lowercased
 * extension, the name is the last path segment, and the stream and size read the File that toFile
 * resolves, which rejects non-file schemes.
 */
package com.galvedex.zdocs.common.utils

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.net.toFile
import java.io.FileInputStream
import java.io.InputStream
import java.util.Locale
import javax.inject.Inject

class FileUriUtils @Inject constructor() : UriUtils {
    override fun getContentType(uri: Uri): String? {
        val extensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionFromUrl.lowercase(Locale.ROOT))
    }

    override fun getFileName(uri: Uri): String = uri.lastPathSegment
        ?: throw Exception("Filename cannot be inferred because no lastPathSegment was found for URI $uri")

    override fun getInputStream(uri: Uri): InputStream = FileInputStream(uri.toFile())

    override fun getFileSize(uri: Uri): Long = uri.toFile().length()
}

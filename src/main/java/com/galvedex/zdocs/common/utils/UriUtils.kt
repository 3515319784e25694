/*
 * Interface for reading a URI's MIME type, file name, content stream and byte size.
 */
package com.galvedex.zdocs.common.utils

import android.net.Uri
import java.io.InputStream

interface UriUtils {
    fun getContentType(uri: Uri): String?
    fun getFileName(uri: Uri): String
    fun getInputStream(uri: Uri): InputStream
    fun getFileSize(uri: Uri): Long
}

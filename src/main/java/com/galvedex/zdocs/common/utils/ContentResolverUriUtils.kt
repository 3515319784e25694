/*
 * Answers content-type, file-name, stream and size questions for a URI through the Android
 * ContentResolver.
 */
package com.galvedex.zdocs.common.utils

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.InputStream
import javax.inject.Inject

import timber.log.Timber

class ContentResolverUriUtils @Inject constructor(private val contentResolver: ContentResolver): UriUtils {
  override fun getContentType(uri: Uri): String? {
    return contentResolver.getType(uri)
  }

  override fun getFileName(uri: Uri): String {
    // Try-catch this in case of API issues
    try {
      // Only the display-name column is requested, and the first row's value becomes the name.
      val projection: Array<String> = arrayOf(MediaStore.Images.Media.DISPLAY_NAME)
      val cursor: Cursor? = contentResolver.query(uri, projection, null, null, null)
      // A null cursor skips straight to the fallback, and use closes the cursor even when
      // returning from inside the block.
      cursor?.use {
        it.moveToFirst()
        return it.getString(0)
      }
    } catch (ex: Exception) {
      // Any exception from the query or the cursor reads ends here and falls through to the
      // path-based name.
      Timber.e(ex, "Error getting fileName from URI, falling back to manual parsing")
    }

    // For example, a URI whose path ends in /docs/report.pdf yields report.pdf, while a URI with
    // no path segment throws.
    return uri.lastPathSegment ?: throw Exception("Filename cannot be inferred because no lastPathSegment was found for URI $uri")
  }

  override fun getInputStream(uri: Uri): InputStream {
    // A null stream from the resolver is turned into an Exception, so callers never receive null.
    return contentResolver.openInputStream(uri)
        ?: throw Exception("InputStream is null for URI $uri")
  }

  override fun getFileSize(uri: Uri): Long {
    // A null descriptor yields 0, and use closes the descriptor once its stat size has been read.
    return contentResolver.openFileDescriptor(uri, READ_ONLY)?.use { it.statSize } ?: 0
  }

  companion object {
    private const val READ_ONLY = "r"
  }
}

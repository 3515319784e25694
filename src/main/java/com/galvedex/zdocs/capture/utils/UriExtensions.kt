/*
 * Decodes images behind a Uri, either in full or as a downsampled thumbnail, reading the stream
 * through UriUtils. Full decodes turn landscape images to portrait. Thumbnails read the stream
 * twice: first for the bounds only, then for the sampled pixels.
 */
package com.galvedex.zdocs.capture.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.galvedex.zdocs.common.utils.UriUtils
import java.lang.Integer.highestOneBit
import kotlin.math.floor

/**
 * A bitmap wider than it is tall is rotated 90 degrees, so the result is never landscape.
 */
internal fun Uri.toBitmap(uriUtils: UriUtils): Bitmap =
  uriUtils
    .getInputStream(this)
    .use {
      BitmapFactory.decodeStream(it)
    }.let {
      if (it.width > it.height) {
        it.rotate(90f)
      } else {
        it
      }
    }

internal fun Uri.toThumbnail(uriUtils: UriUtils, thumbnailSize: Double): Bitmap? {
  val options = BitmapFactory.Options()
  // Decode bitmap with inJustDecodeBounds = true to check dimensions
  options.inJustDecodeBounds = true
  uriUtils
    .getInputStream(this@toThumbnail)
    .use { stream ->
      BitmapFactory.decodeStream(stream, null, options)
    }

  // The bounds pass reports -1 when the image could not be decoded, and then no thumbnail is
  // returned.
  if (options.outWidth == -1 || options.outHeight == -1) {
    return null
  }

  val originalSize = if (options.outHeight > options.outWidth) options.outHeight else options.outWidth
  // The longer side sets the ratio: 4000x3000 with size 500 gives 8.0, so sampling is 8. Images
  // already small enough give 1.0.
  val ratio = if (originalSize > thumbnailSize) originalSize / thumbnailSize else 1.0

  val newOptions = BitmapFactory.Options()
  newOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio)
  return uriUtils
    .getInputStream(this@toThumbnail)
    .use {
      BitmapFactory.decodeStream(it, null, newOptions)
    }
}

// rounds the sample ratio down to a power of 2 (e.g. 2, 4, 8), at least 1
private fun getPowerOfTwoForSampleRatio(ratio: Double): Int {
  // For example, 6.7 floors to 6 and gives 4.
  val k = highestOneBit(floor(ratio).toInt())
  return if (k == 0) 1 else k
}

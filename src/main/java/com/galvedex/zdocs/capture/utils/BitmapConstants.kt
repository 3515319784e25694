/*
 * Side length bitmaps are scaled to before edge detection.
 */
package com.galvedex.zdocs.capture.utils

internal object BitmapConstants {
  const val SCALE_SIZE = 512.0
}

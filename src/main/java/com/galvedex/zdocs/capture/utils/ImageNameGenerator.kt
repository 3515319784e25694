/*
 * Builds image file names with a per-scope counter that numbers the default names. The counter
 * starts at 1, and the caller increments or resets it.
 */
package com.galvedex.zdocs.capture.utils

import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.common.utils.I18n
import javax.inject.Inject

@FeatureScope
class ImageNameGenerator @Inject constructor(private val i18n: I18n) {

  /**
   * Numbers the next default name, and clearNameSequence returns it to 1.
   */
  private var nameSequence = 1

  companion object {
    private const val ORIGINAL_FILE_NAME_SUFFIX = "_original"
  }

  /**
   * Post-increment, so the old value is returned: the first call gives 1 and leaves the counter at
   * 2.
   */
  fun incrementNameSequence(): Int {
    return nameSequence++
  }

  /**
   * "scan.png" becomes "scan_original.jpg". A null name becomes "null_original.jpg", because the
   * template prints null as text.
   */
  fun getOriginalFileName(name: String?) = "${name.withoutExtension()}$ORIGINAL_FILE_NAME_SUFFIX.jpg"

  fun getFileName(name: String?) = "${name.withoutExtension()}.jpg"

  fun getDefaultName(): String = i18n.getString(R.string.zdocs_capture_image_name, arrayOf(nameSequence.toString()))

  fun clearNameSequence() {
    nameSequence = 1
  }

  /**
   * Only the last dot is cut, so "a.b.png" gives "a.b". A name without a dot is left unchanged.
   */
  private fun String?.withoutExtension(): String? {
    var filename: String? = this
    if (filename != null) {
      val dotPos = filename.lastIndexOf('.')
      if (dotPos >= 0) {
        filename = filename.substring(0, dotPos)
      }
    }
    return filename
  }
}

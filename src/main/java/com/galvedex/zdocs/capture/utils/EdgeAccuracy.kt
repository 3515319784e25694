/*
 * Each accuracy level carries an odd aperture size: 3, 5 or 7.
 */
package com.galvedex.zdocs.capture.utils

enum class EdgeAccuracy(val apertureSize: Int) {
  LOW(3),
  MEDIUM(5),
  HIGH(7),
}

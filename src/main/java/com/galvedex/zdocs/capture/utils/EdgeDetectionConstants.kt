/*
 * Private holder for a minimum object area ratio of 0.1.
 */
package com.galvedex.zdocs.capture.utils

private object EdgeDetectionConstants {
  const val MINIMUM_OBJECT_AREA_RATIO = 0.1F
}

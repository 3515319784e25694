package com.galvedex.zdocs.capture.model

import org.opencv.core.MatOfPoint

/**
 * Wrapper class for OpenCV MatOfPoint object.
 */
class ZMatOfPoint(val matOfPoint: MatOfPoint) {

    /**
     * toArray builds new Points from the Mat's data, so changing these ZPoints leaves the Mat
     * unchanged.
     */
    fun toArray() = matOfPoint.toArray().map { ZPoint(it) }.toTypedArray()
}

package com.galvedex.zdocs.capture.model

import org.opencv.core.Mat

/**
 * Wrapper class for OpenCV Mat object.
 */
class ZMat(val mat: Mat)

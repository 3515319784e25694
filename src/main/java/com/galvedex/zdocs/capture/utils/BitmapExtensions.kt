/*
 * Converts bitmaps to OpenCV matrices, rotates them and looks for the largest edge on a shrunken
 * copy. findEdges scales the bitmap down to a fixed square, searches that square, and maps the
 * result back using per-axis factors. Each step logs its elapsed milliseconds through Timber.
 */
package com.galvedex.zdocs.capture.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import com.galvedex.zdocs.capture.model.ZMat
import com.galvedex.zdocs.capture.model.ZMatOfPoint
import com.galvedex.zdocs.capture.utils.BitmapConstants.SCALE_SIZE
import org.opencv.android.Utils
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import timber.log.Timber

internal fun Bitmap.toMat(): ZMat {
  val start = System.currentTimeMillis()
  // Allocates a 4-channel, 8-bit matrix that matches the bitmap before copying the pixels in.
  val mat = ZMat(Mat(height, width, CvType.CV_8UC4))
  Utils.bitmapToMat(this, mat.mat)
  return (mat to (System.currentTimeMillis() - start)).also {
    Timber.v("Took ${it.second} ms to create bitmap from mat")
  }.first
}

internal fun Bitmap.rotate(rotation: Float): Bitmap {
  val start = System.currentTimeMillis()
  val matrix = Matrix()
  matrix.postRotate(rotation)
  // Rotates about the origin with filtering on; createBitmap works out the new bounds.
  return (Bitmap.createBitmap(this, 0, 0, width, height, matrix, true) to (System.currentTimeMillis() - start)).also {
    Timber.v("Took ${it.second} ms to rotate bitmap")
  }.first
}

internal fun Bitmap.findEdges(): ZMatOfPoint? {
  val scaledMat = this
    .toMat()
    .mat
  // The factors are full size divided by 512, so a 1024x2048 bitmap gives 2.0 and 4.0, which map
  // points found on the 512x512 copy back to full size.
  val (widthFactor, heightFactor) = scaledMat.width()
    .toDouble() / SCALE_SIZE to scaledMat.height() / SCALE_SIZE
  return scaleDown().findLargestEdge(EdgeAccuracy.HIGH)?.scaleTo(widthFactor, heightFactor)
}

internal fun Bitmap.scaleDown(): ZMat {
  val start = System.currentTimeMillis()
  // Resizes to a 512x512 square with area interpolation, whatever the aspect ratio.
  return (ZMat(Mat()).also {
    val size = Size(SCALE_SIZE, SCALE_SIZE)
    Imgproc.resize(this.toMat().mat, it.mat, size, 0.0, 0.0, Imgproc.INTER_AREA)
  } to (System.currentTimeMillis() - start)).also {
    Timber.v("Took ${it.second} ms to scale down bitmap")
  }.first
}

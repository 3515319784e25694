package com.galvedex.zdocs.capture.utils

import android.graphics.Bitmap
import com.galvedex.zdocs.capture.model.ZMat
import com.galvedex.zdocs.capture.model.ZMatOfPoint
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import timber.log.Timber
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Returns a grayscale version of this mat. Image may appear to be the same color
 * but will actually have only one channel
 */
fun ZMat.grayscale(): ZMat {
    // cvtColor with RGB2GRAY accepts only 3- or 4-channel input, so this must run on the color
    // frame and never on a mat that has already been grayscaled.
    val startTime = System.currentTimeMillis()
    val grayMat = ZMat(Mat())
    Imgproc.cvtColor(mat, grayMat.mat, Imgproc.COLOR_RGB2GRAY)
    val (result, timeTakenInMilliseconds) = grayMat to (System.currentTimeMillis() - startTime)

    Timber.v("Took $timeTakenInMilliseconds ms to grayscale")

    return result
}

/**
 * Returns this mat transformed into a black and white document-like image.
 */
fun ZMat.blackAndWhite(): ZMat {
    val result = ZMat(Mat())
    // adaptiveThreshold needs an 8-bit single-channel mat, so call this on grayscale output. Each
    // pixel becomes white only if it is brighter than the mean of its 31x31 neighbourhood minus 5.
    // The block size must stay odd.
    Imgproc.adaptiveThreshold(mat, result.mat, 255.0, Imgproc.ADAPTIVE_THRESH_MEAN_C, Imgproc.THRESH_BINARY, 31, 5.0)

    return result
}

/**
 * Finds the largest rectangular edge in mat (finds largest area rect) that covers
 * at least a tenth of the image.
 */
fun ZMat.findLargestEdge(accuracy: EdgeAccuracy): ZMatOfPoint? {
    val area = mat.size().area()

    return grayscale()
            .findAllEdges(accuracy = accuracy)
            .map { it.connectNearbyEdges() }
            .filter { it.size(0) == 4 }
            .filter { Imgproc.contourArea(it) / area >= 0.1F }
            .sortedByDescending { Imgproc.contourArea(it) }
            .firstOrNull()
            ?.run { ZMatOfPoint(MatOfPoint(*toArray())) }
}

fun ZMat.rotateBy(rotateCode: Int): ZMat {
    val startTime = System.currentTimeMillis()
    val rotateMat = ZMat(Mat())
    Core.rotate(mat, rotateMat.mat, rotateCode)
    val (result, timeTaken) = rotateMat to (System.currentTimeMillis() - startTime)

    Timber.v("Took $timeTaken ms to rotate ZMat")

    return result
}

/**
 * Returns a new mat with the correct perspective given the provided mapOfPoint.
 */
fun ZMat.fixPerspective(mapOfPoint: ZMatOfPoint?): ZMat {
    // A null outline returns this same instance, not a copy.
    return mapOfPoint?.let { fourPointTransform(mapOfPoint) } ?: this
}

fun ZMat.toBitmap(): Bitmap {

    // matToBitmap requires the bitmap to match the mat exactly: cols are the width and rows are
    // the height.
    val bitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888)
    Utils.matToBitmap(mat, bitmap)
    return bitmap
}

/**
 * Finds all edges in this mat
 *
 * @return A sequence of all found edges in this mat
 */
private fun ZMat.findAllEdges(accuracy: EdgeAccuracy): Sequence<ZMatOfPoint> {
    val startTime = System.currentTimeMillis()
    val matClone = Mat()

    // Otsu needs an 8-bit single-channel mat. Only the returned threshold is used, because Canny
    // overwrites matClone next.
    val threshold = Imgproc.threshold(mat, matClone, 0.0, 255.0, Imgproc.THRESH_OTSU)
    // Thresholds bracket the Otsu value. A value of 120 gives 60 and 180.
    Imgproc.Canny(mat, matClone, threshold * 0.5, threshold * 1.5, accuracy.apertureSize)

    val contours = ArrayList<MatOfPoint>()
    Imgproc.findContours(matClone, contours, Mat(), Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE)

    val (result, timeTakenInMilliseconds) =
            contours.asSequence().map { ZMatOfPoint(it) } to (System.currentTimeMillis() - startTime)

    Timber.v("Took $timeTakenInMilliseconds ms to find all edges")

    return result
}

/**
 * Given 4 points representing two lengths, this transformation will give you a rectangular work
 * version without any perspective skewing.
 *
 * The transformed mat is then returned.
 */
private fun ZMat.fourPointTransform(polygonMat: ZMatOfPoint): ZMat {
    val rectangleMat = polygonMat.sortedPoints2f()

    val (topLeft, topRight, bottomRight, bottomLeft) = rectangleMat.run {
        arrayOf(get(0, 0), get(1, 0), get(2, 0), get(3, 0))
    }

    val bottomRightBottomLeftWidth = sqrt(
            (bottomRight[0] - bottomLeft[0]).pow(2.0) + (bottomRight[1] - bottomLeft[1]).pow(2.0))
    val topLeftTopRightWidth = sqrt(
            (topRight[0] - topLeft[0]).pow(2.0) + (topRight[1] - topLeft[1]).pow(2.0))
    val bottomRightTopRightHeight = sqrt(
            (bottomRight[0] - topRight[0]).pow(2.0) + (topRight[1] - bottomRight[1]).pow(2.0))
    val bottomLeftTopLeft = sqrt(
            (topLeft[0] - bottomLeft[0]).pow(2.0) + (topLeft[1] - bottomLeft[1]).pow(2.0))

    // Taking the longer of each pair of opposite edges keeps the output from shrinking. Edges of
    // 400 and 380 give a width of 400.
    val newWidth = max(bottomRightBottomLeftWidth, topLeftTopRightWidth)
    val newHeight = max(bottomRightTopRightHeight, bottomLeftTopLeft)

    // The corner order must match rectangleMat (TL, TR, BR, BL). Using size - 1 keeps the corners
    // inside the pixel range 0..size-1.
    val newRect = MatOfPoint2f(Point(0.0, 0.0), Point(newWidth - 1, 0.0),
            Point(newWidth - 1, newHeight - 1), Point(0.0, newHeight - 1))

    val warpMatrix = Imgproc.getPerspectiveTransform(rectangleMat, newRect)

    val warpedMat = ZMat(Mat())
    Imgproc.warpPerspective(mat, warpedMat.mat, warpMatrix, Size(newWidth, newHeight))
    return warpedMat
}

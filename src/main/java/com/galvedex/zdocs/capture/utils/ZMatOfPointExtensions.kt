package com.galvedex.zdocs.capture.utils

import android.graphics.Path
import com.galvedex.zdocs.capture.model.ZMatOfPoint
import com.galvedex.zdocs.capture.model.ZPoint
import com.galvedex.zdocs.capture.model.geometry.Quadrangle
import org.opencv.core.Core
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc
import timber.log.Timber
import kotlin.math.atan2

/**
 * Returns a [MatOfPoint2f] from this polygon that is sorted in clockwise order
 * around its centroid
 */
fun ZMatOfPoint.sortedPoints2f(): MatOfPoint2f {
    return MatOfPoint2f(*sortedPointList().toTypedArray())
}

/**
 * Returns a [Quadrangle] from this polygon that is sorted in clockwise order around
 * its centroid
 */
fun ZMatOfPoint?.toQuadrangle(): Quadrangle? {
    // Only exact quadrilaterals convert. Null or any other point count gives null.
    if (this == null || toArray().size != 4) {
        return null
    }

    val rect = sortedPoints2f().toList()
    val topLeft = rect[0]
    val topRight = rect[1]
    val bottomRight = rect[2]
    val bottomLeft = rect[3]

    return Quadrangle(ZPoint(topLeft), ZPoint(topRight), ZPoint(bottomRight), ZPoint(bottomLeft))
}

fun ZMatOfPoint.toPath(): Path {
    return Path().apply {
        val points = toArray()

        // Needs at least four points. They are drawn in stored order, not sorted, and the path
        // closes back to the first point.
        moveTo(points[0].x.toFloat(), points[0].y.toFloat())
        lineTo(points[1].x.toFloat(), points[1].y.toFloat())
        lineTo(points[2].x.toFloat(), points[2].y.toFloat())
        lineTo(points[3].x.toFloat(), points[3].y.toFloat())
        lineTo(points[0].x.toFloat(), points[0].y.toFloat())
    }
}

/**
 * Sometimes a shape has points that is very close together with similar slopes but
 * are not connected. This function connects the points
 */
fun ZMatOfPoint.connectNearbyEdges(): MatOfPoint2f {
    val mat2f = MatOfPoint2f(*matOfPoint.toArray())
    val peri = Imgproc.arcLength(mat2f, true)
    return MatOfPoint2f().apply {
        // The tolerance is 1% of the perimeter, so a perimeter of 2000 lets vertices within 20 px
        // merge.
        Imgproc.approxPolyDP(mat2f, this, 0.01 * peri, true)
    }
}

fun ZMatOfPoint.scaleTo(ratio: Double): ZMatOfPoint {
    val startTime = System.currentTimeMillis()
    val scaled = ZMatOfPoint(MatOfPoint()).also {
        val scalar = Scalar(ratio, ratio)
        // x and y are both multiplied by ratio. The integer points are rounded, so (101, 50) * 0.5
        // gives about (50, 25).
        Core.multiply(matOfPoint, scalar, it.matOfPoint)
    }
    val (result, timeTaken) = scaled to (System.currentTimeMillis() - startTime)

    Timber.v("Took $timeTaken ms to scale points")

    return result
}

fun ZMatOfPoint.scaleTo(widthRatio: Double, heightRatio: Double): ZMatOfPoint {
    val startTime = System.currentTimeMillis()
    val returnMat = ZMatOfPoint(MatOfPoint())
    Core.multiply(matOfPoint, Scalar(widthRatio, heightRatio), returnMat.matOfPoint)
    val (result, timeTaken) = returnMat to (System.currentTimeMillis() - startTime)

    Timber.v("Took $timeTaken ms to scale mat")
    return result
}

/**
 * A set of Points are considered to be sorted if the points are arranged from
 * topLeft (index 0) to bottomLeft (index 3) in clockwise order
 */
private fun ZMatOfPoint.sortedPointList(): List<Point> {
    val centerX = toArray().map { it.x }.sum() / toArray().size
    val centerY = toArray().map { it.y }.sum() / toArray().size

    // With y pointing down, ascending atan2 from -π to π yields TL, TR, BR, BL. This holds only
    // when each corner lies in its own quadrant around the centroid.
    return matOfPoint.toList().sortedBy { p -> atan2(p.y - centerY, p.x - centerX) }
}

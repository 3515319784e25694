/*
 * Holds the four corners of a crop outline together with four edge lines built from those same
 * point objects, and moves the corners between camera preview and crop frame coordinates.
 * Assigning transformMatrix maps every corner forward in place and then refreshes the edge lines.
 * toMatOfPoint inverts the stored matrix and maps the corners back, again in place, before packing
 * them for OpenCV. Because both paths overwrite the corners, the order of calls decides which
 * coordinate space the points are in.
 */
package com.galvedex.zdocs.capture.model.geometry

import android.graphics.Matrix
import com.galvedex.zdocs.capture.model.HorizontalLine
import com.galvedex.zdocs.capture.model.Line
import com.galvedex.zdocs.capture.model.VerticalLine
import com.galvedex.zdocs.capture.model.ZMatOfPoint
import com.galvedex.zdocs.capture.model.ZPoint
import org.opencv.core.MatOfPoint

class Quadrangle(
    val topLeftPoint: ZPoint = ZPoint(DEFAULT_TOP_LEFT_X, DEFAULT_TOP_LEFT_Y),
    val topRightPoint: ZPoint = ZPoint(DEFAULT_TOP_RIGHT_X, DEFAULT_TOP_RIGHT_Y),
    val bottomRightPoint: ZPoint = ZPoint(DEFAULT_BOTTOM_RIGHT_X, DEFAULT_BOTTOM_RIGHT_Y),
    val bottomLeftPoint: ZPoint = ZPoint(DEFAULT_BOTTOM_LEFT_X, DEFAULT_BOTTOM_LEFT_Y),

    val topLine: Line = HorizontalLine(topLeftPoint, topRightPoint),
    val bottomLine: Line = HorizontalLine(bottomLeftPoint, bottomRightPoint),
    val leftLine: Line = VerticalLine(bottomLeftPoint, topLeftPoint),
    val rightLine: Line = VerticalLine(bottomRightPoint, topRightPoint)
) {
    /**
     * This tells us how we need to transform the points drawn in the camera preview back to the
     * crop frame display
     */
    var transformMatrix = Matrix()
        set(matrix) {
            field = matrix
            for (point in listOf(topLeftPoint, topRightPoint, bottomLeftPoint, bottomRightPoint)) {
                val pointToTransform = floatArrayOf(point.x.toFloat(), point.y.toFloat())
                matrix.mapPoints(pointToTransform)
                point.x = pointToTransform[0].toDouble()
                point.y = pointToTransform[1].toDouble()
            }
            updateDragLines()
        }

    /*
     * Given a quadrangle coordinates in the crop frame display, this will transform the coordinates
     * back to the ones in the camera preview
     */
    fun toMatOfPoint(): ZMatOfPoint {
        val inverseTransformMatrix = Matrix()
        transformMatrix.invert(inverseTransformMatrix)
        for (point in listOf(topLeftPoint, topRightPoint, bottomLeftPoint, bottomRightPoint)) {
            val pointToTransform = floatArrayOf(point.x.toFloat(), point.y.toFloat())
            inverseTransformMatrix.mapPoints(pointToTransform)
            point.x = pointToTransform[0].toDouble()
            point.y = pointToTransform[1].toDouble()
        }
        return ZMatOfPoint(MatOfPoint(topLeftPoint.point, topRightPoint.point, bottomLeftPoint.point, bottomRightPoint.point))
    }

    fun points() = listOf(
        topLeftPoint, topRightPoint, bottomRightPoint, bottomLeftPoint
    )

    /**
     * True once any coordinate is non-zero, so the all-zero defaults give false.
     */
    fun shouldDraw() =
        topLeftPoint.x != 0.0 || topLeftPoint.y != 0.0 ||
                topRightPoint.x != 0.0 || topRightPoint.y != 0.0 ||
                bottomLeftPoint.x != 0.0 || bottomLeftPoint.y != 0.0 ||
                bottomRightPoint.x != 0.0 || bottomRightPoint.y != 0.0

    fun updateDragLines() {
        topLine.updateDraggableLine()
        bottomLine.updateDraggableLine()
        leftLine.updateDraggableLine()
        rightLine.updateDraggableLine()
    }

    companion object {
        const val DEFAULT_TOP_LEFT_X = 0.0
        const val DEFAULT_TOP_LEFT_Y = 0.0
        const val DEFAULT_TOP_RIGHT_X = 0.0
        const val DEFAULT_TOP_RIGHT_Y = 0.0
        const val DEFAULT_BOTTOM_LEFT_X = 0.0
        const val DEFAULT_BOTTOM_LEFT_Y = 0.0
        const val DEFAULT_BOTTOM_RIGHT_X = 0.0
        const val DEFAULT_BOTTOM_RIGHT_Y = 0.0
    }
}

/*
 * Wraps an OpenCV Point so its x and y read and write through to that Point, and lets a corner be
 * dragged within limits set by other points or the canvas.
 */
package com.galvedex.zdocs.capture.model

import com.galvedex.zdocs.capture.utils.maxX
import com.galvedex.zdocs.capture.utils.maxY
import com.galvedex.zdocs.capture.utils.minX
import com.galvedex.zdocs.capture.utils.minY
import org.opencv.core.Point

/**
 * Wrapper class for OpenCV Point object.
 *
 * Also it adds methods to simplify clone, movePoint, getX & getY.
 */
class ZPoint(val point: Point) {

    companion object {
        const val MIN_POINT_DISTANCE: Double = 300.0
        const val MIN_BORDER_DISTANCE: Double = 0.0
    }

    constructor(x: Double, y: Double) : this(Point(x, y))

    var x: Double
        get() = point.x
        set(value) {
            point.x = value
        }

    var y: Double
        get() = point.y
        set(value) {
            point.y = value
        }

    /**
     * Each axis is clamped on its own: the drag delta is subtracted, and where a neighbour-based
     * limit comes back null the matching canvas edge is used instead.
     */
    fun movePoint(distanceX: Float, distanceY: Float, constrainingPoints: List<ZPoint>, canvasBounds: ZRectF, pointSpacing: Double = MIN_POINT_DISTANCE) {
        val minHorizontalProximity = constrainingPoints.minX(x, pointSpacing) ?: canvasBounds.left.toDouble()
        val maxHorizontalProximity = constrainingPoints.maxX(x, pointSpacing) ?: canvasBounds.right.toDouble()
        val minVerticalProximity = constrainingPoints.minY(y, pointSpacing) ?: canvasBounds.top.toDouble()
        val maxVerticalProximity = constrainingPoints.maxY(y, pointSpacing) ?: canvasBounds.bottom.toDouble()

        x = (x - distanceX).coerceIn(minHorizontalProximity, maxHorizontalProximity)
        y = (y - distanceY).coerceIn(minVerticalProximity, maxVerticalProximity)
    }

    /**
     * Copies the underlying Point so later moves do not affect the original.
     */
    fun clone(): ZPoint = ZPoint(point.clone())
}

/*
 * Models a draggable crop edge that slides left and right: both shared parent corner points move
 * by the same horizontal drag, each clamped between neighbouring points or, where no such limit is
 * found, the canvas edges. Hit-testing uses the copied startPoint and endPoint segment, which
 * moveLine does not touch.
 */
package com.galvedex.zdocs.capture.model

import com.galvedex.zdocs.capture.utils.maxX
import com.galvedex.zdocs.capture.utils.minX

/**
 * Vertical line model, valid for cropping a page.
 */
class VerticalLine(parentStartPoint: ZPoint, parentEndPoint: ZPoint) : Line {

    override var parentStartPoint: ZPoint = parentStartPoint
    override var parentEndPoint: ZPoint = parentEndPoint

    override var startPoint: ZPoint = parentStartPoint.clone()
    override var endPoint: ZPoint = parentEndPoint.clone()

    override fun isLineClicked(x: Double, y: Double): Boolean {
        // Only the X test gets a 75 pixel margin, so a touch must fall within the segment's
        // vertical span.
        val isXClicked = x >= leftX - 75 && x <= rightX + 75
        val isYClicked = y >= topY && y <= bottomY

        return isXClicked && isYClicked
    }

    override fun moveLine(distanceX: Float, distanceY: Float, constrainingPoints: List<ZPoint>, canvasBounds: ZRectF) {
        val parentStartX = parentStartPoint.x
        val parentEndX = parentEndPoint.x

        // With start at x 300 and end at x 250 on a 0..800 canvas, start may range over 50..800
        // and end over 0..750, so a drag of 400 gives -100 clamped to 50 and -150 clamped to 0,
        // keeping the 50 gap.
        val startPointMinSpacing = (parentStartX - parentEndX).coerceAtLeast(0.0)
        val startPointMaxSpacing = (parentEndX - parentStartX).coerceAtLeast(0.0)
        val endPointMinSpacing = (parentEndX - parentStartX).coerceAtLeast(0.0)
        val endPointMaxSpacing = (parentStartX - parentEndX).coerceAtLeast(0.0)

        val minStartPossible = constrainingPoints.minX(parentStartX, ZPoint.MIN_POINT_DISTANCE) ?: canvasBounds.left.toDouble()
        val maxStartPossible = constrainingPoints.maxX(parentStartX, ZPoint.MIN_POINT_DISTANCE) ?: canvasBounds.right.toDouble()

        val minEndPossible = constrainingPoints.minX(parentEndX, ZPoint.MIN_POINT_DISTANCE) ?: canvasBounds.left.toDouble()
        val maxEndPossible = constrainingPoints.maxX(parentEndX, ZPoint.MIN_POINT_DISTANCE) ?: canvasBounds.right.toDouble()

        val newStartPointX = this.parentStartPoint.x - distanceX
        val newEndPointX = this.parentEndPoint.x - distanceX

        val leftAllowedStartX = minStartPossible + startPointMinSpacing
        val rightLimitStartX = maxStartPossible - startPointMaxSpacing

        val leftAllowedEndX = minEndPossible + endPointMinSpacing
        val rightLimitEndX = maxEndPossible - endPointMaxSpacing

        this.parentStartPoint.x = newStartPointX.coerceIn(leftAllowedStartX, rightLimitStartX)
        this.parentEndPoint.x = newEndPointX.coerceIn(leftAllowedEndX, rightLimitEndX)
    }
}

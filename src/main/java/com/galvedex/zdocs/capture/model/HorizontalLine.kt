/*
 * Models a draggable crop edge whose parent points are shared, mutable corner points: a drag moves
 * both parents vertically by the same amount, each clamped between neighbouring points or, where
 * no such limit is found, the canvas edges. Hit-testing uses startPoint and endPoint, which start
 * as copies of the parents; moveLine changes only the parents, so that segment follows them only
 * when updateDraggableLine from Line is called afterwards.
 */
package com.galvedex.zdocs.capture.model

import com.galvedex.zdocs.capture.utils.maxY
import com.galvedex.zdocs.capture.utils.minY

/**
 * Horizontal line model, valid for cropping a page.
 */
class HorizontalLine(parentStartPoint: ZPoint, parentEndPoint: ZPoint) : Line {

    /**
     * Kept as the caller's object, not a copy, so moving the line moves that same corner point.
     */
    override var parentStartPoint: ZPoint = parentStartPoint
    override var parentEndPoint: ZPoint = parentEndPoint

    override var startPoint: ZPoint = parentStartPoint.clone()
    override var endPoint: ZPoint = parentEndPoint.clone()

    /**
     * Horizontal line is clickable if both: (1) X value of the clicked point is within the boundaries of the
     * line and (2) Y value of the clicked point is within 75 pixels of the line.
     */
    override fun isLineClicked(x: Double, y: Double): Boolean {
        val isXClicked = x >= leftX && x <= rightX
        val isYClicked = y >= topY - 75 && y <= bottomY + 75

        return isXClicked && isYClicked
    }

    override fun moveLine(distanceX: Float, distanceY: Float, constrainingPoints: List<ZPoint>, canvasBounds: ZRectF) {
        val parentStartY = parentStartPoint.y
        val parentEndY = parentEndPoint.y

        // Spacing keeps the tilt: with start at y 500 and end at y 400 on a 0..1000 canvas, start
        // may range over 100..1000 and end over 0..900, so a drag of 600 gives -100 clamped to 100
        // and -200 clamped to 0, keeping the 100 gap.
        val startPointMinSpacing = (parentStartY - parentEndY).coerceAtLeast(0.0)
        val startPointMaxSpacing = (parentEndY - parentStartY).coerceAtLeast(0.0)
        val endPointMinSpacing = (parentEndY - parentStartY).coerceAtLeast(0.0)
        val endPointMaxSpacing = (parentStartY - parentEndY).coerceAtLeast(0.0)

        val minStartPossible = constrainingPoints.minY(parentStartY, ZPoint.MIN_POINT_DISTANCE) ?: canvasBounds.top.toDouble()
        val maxStartPossible = constrainingPoints.maxY(parentStartY, ZPoint.MIN_POINT_DISTANCE) ?: canvasBounds.bottom.toDouble()

        val minEndPossible = constrainingPoints.minY(parentEndY, ZPoint.MIN_POINT_DISTANCE) ?: canvasBounds.top.toDouble()
        val maxEndPossible = constrainingPoints.maxY(parentEndY, ZPoint.MIN_POINT_DISTANCE) ?: canvasBounds.bottom.toDouble()

        // Subtracting the drag delta means a positive distanceY moves the line up.
        val newStartPointY = this.parentStartPoint.y - distanceY
        val newEndPointY = this.parentEndPoint.y - distanceY

        val topAllowedStartY = minStartPossible + startPointMinSpacing
        val bottomLimitStartY = maxStartPossible - startPointMaxSpacing

        val topAllowedEndY = minEndPossible + endPointMinSpacing
        val bottomLimitEndY = maxEndPossible - endPointMaxSpacing
        this.parentStartPoint.y = newStartPointY.coerceIn(topAllowedStartY, bottomLimitStartY)

        this.parentEndPoint.y = newEndPointY.coerceIn(topAllowedEndY, bottomLimitEndY)
    }
}

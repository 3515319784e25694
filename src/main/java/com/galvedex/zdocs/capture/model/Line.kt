package com.galvedex.zdocs.capture.model

/**
 * A line drawn on the cropping activity for the user to move and define the crop boundaries of the current page.
 */
interface Line {

    // The first point of the line to be defined on Y axis.
    var startPoint: ZPoint
    // The second point of the line to be defined on Y axis.
    var endPoint: ZPoint

    // The first point of the parent line to be defined on Y axis.
    var parentStartPoint: ZPoint
    // The second point of the parent line to be defined on Y axis.
    var parentEndPoint: ZPoint

    /**
     * The point that has the minimum Y value within a line.
     */
    val topY: Double
        get() = if (startPoint.y > endPoint.y) endPoint.y else startPoint.y

    /**
     * The point that has the maximum Y value within a line.
     */
    val bottomY: Double
        get() = if (startPoint.y > endPoint.y) startPoint.y else endPoint.y

    /**
     * The point that has the minimum X value within a line.
     */
    val leftX: Double
        get() = if (startPoint.x > endPoint.x) endPoint.x else startPoint.x

    /**
     * The point that has the maximum X value within a line.
     */
    val rightX: Double
        get() = if (startPoint.x > endPoint.x) startPoint.x else endPoint.x

    /**
     * @return true if a line is clicked given the (X,Y) of the clicked point.
     */
    fun isLineClicked(x: Double, y: Double): Boolean

    /**
     * Compute the start and end points of a line after the parent has been changed.
     */
    fun updateDraggableLine() {
        // A null slope marks a vertical parent; any other slope keeps the draggable points on the
        // parent's own line.
        val slope = slope(parentStartPoint, parentEndPoint)

        // The clones leave the parent points unchanged; in the vertical case they also carry the
        // parent's X into both points.
        val first = parentStartPoint.clone()
        val second = parentEndPoint.clone()

        if (slope != null) {
            // Both parent points lie on the same line, so the end point gives the same intercept
            // as the start point.
            val yIntercept = yIntercept(parentEndPoint.x, parentEndPoint.y, slope)
            // For parent (0,0)-(100,50) the slope is 0.5 and the intercept 0, so the points become
            // (25,12.5) and (75,37.5). The start point always takes the smaller X, whatever the
            // parent order.
            first.x = findStartX(parentStartPoint, parentEndPoint)
            first.y = findY(first.x, slope, yIntercept)
            second.x = findEndX(parentStartPoint, parentEndPoint)
            second.y = findY(second.x, slope, yIntercept)
        } else {
            // Vertical parent line: place the points at 75% and 25% of the way from the parent end point.
            val diff = parentStartPoint.y - parentEndPoint.y
            // Parent Y values of 400 and 0 place the first point at 300 and the second at 100.
            first.y = (.75 * diff) + parentEndPoint.y
            second.y = (.25 * diff) + parentEndPoint.y
        }

        // New objects are assigned, so references to the previous start and end points keep their
        // old values.
        startPoint = first
        endPoint = second
    }

    /**
     * The X value at 25% of the way from the smaller to the larger X of the two points.
     */
    private fun findStartX(parentStartPoint: ZPoint, parentEndPoint: ZPoint): Double {
        val maxX = if (parentStartPoint.x > parentEndPoint.x) parentStartPoint.x else parentEndPoint.x
        val diff = maxX - if (parentStartPoint.x > parentEndPoint.x) parentEndPoint.x else parentStartPoint.x
        val minX = if (parentStartPoint.x > parentEndPoint.x) parentEndPoint.x else parentStartPoint.x

        return minX + (.25 * diff)
    }

    /**
     * The X value at 75% of the way from the smaller to the larger X of the two points.
     */
    private fun findEndX(parentStartPoint: ZPoint, parentEndPoint: ZPoint): Double {
        val maxX = if (parentStartPoint.x > parentEndPoint.x) parentStartPoint.x else parentEndPoint.x
        val diff = maxX - if (parentStartPoint.x > parentEndPoint.x) parentEndPoint.x else parentStartPoint.x
        val minX = if (parentStartPoint.x > parentEndPoint.x) parentEndPoint.x else parentStartPoint.x

        return minX + (.75 * diff)
    }

    /**
     * Slope of a line, defined by two points, is defined as (Y2 - Y1) / (X2 - X1).
     */
    private fun slope(startPoint: ZPoint, endPoint: ZPoint): Double? {
        val yDiff = endPoint.y - startPoint.y
        val xDiff = endPoint.x - startPoint.x
        // Returning null avoids dividing by zero, which on Double would give an infinite or NaN
        // slope.
        if (xDiff == 0.0) return null
        return yDiff / xDiff
    }

    /**
     * Given a line equation, we can compute the Y value for a given X.
     */
    private fun findY(x: Double, slope: Double, yIntercept: Double): Double {
        return (slope * x) + yIntercept
    }

    /**
     * Given a line equation, we can compute the Y axis intercept point.
     */
    private fun yIntercept(x: Double, y: Double, slope: Double): Double {
        return y - (slope * x)
    }

    /**
     * Move a line so that the points defining it stay within the bounds of other
     * lines, as well as the canvas area.
     */
    fun moveLine(distanceX: Float, distanceY: Float, constrainingPoints: List<ZPoint>, canvasBounds: ZRectF)
}

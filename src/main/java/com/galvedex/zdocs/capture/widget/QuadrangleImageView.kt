/*
 * Shows an image with a four-corner crop shape drawn over it and lets the user reshape that shape
 * by touch. Touch events go through a GestureDetector to an inner listener. On press, the listener
 * picks a tapped edge line, or failing that a corner, and records the remaining corners as
 * constraints. Each scroll then moves that selection within the displayed bitmap bounds and
 * redraws. Assigning quadrangle hands it the view's image matrix and schedules a redraw, and every
 * draw also refreshes the system gesture exclusion area.
 */
package com.galvedex.zdocs.capture.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.galvedex.foundation.ui.primaryColor
import com.galvedex.foundation.ui.primaryVariantColor
import com.galvedex.zdocs.capture.model.Line
import com.galvedex.zdocs.capture.model.ZPoint
import com.galvedex.zdocs.capture.model.ZRectF
import com.galvedex.zdocs.capture.model.geometry.Quadrangle
import com.galvedex.zdocs.capture.utils.drawLine
import com.galvedex.zdocs.capture.utils.drawPoint
import kotlin.math.abs

class QuadrangleImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attributeSet, defStyle) {

    companion object {
        /**
         * Distance on each side of a corner point within which a tap selects that point
         */
        const val TAP_APPROXIMATION = 75

        /**
         * The width of the outline drawn between the corner points
         */
        private const val OUTLINE_WIDTH = 4F

        /**
         * The width of the lines and points that indicate the crop shape can be dragged
         */
        private const val DRAGGABLE_LINE_WIDTH = 14F

        /**
         * The radius size of the points that make up the quadrangle
         */
        private const val POINT_RADIUS = 20F
    }

    /**
     * Assigning a non-null value gives it the view's imageMatrix as its transformMatrix;
     * postInvalidate lets the redraw be requested from any thread, and null simply stops the shape
     * being drawn.
     */
    var quadrangle: Quadrangle? = null
        set(value) {
            field = value
            field?.transformMatrix = imageMatrix
            postInvalidate()
        }

    private val paint = Paint().apply {
        style = Paint.Style.FILL
    }

    /**
     * Both colors are read from the context theme on first use rather than at construction.
     */
    private val primaryColor: Int by lazy { context.primaryColor() }
    private val primaryVariantColor: Int by lazy { context.primaryVariantColor() }

    private var detector: GestureDetector = GestureDetector(
        context,
        QuadrangleAdjustmentListener()
    ).also {
        // The lambda reads detector only when touch events arrive, after the property has been
        // assigned, so referring to it inside its own initializer works.
        setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
        }
    }

    private val imageBounds: ZRectF
        get() {
            // Get the actual size of the bitmap as shown on the image.
            val mappedBitmapBounds = RectF()
            // Recomputed on every read without adding padding; e.g. a 1000x500 drawable scaled by
            // 0.5 and translated by (0,100) maps to (0,100)-(500,350).
            imageMatrix.mapRect(mappedBitmapBounds, RectF(drawable.bounds))

            return ZRectF(mappedBitmapBounds)
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn when quadrangle is null or shouldDraw is false, yet the exclusion area
        // below is still refreshed.
        quadrangle?.takeIf { it.shouldDraw() }?.run {
            paint.run {
                color = primaryVariantColor
                strokeCap = Paint.Cap.ROUND
                strokeWidth = OUTLINE_WIDTH
            }

            // The thin outline goes down first so the thicker handles drawn next cover it.
            canvas.drawLine(topLeftPoint, topRightPoint, paint)
            canvas.drawLine(topRightPoint, bottomRightPoint, paint)
            canvas.drawLine(bottomLeftPoint, topLeftPoint, paint)
            canvas.drawLine(bottomRightPoint, bottomLeftPoint, paint)

            paint.run {
                color = primaryColor
                strokeWidth = DRAGGABLE_LINE_WIDTH
            }

            // Draw the draggable points and lines on top of the outline with thicker paint
            canvas.drawPoint(topLeftPoint, paint, POINT_RADIUS)
            canvas.drawPoint(topRightPoint, paint, POINT_RADIUS)
            canvas.drawPoint(bottomRightPoint, paint, POINT_RADIUS)
            canvas.drawPoint(bottomLeftPoint, paint, POINT_RADIUS)

            canvas.drawLine(topLine.startPoint, topLine.endPoint, paint)
            canvas.drawLine(bottomLine.startPoint, bottomLine.endPoint, paint)
            canvas.drawLine(leftLine.startPoint, leftLine.endPoint, paint)
            canvas.drawLine(rightLine.startPoint, rightLine.endPoint, paint)
        }
        // Runs on every draw so the excluded area follows any change to the image matrix.
        updateGestureExclusion()
    }

    private fun updateGestureExclusion() {
        // systemGestureExclusionRects exists only from Android 10 (API 29).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return
        }
        // One list is reused across draws, so clearing it keeps only the current rectangle.
        gestureExclusionRects.clear()
        val mappedBounds = RectF(drawable.bounds)
        imageMatrix.mapRect(mappedBounds)
        // Exclusion rects are in view coordinates, so the padding offset is added; roundOut widens
        // to whole pixels so the area never shrinks.
        mappedBounds.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        gestureExclusionRects.add(Rect().also { mappedBounds.roundOut(it) })
        systemGestureExclusionRects = gestureExclusionRects
    }

    private inner class QuadrangleAdjustmentListener : GestureDetector.SimpleOnGestureListener() {

        private var movingLine: Line? = null
        private var movingPoint: ZPoint? = null
        private var constrainingPoints: List<ZPoint> = emptyList()

        /**
         * At most one of movingLine and movingPoint is set, because onDown picks a point only when
         * no line was hit; the detector's scroll deltas (previous minus current position) pass
         * through unchanged.
         */
        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            movingLine?.moveLine(
                distanceX,
                distanceY,
                constrainingPoints,
                imageBounds
            )
            movingPoint?.movePoint(
                distanceX,
                distanceY,
                constrainingPoints,
                imageBounds
            )

            // Need to update the quadrangle with values from any line that is moving
            quadrangle?.updateDragLines()

            // Batches the redraw to the next animation frame instead of one per touch event.
            postInvalidateOnAnimation()
            return true
        }

        override fun onDown(event: MotionEvent): Boolean {
            val tappedLine = getTappedLine(event)

            // If we didn't touch a line, check whether we touched a point
            val tappedPoint = if (tappedLine == null) getTappedPoint(event) else null
            // Lines win over corners when both are hit; a line leaves its two other corners as
            // constraints, a corner leaves three, and a miss clears both selections.
            constrainingPoints = when {
                tappedLine != null -> constrainingPointsForPoint(
                    tappedLine.parentStartPoint,
                    tappedLine.parentEndPoint
                )
                tappedPoint != null -> constrainingPointsForPoint(tappedPoint)
                else -> emptyList()
            }

            movingLine = tappedLine
            movingPoint = tappedPoint

            // Returning true for every down keeps the detector receiving the rest of the gesture,
            // so onScroll fires.
            return true
        }

        private fun constrainingPointsForPoint(vararg targetPoints: ZPoint): List<ZPoint> {
            // Filters by equality with the targets and gives an empty list when no quadrangle is
            // set.
            return quadrangle?.points()?.filterNot { it in targetPoints }
                ?: emptyList()
        }

        /**
         * Hit area is a square reaching TAP_APPROXIMATION each way; e.g. a tap at (100,100) with
         * topLeftPoint at (160,40) differs by 60 on both axes and selects it.
         */
        private fun getTappedPoint(event: MotionEvent): ZPoint? {
            quadrangle?.run {
                listOf(
                    topLeftPoint,
                    topRightPoint,
                    bottomLeftPoint,
                    bottomRightPoint
                ).forEach { point ->
                    if (abs(event.x - point.x) <= TAP_APPROXIMATION &&
                        abs(event.y - point.y) <= TAP_APPROXIMATION
                    ) {
                        // Returns from getTappedPoint itself, so the first corner in list order
                        // wins.
                        return point
                    }
                }
            }
            return null
        }

        private fun getTappedLine(event: MotionEvent): Line? {
            quadrangle?.run {
                // Tested in the order top, bottom, right, left; the first line whose isLineClicked
                // accepts the tap is returned.
                listOf(topLine, bottomLine, rightLine, leftLine).forEach { line ->
                    if (line.isLineClicked(event.x.toDouble(), event.y.toDouble())) {
                        return line
                    }
                }
            }

            return null
        }
    }

    /**
     * Held as a field so updateGestureExclusion can refill the same list on each draw.
     */
    private val gestureExclusionRects: MutableList<Rect> = mutableListOf()
}

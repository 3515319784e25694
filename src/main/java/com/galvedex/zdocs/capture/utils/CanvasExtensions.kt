/*
 * Canvas overloads that take ZPoint coordinates and convert them to floats for the platform
 * drawing calls.
 */
package com.galvedex.zdocs.capture.utils

import android.graphics.Canvas
import android.graphics.Paint
import com.galvedex.zdocs.capture.model.ZPoint

/**
 * Draws the point as a circle of the given radius; the paint's style decides whether it is filled.
 */
internal fun Canvas.drawPoint(point: ZPoint, paint: Paint, radius: Float) =
  this.drawCircle(
    point.x.toFloat(),
    point.y.toFloat(),
    radius,
    paint
  )

internal fun Canvas.drawLine(startPoint: ZPoint, endPoint: ZPoint, paint: Paint) =
  this.drawLine(
    startPoint.x.toFloat(),
    startPoint.y.toFloat(),
    endPoint.x.toFloat(),
    endPoint.y.toFloat(),
    paint
  )

package com.galvedex.zdocs.document.signer.fields.rendering.utils

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import kotlin.math.min

/** Border width and dash length in document units; scaled by the painter's ratio. */
private const val BORDER_WIDTH = 2f
private const val DASH_LENGTH = 6f

/**
 * Fills the field's area with [color].
 */
fun drawFieldBackground(canvas: Canvas, field: DocumentField, color: Int, initialRatio: Float) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        this.color = color
    }
    canvas.drawRect(fieldRect(canvas, field, initialRatio, 0f), paint)
}

/**
 * Draws a solid border of [color] inside the field's edges.
 */
fun drawFieldBorder(canvas: Canvas, field: DocumentField, color: Int, initialRatio: Float) {
    val paint = borderPaint(color, initialRatio)
    canvas.drawRect(fieldRect(canvas, field, initialRatio, paint.strokeWidth / 2), paint)
}

/**
 * Draws a dashed border of [color] inside the field's edges.
 */
fun drawFieldDashedBorder(canvas: Canvas, field: DocumentField, color: Int, initialRatio: Float) {
    val paint = borderPaint(color, initialRatio).apply {
        val dash = DASH_LENGTH * initialRatio
        pathEffect = DashPathEffect(floatArrayOf(dash, dash), 0f)
    }
    canvas.drawRect(fieldRect(canvas, field, initialRatio, paint.strokeWidth / 2), paint)
}

private fun borderPaint(color: Int, initialRatio: Float) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    strokeWidth = BORDER_WIDTH * initialRatio
    this.color = color
}

/** The field's area on its view's canvas, less [inset] on every side. */
private fun fieldRect(canvas: Canvas, field: DocumentField, initialRatio: Float, inset: Float): RectF {
    val width = if (canvas.width > 0) min(field.width * initialRatio, canvas.width.toFloat()) else field.width * initialRatio
    val height = if (canvas.height > 0) min(field.height * initialRatio, canvas.height.toFloat()) else field.height * initialRatio
    return RectF(inset, inset, width - inset, height - inset)
}

/*
 * Draws a thin horizontal line across the vertical middle of a field. The line spans the field's
 * full scaled width, starting at the canvas origin. The stroke width is fixed by STRIKE_THICKNESS.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering.content

import android.graphics.Canvas
import android.graphics.Paint

import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

import javax.inject.Inject

/**
 * Paints a strikethrough across the middle of a field
 */
class StrikethroughContentPainter @Inject constructor() : FieldFeaturePainter {
    companion object {
        private const val STRIKE_THICKNESS = 1f
    }

    val paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = STRIKE_THICKNESS
    }

    override fun paint(canvas: Canvas, field: DocumentField) {
        // Halves the height before scaling; e.g. a height of 30 puts the line at scaled(15).
        val y = scaled(field.height / 2)
        canvas.drawLine(0f, y, scaled(field.width), y, paint)
    }

    override var initialRatio: Float = 1f
}

package com.galvedex.zdocs.document.viewer.fields.rendering

import android.graphics.Canvas
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/**
 * Draws a field onto its view's canvas, sizes scaled by [initialRatio] (view pixels per document
 * unit).
 */
interface FieldPainter {
    fun paintField(canvas: Canvas, field: DocumentField, initialRatio: Float)
}

/*
 * Draws a filled arrow in the primary color to the left of a field, pointing right at it and
 * centered on the field's height. The arrow path is built once and moved into place by translating
 * the canvas on each paint.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

import com.galvedex.foundation.ui.primaryColor
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

import javax.inject.Inject

class ArrowDecorationPainter @Inject constructor(
    context: Context
) : FieldFeaturePainter {
    companion object {
        private const val ARROW_WIDTH = 40.0f
        private const val ARROW_HEIGHT = 20.0f
        private const val FULL_ARROW_WIDTH = ARROW_WIDTH + 10.0f
        private const val ARROW_FIELD_SPACING = 20.0f
    }

    private val paint = Paint().apply {
        color = context.primaryColor()
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    // right-pointing arrow, FULL_ARROW_WIDTH x ARROW_HEIGHT
    private val arrowPath = Path().apply {
        lineTo(ARROW_WIDTH, 0.0f)
        lineTo(FULL_ARROW_WIDTH, ARROW_HEIGHT / 2.0f)
        lineTo(ARROW_WIDTH, ARROW_HEIGHT)
        lineTo(0.0f, ARROW_HEIGHT)
        lineTo(0.0f, 0.0f)
    }

    override var initialRatio: Float = 1.0f

    override fun paint(canvas: Canvas, field: DocumentField) {
        // Only the field height is scaled, and the arrow's own size stays fixed. For example, a
        // scaled height of 60 gives (60 - 20) / 2 = 20.
        val arrowToFieldVerticalSpacing = (scaled(field.height) - ARROW_HEIGHT) / 2
        // Saving here lets restore undo the translation, so it does not affect later drawing on
        // the same canvas.
        canvas.save()

        // move it to the middle of the left side of the field with some padding
        canvas.translate(-FULL_ARROW_WIDTH - ARROW_FIELD_SPACING, arrowToFieldVerticalSpacing)
        canvas.drawPath(arrowPath, paint)
        canvas.restore()
    }
}

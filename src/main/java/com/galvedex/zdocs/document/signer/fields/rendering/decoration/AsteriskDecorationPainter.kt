/*
 * Draws a small asterisk in the error color inside the top-left corner of a field. The path has a
 * fixed size and is built once. On each paint the canvas is translated by a padding that shrinks
 * for short fields, and then restored.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

import com.galvedex.foundation.ui.errorColor
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

import javax.inject.Inject

import kotlin.math.min

class AsteriskDecorationPainter @Inject constructor(
    context: Context
) : FieldFeaturePainter {
    companion object {
        private const val ASTERISK_PADDING = 10.0f
    }

    private val paint = Paint().apply {
        color = context.errorColor()
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    // scale the asterisk path to 7x7
    private val asteriskPath = Path().apply {
        moveTo(2.8f, 0.2f)
        lineTo(4.2f, 0.2f)
        lineTo(4.0f, 2.8f)
        lineTo(6.5f, 1.8f)
        lineTo(6.9f, 3.3f)
        lineTo(4.4f, 3.9f)
        lineTo(6.2f, 5.9f)
        lineTo(4.9f, 6.8f)
        lineTo(3.45f, 4.5f)
        lineTo(2.1f, 6.8f)
        lineTo(0.8f, 5.9f)
        lineTo(2.6f, 3.9f)
        lineTo(0.1f, 3.3f)
        lineTo(0.5f, 1.8f)
        lineTo(3.0f, 2.8f)
        lineTo(2.8f, 0.2f)
    }

    override var initialRatio: Float = 1.0f

    override fun paint(canvas: Canvas, field: DocumentField) {
        // Saving first lets restore undo the translation, so later painters start from the same
        // origin.
        canvas.save()
        // move it to the top left corner of the field with some padding
        val asteriskPadding = asteriskPadding(field)
        canvas.translate(asteriskPadding, asteriskPadding)
        canvas.drawPath(asteriskPath, paint)
        canvas.restore()
    }

    /**
     * The padding is a quarter of the scaled field height, capped at 10. A scaled height of 20
     * gives 5, and any height of 40 or more gives 10.
     */
    private fun asteriskPadding(field: DocumentField) = min(ASTERISK_PADDING, scaled(field.height) / 4.0f)
}

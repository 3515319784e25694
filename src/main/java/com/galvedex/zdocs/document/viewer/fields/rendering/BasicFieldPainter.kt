package com.galvedex.zdocs.document.viewer.fields.rendering

import android.graphics.Canvas
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/** Paints a [DocumentField] onto a canvas by running each of its feature painters in order. */
internal class BasicFieldPainter(
    internal val painters: Array<FieldFeaturePainter>,
) : FieldPainter {

    override fun paintField(canvas: Canvas, field: DocumentField, initialRatio: Float) {
        // Each painter gets the ratio just before it paints; later painters draw over earlier
        // ones.
        painters.forEach { fieldPainter ->
            fieldPainter.initialRatio = initialRatio
            fieldPainter.paint(canvas, field)
        }
    }
}

/*
 * Paints one visual feature of a field on a canvas, scaling document units to screen pixels by
 * initialRatio.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering

import android.graphics.Canvas
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

interface FieldFeaturePainter {

    var initialRatio: Float

    fun paint(canvas: Canvas, field: DocumentField)

    /**
     * Example: height 40, padding 5 and ratio 2 give (40 - 10) * 2 = 60.
     */
    fun innerFieldZoneHeight(field: DocumentField, padding: Float): Float =
        scaled(field.height - padding * 2)

    fun innerFieldZoneWidth(field: DocumentField, padding: Float): Float =
        scaled(field.width - padding * 2)

    fun scaled(value: Float): Float = value * initialRatio
}

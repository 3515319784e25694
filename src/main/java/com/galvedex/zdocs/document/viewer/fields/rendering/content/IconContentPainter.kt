/*
 * Draws the checked or unchecked icon for checkbox and radio fields. The field type picks the icon
 * family and the field value picks on or off. The drawable comes from VectorDrawableCache and is
 * stretched to the field's scaled width and height. Any other field type draws nothing.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering.content

import android.graphics.Canvas

import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.fields.rendering.VectorDrawableCache
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

import javax.inject.Inject

import kotlin.math.roundToInt

/**
 * Paints icon content if the field has it (e.g. checkboxes or radio buttons)
 */
class IconContentPainter @Inject constructor(
    private val vectorDrawableCache: VectorDrawableCache
) : FieldFeaturePainter {
    override fun paint(canvas: Canvas, field: DocumentField) {
        val frameDrawable = when (field.fieldType) {
            FieldType.CHECKBOX -> {
                // A null value, or any value that does not read as true, shows the off icon.
                if (field.value?.toBoolean() == true) {
                    vectorDrawableCache.getDrawable(VectorDrawableCache.ViewIconType.CHECKBOX_ON)
                } else {
                    vectorDrawableCache.getDrawable(VectorDrawableCache.ViewIconType.CHECKBOX_OFF)
                }
            }
            FieldType.RADIO -> {
                if (field.value?.toBoolean() == true) {
                    vectorDrawableCache.getDrawable(VectorDrawableCache.ViewIconType.RADIO_ON)
                } else {
                    vectorDrawableCache.getDrawable(VectorDrawableCache.ViewIconType.RADIO_OFF)
                }
            }
            else -> null
        }

        if (frameDrawable != null) {
            // Bounds are anchored at the canvas origin, so the icon fills the region starting
            // wherever the canvas currently points; e.g. a scaled size of 20.4 by 19.6 rounds to
            // 20 by 20.
            frameDrawable.setBounds(0, 0, scaled(field.width).roundToInt(), scaled(field.height).roundToInt())
            frameDrawable.draw(canvas)
        }
    }

    override var initialRatio: Float = 1f
}

/*
 * Paints a text field's content, and for date, time and date-time fields it also draws a blue icon
 * taken from a shared cache. The icon sits at the field's right edge, centered vertically. Its box
 * is worked out in unscaled field units, and each edge is then passed through scaled and rounded
 * to whole pixels. Other field types get only the text that super.paint draws.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.content

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.galvedex.foundation.ui.asColor
import com.galvedex.zdocs.document.signer.R
import com.galvedex.zdocs.document.signer.fields.rendering.VectorDrawableCache
import com.galvedex.zdocs.document.viewer.fields.rendering.InstancedFieldFeaturePainter
import com.galvedex.zdocs.document.viewer.fields.rendering.content.TextContentPainter
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

import kotlin.math.roundToInt

class TextIconContentPainter(
    context: Context,
    private val field: DocumentField,
    private val vectorDrawableCache: VectorDrawableCache
) : TextContentPainter(context, field) {

    companion object {
        private const val SIZE = 24
        private const val ICON_MARGIN = 4.0f
    }

    private val blueColor = R.color.zdocs_field_text_color_blue.asColor(context)

    override var initialRatio = 1.0f

    override fun paint(canvas: Canvas) {
        super.paint(canvas)
        val drawable: VectorDrawableCompat? = when (field.fieldType) {
            FieldType.DATE -> {
                vectorDrawableCache.getDrawable(VectorDrawableCache.FillIconType.DATE, blueColor)
            }
            FieldType.TIME -> {
                vectorDrawableCache.getDrawable(VectorDrawableCache.FillIconType.TIME, blueColor)
            }
            FieldType.DATETIME -> {
                vectorDrawableCache.getDrawable(VectorDrawableCache.FillIconType.DATETIME, blueColor)
            }
            else -> null
        }
        val iconSize = getFittingIconSize()
        drawable?.let {
            // For a field 100 wide and 40 high with a 24 icon, startY is 8, endY is 32, endX is 96
            // and startX is 72. The icon therefore sits 4 units in from the right edge.
            val startY = (field.height - iconSize).toFloat() / 2.0f
            val endX = field.width - ICON_MARGIN
            val startX = endX - iconSize
            val endY = startY + iconSize

            it.setBounds(
                scaled(startX).roundToInt(),
                scaled(startY).roundToInt(),
                scaled(endX).roundToInt(),
                scaled(endY).roundToInt()
            )
            it.draw(canvas)
        }
    }

    /**
     * Caps the icon at 24 but shrinks it to fit within a 4-unit margin above and below. A field 20
     * high gives 12, and one 40 high gives 24. The shrunk value is truncated to Int.
     */
    private fun getFittingIconSize(): Int {
        return if (SIZE >= field.height - 2 * ICON_MARGIN) {
            (field.height - 2 * ICON_MARGIN).toInt()
        } else {
            SIZE
        }
    }

    override fun getTypeFace(): Typeface? = ResourcesCompat.getFont(context, R.font.foundation_font_semibold)

    /**
     * Narrows the inherited factory so that callers receive this concrete painter for a given
     * field.
     */
    interface Factory : InstancedFieldFeaturePainter.Factory {
        override fun create(field: DocumentField) : TextIconContentPainter
    }
}

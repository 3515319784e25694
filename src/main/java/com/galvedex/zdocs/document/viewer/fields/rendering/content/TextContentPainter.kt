/*
 * Draws a document field's value as text onto a canvas. paint() first sets one shared TextPaint's
 * size, color and typeface. It then builds a StaticLayout from the value. That order matters
 * because StaticLayout measures and breaks lines with the paint as it is when the layout is built.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering.content

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.content.res.ResourcesCompat
import com.galvedex.foundation.ui.asColor
import com.galvedex.zdocs.common.utils.shortDigitFormat
import com.galvedex.zdocs.document.viewer.R
import com.galvedex.zdocs.document.viewer.fields.rendering.InstancedFieldFeaturePainter
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.HorizontalAlignment
import com.galvedex.zdocs.document.viewer.models.TextColor
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import com.galvedex.zdocs.document.viewer.utils.parseDate

open class TextContentPainter(
    protected val context: Context,
    private val field: DocumentField
) : InstancedFieldFeaturePainter {

    /**
     * Narrows the created painter to TextContentPainter so callers get this class's members.
     */
    interface Factory : InstancedFieldFeaturePainter.Factory {
        override fun create(field: DocumentField): TextContentPainter
    }

    private val paint = TextPaint().apply {
        isAntiAlias = true
    }

    override var initialRatio = 1f

    override fun paint(canvas: Canvas) {
        paint.textSize = getFittingTextSize()
        paint.color = getTextColor(field)
        paint.typeface = getTypeFace()

        // save/restore keeps the translation out of later drawing on the same canvas; e.g.
        // scaled(height - PADDING) of 40 and text size 16 shift y by (40 - 16) / 2 = 12.
        canvas.save()
        // Vertically centers the text inside the padded field
        canvas.translate(PADDING, (scaled(field.height - PADDING) - paint.textSize) / 2)
        val staticLayout = createLayout(field)
        staticLayout.draw(canvas)
        canvas.restore()
    }

    private fun createLayout(field: DocumentField): StaticLayout {
        // PADDING comes off both sides, e.g. a 100-wide field gives a 92-wide layout, and toInt()
        // truncates any fraction.
        val newWidth = (field.width - (PADDING * 2f)).toInt()
        var valueString = field.value
        // Only non-blank DATE values are reformatted. If parseDate returns null, the raw value is
        // drawn, and a null value becomes an empty layout.
        valueString?.let {
            if (field.fieldType == FieldType.DATE && it.isNotBlank()) {
                (parseDate(field.value))?.let { date ->
                    date.shortDigitFormat().let { updateField ->
                        valueString = updateField
                    }
                }
            }
        }
        val align = getHorizontalAlignment(field)

        // Both branches give the same spacing: the builder takes addition then multiplier, while
        // the constructor takes multiplier then addition.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            StaticLayout.Builder
                .obtain(valueString ?: "", 0, valueString?.length ?: 0, paint, newWidth)
                .setAlignment(align)
                .setLineSpacing(LINE_SPACING_ADDITION, LINE_SPACING_MULTIPLIER)
                .build()
        } else {
            StaticLayout(
                valueString ?: "",
                paint,
                newWidth,
                align,
                LINE_SPACING_MULTIPLIER,
                LINE_SPACING_ADDITION,
                true
            )
        }
    }

    /**
     * Returns the scaled font size capped at the inner zone height, e.g. scaled 30 with inner
     * height 20 gives 20, while 12 stays 12.
     */
    private fun getFittingTextSize(): Float {
        val maxSize = scaled(field.fontSize.toFloat())
        val maxHeight = innerFieldZoneHeight(field, PADDING)

        val scaledSize = maxSize
        return if (scaledSize >= maxHeight)
            innerFieldZoneHeight(field, PADDING)
        else
            scaledSize
    }

    /**
     * Open so subclasses can supply another font; a null result leaves the paint on the default
     * typeface.
     */
    open fun getTypeFace(): Typeface? {
        return ResourcesCompat.getFont(context, R.font.foundation_font_regular)
    }

    /**
     * Exhaustive over all six TextColor values, so a new constant won't compile until it gets a
     * branch here.
     */
    private fun getTextColor(field: DocumentField): Int {
        return when(field.textColor) {
            TextColor.BLACK -> blackColor
            TextColor.BLUE -> blueColor
            TextColor.WHITE -> whiteColor
            TextColor.YELLOW -> yellowColor
            TextColor.GREEN -> greenColor
            TextColor.RED -> redColor
        }
    }

    /**
     * ALIGN_OPPOSITE follows text direction, so RIGHT lands on the left for right-to-left text;
     * LEFT and any other value use ALIGN_NORMAL.
     */
    private fun getHorizontalAlignment(field: DocumentField): Layout.Alignment {
        return when(field.horizontalAlign) {
            HorizontalAlignment.CENTER -> Layout.Alignment.ALIGN_CENTER
            HorizontalAlignment.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
            else -> Layout.Alignment.ALIGN_NORMAL
        }
    }

    /**
     * Colors are resolved once at construction, not on every paint.
     */
    private val blackColor = R.color.zdocs_field_text_color_black.asColor(context)
    private val blueColor = R.color.zdocs_field_text_color_blue.asColor(context)
    private val whiteColor = R.color.zdocs_field_text_color_white.asColor(context)
    private val yellowColor = R.color.zdocs_field_text_color_yellow.asColor(context)
    private val greenColor = R.color.zdocs_field_text_color_green.asColor(context)
    private val redColor = R.color.zdocs_field_text_color_red.asColor(context)

    companion object {
        private const val PADDING = 4f
        private const val LINE_SPACING_ADDITION = 0f
        // A multiplier below 1 packs lines closer than the font's natural line height.
        private const val LINE_SPACING_MULTIPLIER = 0.85f
    }
}

/*
 * Draws a signer's name or initials inside a field, then a smaller signed-date line below it.
 * paint() resets the shared TextPaint and applies size, font and color from the open getters. It
 * then shrinks the size to fit the padded field and places the text with
 * getSignedNameLocationOffset. Subclasses change text, font, color, size or placement by
 * overriding those protected methods.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering.content

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint

import androidx.core.content.res.ResourcesCompat

import com.galvedex.foundation.ui.asColor
import com.galvedex.zdocs.document.viewer.R
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.fields.rendering.utils.setTextSizeToFitWidthAndHeightIfTooLarge
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

import java.text.SimpleDateFormat

import javax.inject.Inject

/**
 * Paints text (for typed signatures or presets) if the field has it
 */
open class SignatureContentPainter @Inject constructor(
    protected val context: Context
) : FieldFeaturePainter {
    companion object {
        // Padding used for text on both x and y axis
        const val PADDING_VERTICAL = 8f
        const val PADDING_HORIZONTAL = 4f
        private const val METADATA_PADDING_TOP = 8f
        private const val METADATA_FONT_SIZE = 8f
    }

    /**
     * Shared across calls and reset at the start of each paint, so settings from the previous
     * field or date line do not carry over.
     */
    protected val paint = TextPaint()

    /**
     * Written by the fitting step with the measured text bounds and read by the placement step, so
     * their order in paint() matters.
     */
    private var textBounds: Rect = Rect()

    /**
     * Taken from the fresh TextPaint at construction, so each reset returns to the default
     * typeface rather than the signature font.
     */
    private var defaultFont: Typeface? = paint.typeface

    /**
     * Uses the default locale's date-time style as it stands when the painter is created.
     */
    private val signatureDateFormat = SimpleDateFormat.getDateTimeInstance()

    private val defaultTextColor =
        R.color.zdocs_field_text_color_black.asColor(context)

    override fun paint(canvas: Canvas, field: DocumentField) {
        resetPaintForText()
        with(paint) {
            textSize = getTextSize(field)
            getCustomTypeFace(field)?.let {
                typeface = it
            }
            color = getTextColor(field)
        }
        val signerValue = getValue(field)
        // A missing signature or signed date gives an empty date line.
        val dateTextValue = field.signature?.signedDate?.let { signatureDateFormat.format(it) } ?: ""
        // Must run after the typeface and size are set, because fitting measures the text with the
        // current paint.
        setTextSizeForTypedSignature(field, signerValue)
        val signedNameLocation: PointF = getSignedNameLocationOffset(field, textBounds)
        val x: Float = signedNameLocation.x
        val y: Float = signedNameLocation.y
        canvas.save()
        canvas.translate(x, y)
        canvas.drawText(signerValue, 0f, 0f, paint)
        // Drops the signature font and color, so the date line uses the default typeface at
        // METADATA_FONT_SIZE.
        resetPaintForText()
        paint.textSize = METADATA_FONT_SIZE
        // Moves down from the name baseline by padding plus font size, e.g. 8 + 8 = 16 units,
        // giving the date its own baseline.
        canvas.translate(0f, METADATA_PADDING_TOP + METADATA_FONT_SIZE)
        canvas.drawText(
            dateTextValue,
            0f,
            0f,
            paint
        )
        canvas.restore()
    }

    /**
     * The available area is the field's inner zone minus the horizontal and vertical padding, and
     * textBounds is handed over to receive the measured text size.
     */
    private fun setTextSizeForTypedSignature(field: DocumentField, signatureText: String) {
        val availableWidth: Float = innerFieldZoneWidth(field, PADDING_HORIZONTAL)
        val availableHeight: Float = innerFieldZoneHeight(field, PADDING_VERTICAL)

        paint.setTextSizeToFitWidthAndHeightIfTooLarge(
            maxWidth = availableWidth,
            maxHeight = availableHeight,
            text = signatureText,
            textBounds = textBounds
        )
    }

    /**
     * Generates the offset point of a given signature field text and text height to place on canvas
     */
    protected open fun getSignedNameLocationOffset(field: DocumentField, bounds: Rect): PointF {
        val xOffset: Float = PADDING_VERTICAL
        // Centers the measured text height on the scaled field height and lifts it by the padding;
        // e.g. a bounds height of 20 and a scaled height of 60 give a baseline at (20 + 60) / 2 -
        // 8 = 32.
        val yOffset: Float = (bounds.height() + scaled(field.height)) / 2f - PADDING_VERTICAL
        return PointF(xOffset, yOffset)
    }

    /**
     * Other field types and missing signatures or names all fall back to an empty string through
     * orEmpty.
     */
    protected open fun getValue(field: DocumentField): String = when (field.fieldType) {
        FieldType.SIGNATURE -> field.signature?.signerName
        FieldType.INITIAL -> field.signature?.signerInitials
        else -> ""
    }.orEmpty()

    /**
     * If a signature (or initials) wants a custom type face, it should be defined here
     */
    protected open fun getCustomTypeFace(field: DocumentField): Typeface? {
        // Returns the bundled signature font for every field; a null result keeps the reset
        // typeface, since paint() only assigns non-null fonts.
        return ResourcesCompat.getFont(context, R.font.zdocs_font_signature)
    }

    protected open fun getTextColor(field: DocumentField): Int {
        return defaultTextColor
    }

    protected open fun getTextSize(field: DocumentField): Float {
        return scaled(field.fontSize.toFloat())
    }

    // Various helper functions

    /**
     * Sets default values that you'd usually expect out of the Paint object
     */
    private fun resetPaintForText() {
        // reset() also clears color and text size, which paint() sets again afterward.
        paint.reset()
        paint.isAntiAlias = true
        paint.isSubpixelText = true
        paint.typeface = defaultFont
    }

    override var initialRatio: Float = 1f
}

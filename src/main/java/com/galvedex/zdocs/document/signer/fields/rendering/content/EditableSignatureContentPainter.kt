/*
 * Paints a signature field for the signer. When the field has no value, it shows a prompt string
 * in a semibold font, centered in the field, at a size derived from the field's height. Otherwise
 * it defers to the base signature painter for the text, font, position and size. The text color is
 * blue whether or not the field is filled.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.content

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import com.galvedex.foundation.ui.asColor
import com.galvedex.zdocs.document.signer.R
import com.galvedex.zdocs.document.viewer.fields.rendering.content.SignatureContentPainter
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

import javax.inject.Inject

class EditableSignatureContentPainter @Inject constructor(context: Context) : SignatureContentPainter(context) {
    private val blueColor: Int = R.color.zdocs_field_text_color_blue.asColor(context)

    /**
     * Every emptiness check in this class calls super.getValue, because this override never
     * returns an empty string and so could not tell an unsigned field apart.
     */
    override fun getValue(field: DocumentField): String {
        val value = super.getValue(field)
        return value.run {
            when {
                isNullOrEmpty() -> context.getString(R.string.zdocs_action_signs_here)
                else -> this
            }
        }
    }

    override fun getCustomTypeFace(field: DocumentField): Typeface? {
        val value = super.getValue(field)
        return when {
            value.isNullOrEmpty() -> ResourcesCompat.getFont(context, R.font.foundation_font_semibold)
            else -> super.getCustomTypeFace(field)
        }
    }

    override fun getSignedNameLocationOffset(field: DocumentField, bounds: Rect): PointF {
        val value = super.getValue(field)
        if (value.isNullOrEmpty()) {
            // Centers the prompt. For example, bounds 10 high in a field scaled to 40 give a y of
            // 25, and bounds 60 wide in a scaled width of 100 give an x of 20.
            val startY = (bounds.height() + scaled(field.height)) / 2.0f
            val startX = (scaled(field.width) -  bounds.width()) / 2.0f
            return PointF(startX, startY)
        }
        return super.getSignedNameLocationOffset(field, bounds)
    }


    override fun getTextSize(field: DocumentField): Float {
        val value = super.getValue(field)
        return when {
            value.isNullOrEmpty() -> innerFieldZoneHeight(field, 8.0f)
            else -> super.getTextSize(field)
        }
    }

    override fun getTextColor(field: DocumentField) = blueColor
}

/*
 * Paints a field's background in the error color through drawFieldBackground, with the same flow
 * as the default and success painters; only the color resource differs.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.background

import android.content.Context
import android.graphics.Canvas
import com.galvedex.foundation.ui.asColor
import com.galvedex.zdocs.document.signer.fields.rendering.utils.drawFieldBackground
import com.galvedex.zdocs.document.viewer.R
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import javax.inject.Inject

class ErrorBackgroundPainter
@Inject constructor(context: Context) : FieldFeaturePainter {

    // Passed unchanged to drawFieldBackground on each paint call; assigning it changes how every
    // later call draws.
    override var initialRatio: Float = 1.0f

    // Resolved once in the constructor, so this instance keeps that color for its whole life.
    private val color = R.color.zdocs_field_background_error_color.asColor(context)

    override fun paint(canvas: Canvas, field: DocumentField) {
        drawFieldBackground(canvas, field, color, initialRatio)
    }
}

/*
 * Draws a field's border as a solid line in the error border color by passing the canvas, field,
 * color and initialRatio to drawFieldBorder; the class is not open, so it has no bold variant.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.border

import android.content.Context
import android.graphics.Canvas
import com.galvedex.foundation.ui.asColor
import com.galvedex.zdocs.document.signer.fields.rendering.utils.drawFieldBorder
import com.galvedex.zdocs.document.viewer.R
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import javax.inject.Inject

class ErrorSolidBorderPainter
@Inject constructor(context: Context) : FieldFeaturePainter {

    // Mutable and read on each paint call, so a caller can change it between draws.
    override var initialRatio: Float = 1.0f

    // Resolved from the context once, when the painter is built.
    private val color = R.color.zdocs_field_border_error_color.asColor(context)

    override fun paint(canvas: Canvas, field: DocumentField) {
        drawFieldBorder(canvas, field, color, initialRatio)
    }
}

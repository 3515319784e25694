/*
 * Paints a field's background in the default color by passing the canvas, the field, a color
 * resolved from the context and initialRatio to drawFieldBackground; the painter keeps no other
 * state.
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

class DefaultBackgroundPainter
@Inject constructor(context: Context) : FieldFeaturePainter {

    // Mutable, and read on every paint call, so a new value takes effect from the next draw
    // onward.
    override var initialRatio: Float = 1.0f

    // Resolved once at construction, so later resource changes do not reach this instance.
    private val color = R.color.zdocs_field_background_default_color.asColor(context)

    override fun paint(canvas: Canvas, field: DocumentField) {
        drawFieldBackground(canvas, field, color, initialRatio)
    }
}

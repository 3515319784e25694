/*
 * Draws a field's border as a dashed outline in the default border color by passing the canvas,
 * field, color and initialRatio to drawFieldDashedBorder; the class is open so variants can change
 * only initialRatio.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.border

import android.content.Context
import android.graphics.Canvas
import com.galvedex.foundation.ui.asColor
import com.galvedex.zdocs.document.signer.fields.rendering.utils.drawFieldDashedBorder
import com.galvedex.zdocs.document.viewer.R
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import javax.inject.Inject

open class DashedBorderPainter
@Inject constructor(context: Context) : FieldFeaturePainter {

    // DashedBoldBorderPainter overrides this to 2.0f; paint reads whatever value the instance
    // holds at call time.
    override open var initialRatio: Float = 1.0f

    // Resolved once at construction, so it is not reloaded on each draw.
    private val color = R.color.zdocs_field_border_default_color.asColor(context)

    override fun paint( canvas: Canvas, field: DocumentField) {
        drawFieldDashedBorder(canvas, field, color, initialRatio)
    }
}

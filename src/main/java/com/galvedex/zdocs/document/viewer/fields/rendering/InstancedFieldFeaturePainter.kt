/*
 * A painter created per field that already knows its field.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering

import android.graphics.Canvas
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

interface InstancedFieldFeaturePainter : FieldFeaturePainter {

    fun paint(canvas: Canvas)

    /**
     * The field argument is ignored in favour of the instance's own state.
     */
    override fun paint(canvas: Canvas, field: DocumentField) = paint(canvas)

    interface Factory {

        fun create(field: DocumentField): InstancedFieldFeaturePainter
    }
}

/*
 * Renders fields for display only, picking exactly one content painter per field type. The touch
 * listener and painter sources are injected. Views are built with the default provider inherited
 * from the base class.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering

import android.content.Context
import com.galvedex.zdocs.common.di.qualifiers.ActivityContext
import com.galvedex.zdocs.common.di.scope.FragmentScope
import com.galvedex.zdocs.document.viewer.fields.events.FieldTouchListener
import com.galvedex.zdocs.document.viewer.fields.rendering.content.IconContentPainter
import com.galvedex.zdocs.document.viewer.fields.rendering.content.SignatureContentPainter
import com.galvedex.zdocs.document.viewer.fields.rendering.content.StrikethroughContentPainter
import com.galvedex.zdocs.document.viewer.fields.rendering.content.TextContentPainter
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import javax.inject.Inject

@FragmentScope
class ReadOnlyFieldRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val painterFactory: FieldFeaturePainterProvider.Factory,
    fieldTouchListenerFactory: FieldTouchListener.Factory<DocumentField>
) : DocumentFieldRenderer(
    context,
    fieldTouchListenerFactory
) {

    /**
     * SIGNATURE and INITIAL share one painter, and CHECKBOX and RADIO share another. Any other
     * type, including ones not listed, falls back to text.
     */
    override fun getFieldFeaturePainters(field: DocumentField): Array<FieldFeaturePainter> = when (field.fieldType) {
        FieldType.SIGNATURE,
        FieldType.INITIAL -> SignatureContentPainter::class.java

        FieldType.CHECKBOX,
        FieldType.RADIO -> IconContentPainter::class.java

        FieldType.STRIKE -> StrikethroughContentPainter::class.java

        else -> TextContentPainter::class.java
    }.let {
        // The array always has one element. Whether that painter is shared or per-field depends on
        // the factory.
        arrayOf<FieldFeaturePainter>(painterFactory.get(it, field))
    }
}

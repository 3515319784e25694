/*
 * Decides which painters draw each field on the signer screen, and republishes field clicks as
 * LiveData. getFieldFeaturePainters builds an ordered array in three stages. First, editable
 * fields get type-specific background, border or icon painters, plus an arrow when selected. Next,
 * one content painter is chosen by type and state. Last, an asterisk is added to required editable
 * fields that are still blank. Every painter is fetched from the injected
 * FieldFeaturePainterProvider.Factory, keyed by painter class and field. The onFieldClicked(field)
 * handler posts the field into the onFieldClicked LiveData for observers.
 */
package com.galvedex.zdocs.document.signer.fields.rendering

import android.content.Context
import androidx.lifecycle.LiveData
import com.galvedex.zdocs.common.di.qualifiers.ActivityContext
import com.galvedex.zdocs.common.di.scope.FragmentScope
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.document.signer.fields.events.FieldInteractionEmitter
import com.galvedex.zdocs.document.signer.fields.events.FieldInteractionHandler
import com.galvedex.zdocs.document.signer.fields.rendering.background.DefaultBackgroundPainter
import com.galvedex.zdocs.document.signer.fields.rendering.background.SuccessBackgroundPainter
import com.galvedex.zdocs.document.signer.fields.rendering.border.DashedBoldBorderPainter
import com.galvedex.zdocs.document.signer.fields.rendering.border.SolidBoldBorderPainter
import com.galvedex.zdocs.document.signer.fields.rendering.border.SolidBorderPainter
import com.galvedex.zdocs.document.signer.fields.rendering.border.SuccessSolidBorderPainter
import com.galvedex.zdocs.document.signer.fields.rendering.content.EditableSignatureContentPainter
import com.galvedex.zdocs.document.signer.fields.rendering.content.TextIconContentPainter
import com.galvedex.zdocs.document.signer.fields.rendering.decoration.ArrowDecorationPainter
import com.galvedex.zdocs.document.signer.fields.rendering.decoration.AsteriskDecorationPainter
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.viewer.fields.events.FieldTouchListener
import com.galvedex.zdocs.document.viewer.fields.rendering.DocumentFieldRenderer
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainterProvider
import com.galvedex.zdocs.document.viewer.fields.rendering.content.IconContentPainter
import com.galvedex.zdocs.document.viewer.fields.rendering.content.SignatureContentPainter
import com.galvedex.zdocs.document.viewer.fields.rendering.content.StrikethroughContentPainter
import com.galvedex.zdocs.document.viewer.fields.rendering.content.TextContentPainter
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import javax.inject.Inject

@FragmentScope
class DocumentSignerFieldRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val painterFactory: FieldFeaturePainterProvider.Factory,
    fieldTouchListenerFactory: FieldTouchListener.Factory<DocumentField>
) : DocumentFieldRenderer(context, fieldTouchListenerFactory), FieldInteractionEmitter, FieldInteractionHandler {

    /**
     * Written only by onFieldClicked(field) and exposed read-only through the LiveData property.
     */
    private val fieldClicked = VolatileLiveData<MutableDocumentField>()

    override val onFieldClicked: LiveData<MutableDocumentField>
        get() = fieldClicked

    override fun onFieldClicked(field: MutableDocumentField) {
        fieldClicked.value = field
    }

    override fun getFieldFeaturePainters(field: DocumentField): Array<FieldFeaturePainter> {
        val painters = mutableListOf<FieldFeaturePainter>()
        // Read-only fields skip this stage entirely, so they get no background, border or arrow
        // painters, only a content painter from the next stage.
        if (!field.isReadOnly) {
            when (field.fieldType) {
                FieldType.SIGNATURE, FieldType.INITIAL -> painters.addAll(getSignatureAndInitialPainters(field))
                FieldType.TEXT -> painters.addAll(getTextPainters(field))
                FieldType.DATE -> painters.addAll(getDatePainters(field))
                FieldType.TIME -> painters.addAll(getTimePainters(field))
                FieldType.DATETIME -> painters.addAll(getDateTimePainters(field))
                FieldType.RADIO -> painters.addAll(getRadioPainters(field))
                FieldType.CHECKBOX -> painters.addAll(getCheckboxPainters(field))
                FieldType.DROPDOWN -> painters.addAll(getDropdownPainters(field))
                FieldType.STRIKE -> painters.addAll(getStrikePainters(field))
                else -> {}
            }

            // Add the arrow decoration if the field is selected (focused)
            if (isFocused(field)) {
                painters.add(painterFactory.get(ArrowDecorationPainter::class.java, field))
            }
        }

        when (field.fieldType) {
            // Example: an editable SIGNATURE field with an empty display value gets
            // EditableSignatureContentPainter. Once it has a value, or if it is read-only, it gets
            // SignatureContentPainter.
            FieldType.SIGNATURE, FieldType.INITIAL -> if (field.displayValue.isNullOrEmpty() && !field.isReadOnly) EditableSignatureContentPainter::class else SignatureContentPainter::class
            FieldType.CHECKBOX, FieldType.RADIO -> IconContentPainter::class
            FieldType.STRIKE -> StrikethroughContentPainter::class
            // Editable date, time and date-time fields get no content painter here, because their
            // text and icon come from TextIconContentPainter added in the type-specific stage.
            FieldType.DATE, FieldType.TIME, FieldType.DATETIME -> if (field.isReadOnly) TextContentPainter::class else null
            else -> TextContentPainter::class
        }?.let {
            // A null result from the when expression skips this step. Otherwise the Kotlin class
            // is turned into its Java class for the factory lookup.
            painters.add(painterFactory.get(it.java, field))
        }

        // Add the asterisk decoration if the field is not read-only, required and still empty
        if (!field.isReadOnly && field.isRequired) {
            // Uses isNullOrBlank, so a value of only spaces still shows the asterisk, even though
            // hasValue counts it as filled.
            if (field.displayValue.isNullOrBlank()) {
                painters.add(painterFactory.get(AsteriskDecorationPainter::class.java, field))
            }
        }

        return painters.toTypedArray()
    }

    /**
     * Three exclusive states. A filled field gets the success background and border. An empty,
     * selected field gets the default background with a solid bold border. An empty, unselected
     * field gets the default background with a dashed bold border.
     */
    private fun getSignatureAndInitialPainters(field: DocumentField): List<FieldFeaturePainter> {
        val painters = mutableListOf<FieldFeaturePainter>()

        if (hasValue(field)) {

            painters.add(painterFactory.get(SuccessBackgroundPainter::class.java, field))
            painters.add(painterFactory.get(SuccessSolidBorderPainter::class.java, field))
        } else if (isFocused(field)) {
            painters.add(painterFactory.get(DefaultBackgroundPainter::class.java, field))
            painters.add(painterFactory.get(SolidBoldBorderPainter::class.java, field))
        } else {
            painters.add(painterFactory.get(DefaultBackgroundPainter::class.java, field))
            painters.add(painterFactory.get(DashedBoldBorderPainter::class.java, field))
        }
        return painters
    }

    /**
     * A filled date gets only a plain solid border and an empty selected one only a bold border,
     * with no background painter in either case. The default background appears only when the
     * field is empty and unselected. TextIconContentPainter is added in all three cases.
     */
    private fun getDatePainters(field: DocumentField): List<FieldFeaturePainter> {
        val painters = mutableListOf<FieldFeaturePainter>()
        if (hasValue(field)) {
            painters.add(painterFactory.get(SolidBorderPainter::class.java, field))
        } else if (isFocused(field)) {
            painters.add(painterFactory.get(SolidBoldBorderPainter::class.java, field))
        } else {
            painters.add(painterFactory.get(DefaultBackgroundPainter::class.java, field))
        }

        painters.add(painterFactory.get(TextIconContentPainter::class.java, field))

        return painters
    }

    private fun getTextPainters(field: DocumentField): List<FieldFeaturePainter> {
        // Text fields add nothing in this stage. Their content comes from TextContentPainter in
        // the next stage.
        return emptyList()
    }

    /**
     * Time fields get only the text-and-icon painter, whatever their value or selection.
     */
    private fun getTimePainters(field: DocumentField): List<FieldFeaturePainter> {
        val painters = mutableListOf<FieldFeaturePainter>()

        painters.add(painterFactory.get(TextIconContentPainter::class.java, field))

        return painters
    }

    /**
     * Same single painter as time fields. Value and selection do not change it.
     */
    private fun getDateTimePainters(field: DocumentField): List<FieldFeaturePainter> {
        val painters = mutableListOf<FieldFeaturePainter>()

        painters.add(painterFactory.get(TextIconContentPainter::class.java, field))

        return painters
    }

    private fun getCheckboxPainters(field: DocumentField): List<FieldFeaturePainter> {
        // Checkbox and radio content comes from IconContentPainter in the next stage.
        return emptyList()
    }

    private fun getRadioPainters(field: DocumentField): List<FieldFeaturePainter> {
        return emptyList()
    }

    private fun getDropdownPainters(field: DocumentField): List<FieldFeaturePainter> {
        // Dropdowns fall to the default branch of the next stage and are drawn by
        // TextContentPainter.
        return emptyList()
    }

    private fun getStrikePainters(field: DocumentField): List<FieldFeaturePainter> {
        // Strike fields are drawn only by StrikethroughContentPainter in the next stage.
        return emptyList()
    }

    /**
     * An empty string or null counts as no value. A string of only spaces counts as a value.
     */
    private fun hasValue(field : DocumentField) : Boolean {
        return !field.displayValue.isNullOrEmpty()
    }

    // Only mutable fields can be selected
    private fun isFocused(field: DocumentField) = field is MutableDocumentField && field.isSelected
}

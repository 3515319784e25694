/*
 * Holds one field of a document being signed as a copy that can be edited in place and passed
 * between Android components as a Parcelable. Setting selectionObservable, valueObservable or
 * signatureObservable writes the matching backing property (isSelected, value or signature) and
 * publishes a FieldChange. Selection events go to one processor and value or signature events to
 * another, and callers read them through selectionChanges() and changes(). Assigning value,
 * signature or isSelected directly publishes nothing. writeToParcel and CREATOR must read and
 * write the same fields in the same order.
 */
package com.galvedex.zdocs.document.signer.models.client

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.FontType
import com.galvedex.zdocs.document.viewer.models.HorizontalAlignment
import com.galvedex.zdocs.document.viewer.models.TextColor
import com.galvedex.zdocs.document.viewer.models.TextStyle
import com.galvedex.zdocs.document.viewer.models.VerticalAlignment
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import com.galvedex.zdocs.document.viewer.models.client.FieldSignature
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import kotlin.properties.Delegates

/**
 * Equality, hashCode and copy cover only these constructor parameters, so the processors and
 * delegated properties declared in the body never affect equality.
 */
data class MutableDocumentField(override val fieldId: String,
                           override val documentId: String,
                           override val x: Float = 0f,
                           override val y: Float = 0f,
                           override val height: Float = 0f,
                           override val width: Float = 0f,
                           override val textFont: FontType = FontType.default(),
                           override val pageNumber: Int = 0,
                           override val fieldType: FieldType,
                           override val fontSize: Int = 16,
                           override val verticalAlign: VerticalAlignment = VerticalAlignment.default(),
                           override val horizontalAlign: HorizontalAlignment = HorizontalAlignment.default(),
                           override val isTransparent: Boolean = false,
                           override val isReadOnly: Boolean = false,
                           override val isRequired: Boolean = false,
                           override val textStyle: TextStyle = TextStyle.default(),
                           override val textColor: TextColor = TextColor.default(),
                           override var value: String? = null,
                           override var signature: FieldSignature? = null,
                           var isSelected: Boolean = false): DocumentField(fieldId,
    documentId,
    x,
    y,
    height,
    width,
    textFont,
    pageNumber,
    fieldType,
    fontSize,
    verticalAlign,
    horizontalAlign, isTransparent,
    isReadOnly, isRequired,
    textStyle,
    textColor,
    value,
    signature), Parcelable {

    // Both processors are PublishProcessors, so a subscriber receives only the events published
    // after it subscribes and nothing earlier is replayed.
    private val changes = PublishProcessor.create<FieldChange>()
    private val selectionChange = PublishProcessor.create<FieldChange>()

    // The delegate keeps its own stored value, which starts as isSelected at construction time.
    // Writing the new value back to isSelected lets writeToParcel and copy see it.
    var selectionObservable: Boolean by Delegates.observable(isSelected) { _, _, newValue ->
        this.isSelected = newValue
        selectionChange.onNext(FieldChange(this.uniqueId, isSelected = newValue))
    }

    // oldValue is the delegate's stored value, not the current value. For example, a field built
    // with value "a" and then given valueObservable = "b" publishes old "a" and new "b", even if
    // value was assigned directly in between.
    var valueObservable: String? by Delegates.observable(value) { _, oldValue, newValue ->
        this.value = newValue
        changes.onNext(FieldChange(uniqueId, oldValue, newValue, isSelected = isSelected))
    }

    // Publishes to the same processor as value edits, so subscribers to changes() must tell value
    // events from signature events by which FieldChange fields are set.
    var signatureObservable: FieldSignature? by Delegates.observable(signature) { _, oldSignature, newSignature ->
        this.signature = newSignature
        changes.onNext(FieldChange(uniqueId, oldSignature = oldSignature, signature = newSignature, isSelected = isSelected))
    }

    // Copies every property of the source field but always starts unselected.
    constructor(immutableField: DocumentField): this(immutableField.fieldId,
        immutableField.documentId,
        immutableField.x,
        immutableField.y,
        immutableField.height,
        immutableField.width,
        immutableField.textFont,
        immutableField.pageNumber,
        immutableField.fieldType,
        immutableField.fontSize,
        immutableField.verticalAlign,
        immutableField.horizontalAlign,
        immutableField.isTransparent,
        immutableField.isReadOnly,
        immutableField.isRequired,
        immutableField.textStyle,
        immutableField.textColor,
        immutableField.value,
        immutableField.signature,
        false)

    fun changes(): Flowable<FieldChange> {
        // The buffer holds events that a slow subscriber has not yet requested, rather than having
        // the processor fail it for missing backpressure. Each call returns a new wrapper over the
        // same processor.
        return changes.onBackpressureBuffer()
    }

    fun selectionChanges(): Flowable<FieldChange> {
        return selectionChange.onBackpressureBuffer()
    }

    // The copy is built through the constructor, so it gets fresh processors and delegates, and
    // subscribers to this instance receive none of its events. A null signature stays null.
    fun deepCopy(): MutableDocumentField {
        return this.copy(signature = signature?.copy())
    }

    // Writes enums by name and booleans as 1 or 0 ints. The processors and the delegates' stored
    // values are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fieldId)
        writeString(documentId)
        writeFloat(x)
        writeFloat(y)
        writeFloat(height)
        writeFloat(width)
        writeString(textFont.name)
        writeInt(pageNumber)
        writeString(fieldType.name)
        writeInt(fontSize)
        writeString(verticalAlign.name)
        writeString(horizontalAlign.name)
        writeInt(if (isTransparent) 1 else 0)
        writeInt(if (isReadOnly) 1 else 0)
        writeInt(if (isRequired) 1 else 0)
        writeString(textStyle.name)
        writeString(textColor.name)
        writeString(value)
        // signature is written as a nested Parcelable and may be null.
        writeParcelable(signature, flags)
        writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MutableDocumentField> = object: Parcelable.Creator<MutableDocumentField> {
            override fun createFromParcel(source: Parcel): MutableDocumentField = with(source) {
                // Fields are read back by position. !! throws if a required string was written as
                // null, and valueOf throws if a stored name matches no constant of its enum.
                return MutableDocumentField(readString()!!,
                    readString()!!,
                    readFloat(),
                    readFloat(),
                    readFloat(),
                    readFloat(),
                    FontType.valueOf(readString()!!),
                    readInt(),
                    FieldType.valueOf(readString()!!),
                    readInt(),
                    VerticalAlignment.valueOf(readString()!!),
                    HorizontalAlignment.valueOf(readString()!!),
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    TextStyle.valueOf(readString()!!),
                    TextColor.valueOf(readString()!!),
                    readString(),
                    readParcelable(MutableDocumentField::class.java.classLoader),
                    readInt() != 0)
            }
            // Returns an array of nulls for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<MutableDocumentField?> {
                return arrayOfNulls(size)
            }
        }
    }
}

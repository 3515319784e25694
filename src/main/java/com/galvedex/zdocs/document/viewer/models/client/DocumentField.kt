/*
 * Describes one form field on a document page: its placement, text formatting, flags and either a
 * plain value or a FieldSignature. Derived getters choose what to show and whether a signature
 * exists, based on the field type and the signature's contents. The class is Parcelable, so
 * writeToParcel and the private parcel constructor must handle the same fields in the same order.
 * The nested signature follows a presence flag.
 */
package com.galvedex.zdocs.document.viewer.models.client

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.FontType
import com.galvedex.zdocs.document.viewer.models.HorizontalAlignment
import com.galvedex.zdocs.document.viewer.models.TextColor
import com.galvedex.zdocs.document.viewer.models.TextStyle
import com.galvedex.zdocs.document.viewer.models.VerticalAlignment

open class DocumentField(
    open val fieldId: String,
    open val documentId: String,
    open val x: Float = 0f,
    open val y: Float = 0f,
    open val height: Float = 0f,
    open val width: Float = 0f,
    open val textFont: FontType = FontType.default(),
    open val pageNumber: Int = 0,
    open val fieldType: FieldType,
    open val fontSize: Int = 16,
    open val verticalAlign: VerticalAlignment = VerticalAlignment.default(),
    open val horizontalAlign: HorizontalAlignment = HorizontalAlignment.default(),
    open val isTransparent: Boolean = false,
    open val isReadOnly: Boolean = false,
    open val isRequired: Boolean = false,
    open val textStyle: TextStyle = TextStyle.default(),
    open val textColor: TextColor = TextColor.default(),
    open val value: String? = null,
    open val signature: FieldSignature? = null
) : Parcelable {

    /**
     * Joins documentId and fieldId with a colon, so fieldId "f7" in document "d1" gives "d1:f7".
     * Equal fieldIds in different documents therefore give different keys.
     */
    val uniqueId: String
        get() = "$documentId:$fieldId"

    /**
     * SIGNATURE fields show the signer's name, INITIAL fields show the signer's initials, and
     * every other type shows its plain value. Any of these may be null.
     */
    val displayValue: String?
        get() = when (fieldType) {
            FieldType.SIGNATURE -> signature?.signerName
            FieldType.INITIAL -> signature?.signerInitials
            else -> value
        }

    /**
     * True only when a signature exists and has a signer name. Initials alone do not count;
     * isInitialled checks those instead.
     */
    val isSigned: Boolean
        get() = signature?.signerName != null

    val isInitialled: Boolean
        get() = signature?.signerInitials != null

    /**
     * Reads fields in exactly writeToParcel's order. The !! reads throw if a required string is
     * absent, each enum valueOf throws on an unknown name, and booleans come back from 1 or 0
     * ints.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        FontType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        FieldType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        VerticalAlignment.valueOf(parcel.readString()!!),
        HorizontalAlignment.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        TextStyle.valueOf(parcel.readString()!!),
        TextColor.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() != 0) FieldSignature.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldId)
        parcel.writeString(documentId)
        parcel.writeFloat(x)
        parcel.writeFloat(y)
        parcel.writeFloat(height)
        parcel.writeFloat(width)
        parcel.writeString(textFont.name)
        parcel.writeInt(pageNumber)
        parcel.writeString(fieldType.name)
        parcel.writeInt(fontSize)
        parcel.writeString(verticalAlign.name)
        parcel.writeString(horizontalAlign.name)
        parcel.writeInt(if (isTransparent) 1 else 0)
        parcel.writeInt(if (isReadOnly) 1 else 0)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeString(textStyle.name)
        parcel.writeString(textColor.name)
        parcel.writeString(value)
        // Copies the open property into a local so the null check can smart-cast it. Kotlin does
        // not smart-cast an open val because it could be overridden.
        val signature = this.signature
        if (signature != null) {
            parcel.writeInt(1)
            signature.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * createFromParcel always builds a plain DocumentField, so a parcelled subclass comes back as
     * the base type.
     */
    companion object CREATOR : Parcelable.Creator<DocumentField> {
        override fun createFromParcel(parcel: Parcel): DocumentField {
            return DocumentField(parcel)
        }

        override fun newArray(size: Int): Array<DocumentField?> {
            return arrayOfNulls(size)
        }
    }
}

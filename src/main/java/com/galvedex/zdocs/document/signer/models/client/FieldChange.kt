/*
 * A Parcelable record of one field's edit: its id, old and new text values, old and new
 * signatures, and a selection flag. The fields are written and read in one fixed order. The
 * strings and signatures may come back null, but uniqueId is asserted non-null on read.
 */
package com.galvedex.zdocs.document.signer.models.client

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.zdocs.document.viewer.models.client.FieldSignature

data class FieldChange(
    val uniqueId: String,
    val oldValue: String? = null,
    val value: String? = null,
    val oldSignature: FieldSignature? = null,
    val signature: FieldSignature? = null,
    val isSelected: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniqueId)
        parcel.writeString(oldValue)
        parcel.writeString(value)
        parcel.writeParcelable(oldSignature, flags)
        parcel.writeParcelable(signature, flags)
        // The flag travels as an int, 1 for true and 0 for false. On read, any non-zero value
        // counts as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FieldChange> {
        override fun createFromParcel(parcel: Parcel): FieldChange {
            return FieldChange(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(FieldChange::class.java.classLoader),
                parcel.readParcelable(FieldChange::class.java.classLoader),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FieldChange?> = arrayOfNulls(size)
    }
}

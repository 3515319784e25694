/*
 * Records who signed or initialled a field, along with the signer's user id, the date, the
 * signature id and whether it was cleared. It is Parcelable so DocumentField can nest it inside
 * its own parcel.
 */
package com.galvedex.zdocs.document.viewer.models.client

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class FieldSignature(
    var signerName: String? = null,
    var signerInitials: String? = null,
    val userId: String? = null,
    val signedDate: Date? = null,
    val signatureId: String? = null,
    var isCleared: Boolean = false
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order. Every string and the date may be null, and a date
     * written as null comes back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signerName)
        parcel.writeString(signerInitials)
        parcel.writeString(userId)
        parcel.writeSerializable(signedDate)
        parcel.writeString(signatureId)
        parcel.writeInt(if (isCleared) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FieldSignature> {
        override fun createFromParcel(parcel: Parcel): FieldSignature {
            return FieldSignature(parcel)
        }

        override fun newArray(size: Int): Array<FieldSignature?> {
            return arrayOfNulls(size)
        }
    }
}

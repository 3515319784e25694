/*
 * Holds one page of a document whose fields can be edited, and lets it pass between Android
 * components as a Parcel. A page is built from a DocumentPage by wrapping each field in
 * MutableDocumentField. deepCopy duplicates it using each field's own deepCopy. writeToParcel and
 * CREATOR must keep the same value order.
 */
package com.galvedex.zdocs.document.signer.models.client

import android.os.Parcel
import android.os.Parcelable

import com.galvedex.zdocs.document.viewer.models.client.DocumentPage

data class MutableDocumentPage(
    override val id: String,
    override val documentId: String,
    override val width: Int,
    override val height: Int,
    override val pageNumber: Int,
    override val url: String,
    override val fields: List<MutableDocumentField> = listOf()
) : DocumentPage(id, documentId, width, height, pageNumber, url, fields), Parcelable {
    /**
     * Each field of the given page is wrapped in a MutableDocumentField in a new list, while every
     * other value is taken over as it is.
     */
    constructor(immutablePage: DocumentPage) :
        this(
            immutablePage.id,
            immutablePage.documentId,
            immutablePage.width,
            immutablePage.height,
            immutablePage.pageNumber,
            immutablePage.url,
            immutablePage.fields.map { MutableDocumentField(it) }
        )

    /**
     * making a deep copy of the DocumentPage
     */
    fun deepCopy(): MutableDocumentPage {
        // A plain copy() would keep the same field list and objects as the original, so each field
        // is copied through its own deepCopy.
        return copy(
            fields = fields.map { it.deepCopy() }
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(documentId)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(pageNumber)
        dest.writeString(url)
        // The count tells createFromParcel how many fields to read, and each field then writes its
        // own values right after it.
        dest.writeInt(fields.size)
        fields.forEach { it.writeToParcel(dest, 0) }
    }

    companion object CREATOR : Parcelable.Creator<MutableDocumentPage> {
        /**
         * Reads in exactly the order writeToParcel writes, so any change to one side must be made
         * to the other or every later read shifts; the !! throws if a required string comes back
         * null.
         */
        override fun createFromParcel(parcel: Parcel) =
            MutableDocumentPage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                mutableListOf<MutableDocumentField>().apply {
                    val fieldCount = parcel.readInt()
                    repeat(fieldCount) { add(MutableDocumentField.CREATOR.createFromParcel(parcel)) }
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<MutableDocumentPage>(size)
    }
}

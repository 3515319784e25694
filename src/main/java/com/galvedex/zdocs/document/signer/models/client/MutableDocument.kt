/*
 * An editable document built from a read-only Document, with each page wrapped as a
 * MutableDocumentPage. The secondary constructor converts a Document page by page. deepCopy gives
 * the copy its own pages, and the Parcelable methods flatten and rebuild the whole tree. Pages are
 * written inline through their own writeToParcel rather than as tagged parcelables, so the reader
 * must call MutableDocumentPage's creator directly, once per counted page and in the same order.
 */
package com.galvedex.zdocs.document.signer.models.client

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.zdocs.document.viewer.models.client.Document

data class MutableDocument(
    override val id: String,
    override val revisionId: String,
    override val revisionNumber: Int,
    override val name: String,
    override val pages: List<MutableDocumentPage> = listOf(),
    override var isFocused: Boolean = false
) : Document(id, revisionId, revisionNumber, name, pages, isFocused), Parcelable {

    constructor(immutableDocument: Document) : this(
        immutableDocument.id,
        immutableDocument.revisionId,
        immutableDocument.revisionNumber,
        immutableDocument.name,
        immutableDocument.pages.map { MutableDocumentPage(it) },
        immutableDocument.isFocused
    )

    fun deepCopy(): MutableDocument {
        // copy() by itself would share the same page objects, so each page is passed through its
        // own deepCopy first.
        val origPages = this.pages.map { it.deepCopy() }
        return this.copy(pages = origPages)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(revisionId)
        parcel.writeInt(revisionNumber)
        parcel.writeString(name)
        parcel.writeInt(pages.size)
        for (page in pages) {
            page.writeToParcel(parcel, 0)
        }

        // isFocused is written after the pages, so the reader gets to it only after it has
        // consumed every page.
        parcel.writeInt(if (isFocused) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MutableDocument> {
        override fun createFromParcel(parcel: Parcel): MutableDocument {
            val id = parcel.readString()!!
            val revisionId = parcel.readString()!!
            val revisionNumber = parcel.readInt()
            val name = parcel.readString()!!
            val pagesSize = parcel.readInt()
            val pages = mutableListOf<MutableDocumentPage>()
            for (i in 0 until pagesSize) {
                pages.add(MutableDocumentPage.CREATOR.createFromParcel(parcel))
            }
            val isFocused = parcel.readInt() != 0

            return MutableDocument(
                id,
                revisionId,
                revisionNumber,
                name,
                pages,
                isFocused,
            )
        }

        override fun newArray(size: Int): Array<MutableDocument?> = arrayOfNulls(size)
    }
}

/*
 * A Parcelable record of a document id, a revision number and the fields changed in that revision.
 * writeToParcel writes the id, the revision, the list length and then each field. createFromParcel
 * reads them back in exactly that order, so the two must change together.
 */
package com.galvedex.zdocs.document.signer.models.client

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

data class DocumentChange(
    val documentId: String,
    val revision: Int,
    val changes: List<DocumentField> = listOf(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentId)
        parcel.writeInt(revision)
        // The count goes first so the reader knows how many parcelables follow; an empty list
        // writes only 0.
        parcel.writeInt(changes.size)
        for (change in changes) {
            parcel.writeParcelable(change, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DocumentChange> {
        override fun createFromParcel(parcel: Parcel): DocumentChange {
            val documentId = parcel.readString()!!
            val revision = parcel.readInt()
            val changesSize = parcel.readInt()
            val changes = mutableListOf<DocumentField>()
            for (i in 0 until changesSize) {
                val change = parcel.readParcelable<DocumentField>(DocumentChange::class.java.classLoader)!!
                changes.add(change)
            }
            return DocumentChange(documentId, revision, changes)
        }

        override fun newArray(size: Int): Array<DocumentChange?> = arrayOfNulls(size)
    }
}

/*
 * Describes a file by name, optional error message and token, retry flag and source URIs, and
 * moves it as JSON through Moshi (without the URIs) or between Android components as a Parcelable.
 * writeToParcel and createFromParcel must keep the same field order: fileName, errorMessage, the
 * URI count followed by each URI, messageToken, then isRetriable as an int.
 */
package com.galvedex.zdocs.upload.models.client

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MergedFile(
    val fileName: String,
    val errorMessage: String? = null,
    @Transient val sourceUris: List<Uri> = emptyList(),
    val messageToken: String? = null,
    val isRetriable: Boolean = true
) : Parcelable{
    companion object CREATOR : Parcelable.Creator<MergedFile> {
        override fun createFromParcel(parcel: Parcel): MergedFile {
            // The non-null assertion holds for parcels written by writeToParcel, which always
            // writes the non-null fileName.
            val fileName = parcel.readString()!!
            val errorMessage = parcel.readString()
            val sourceUrisSize = parcel.readInt()
            val sourceUris = ArrayList<Uri?>(sourceUrisSize)
            for (i in 0 until sourceUrisSize) {
                val uri = parcel.readParcelable<Uri>(MergedFile::class.java.classLoader)
                sourceUris.add(uri)
            }
            val messageToken = parcel.readString()
            // Written as 1 or 0; any non-zero int reads back as true.
            val isRetriable = parcel.readInt() != 0
            @Suppress("UNCHECKED_CAST")
            return MergedFile(
                fileName = fileName,
                errorMessage = errorMessage,
                sourceUris = sourceUris as List<Uri>,
                messageToken = messageToken,
                isRetriable = isRetriable
            )
        }

        override fun newArray(size: Int): Array<MergedFile?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(errorMessage)
        parcel.writeInt(sourceUris.size)
        for (uri in sourceUris) {
            parcel.writeParcelable(uri, flags)
        }
        parcel.writeString(messageToken)
        parcel.writeInt(if (isRetriable) 1 else 0)
    }
}

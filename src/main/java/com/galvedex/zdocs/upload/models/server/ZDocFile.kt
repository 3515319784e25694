/*
 * Holds one file entry from the server, with an optional error message read from the JSON key
 * "message" and an optional token. It is Parcelable, and writeToParcel writes the three strings in
 * the same order that createFromParcel reads them back.
 */
package com.galvedex.zdocs.upload.models.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZDocFile(
    val fileName: String,
    @Json(name = "message") val errorMessage: String? = null,
    val messageToken: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(errorMessage)
        parcel.writeString(messageToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDocFile> {
        override fun createFromParcel(parcel: Parcel): ZDocFile {
            // The first string gets !! because writeToParcel always writes a non-null fileName
            // there, so a parcel with null in that slot throws.
            return ZDocFile(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ZDocFile?> {
            return arrayOfNulls(size)
        }
    }
}

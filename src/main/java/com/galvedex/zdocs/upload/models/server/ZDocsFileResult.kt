/*
 * Groups the server's successful and failed file entries, read from the keys "success" and
 * "failed", and both lists default to empty. As a Parcelable, each list is written as a count
 * followed by that many ZDocFile records. createFromParcel reads them back in the same order, with
 * successes first.
 */
package com.galvedex.zdocs.upload.models.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZDocsFileResult(
    @Json(name = "success") val successfulFiles: List<ZDocFile> = emptyList(),
    @Json(name = "failed") val failedFiles: List<ZDocFile> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(successfulFiles.size)
        successfulFiles.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(failedFiles.size)
        failedFiles.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDocsFileResult> {
        override fun createFromParcel(parcel: Parcel): ZDocsFileResult {
            return ZDocsFileResult(
                mutableListOf<ZDocFile>().apply {
                    // The count written first sets how many records to consume. A count of 2 reads
                    // exactly two ZDocFile entries before the failed count is read.
                    repeat(parcel.readInt()) {
                        add(ZDocFile.createFromParcel(parcel))
                    }
                },
                mutableListOf<ZDocFile>().apply {
                    repeat(parcel.readInt()) {
                        add(ZDocFile.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ZDocsFileResult?> {
            return arrayOfNulls(size)
        }
    }
}

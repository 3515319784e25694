package com.galvedex.zdocs.upload.models.client

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Data class representing an ZDoc uploaded file.
 *
 * @param fileName                  File name to display
 * @param errorMessage              Optional error message to display on upload failure
 * @param isRetriable               Boolean indicating if the file upload is retriable
 * @param sourceUri                 The underlying URI of the file that is uploaded, transient because
 *                                  this should not be a part of serialization of [UploadedFile]
 * @param messageToken              Optional identifier of the message
 */
@JsonClass(generateAdapter = true)
data class UploadedFile(
        val fileName: String,
        val errorMessage: String? = null,
        val isRetriable: Boolean = true,
        @Transient val sourceUri: Uri? = null,
        val messageToken: String? = null
) : Parcelable {
    /**
     * Write order must match the read order in Creator.createFromParcel. Changing one side alone
     * misreads every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(errorMessage)
        // Stored as 1 or 0 and read back as nonzero meaning true.
        parcel.writeInt(if (isRetriable) 1 else 0)
        // sourceUri is left out of JSON but still travels in the parcel.
        parcel.writeParcelable(sourceUri, flags)
        parcel.writeString(messageToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UploadedFile> {
        /**
         * fileName must have been written non-null. A null string here throws from the !!
         * assertion.
         */
        override fun createFromParcel(`in`: Parcel): UploadedFile {
            return UploadedFile(
                    `in`.readString()!!,
                    `in`.readString(),
                    `in`.readInt() != 0,
                    `in`.readParcelable(UploadedFile::class.java.classLoader) as Uri?,
                    `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<UploadedFile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UploadedFile> = Creator()
    }

}

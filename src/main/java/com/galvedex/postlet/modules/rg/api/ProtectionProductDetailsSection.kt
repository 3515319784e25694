/*
 * Holds one titled section of protection product details, with its JSON keys bound by Gson, and
 * lets it travel between Android components as a Parcel. writeToParcel writes title, header,
 * description and segments in that fixed order. Each field starts with an int flag: 0 for null, or
 * 1 followed by its content. createFromParcel reads the same sequence back in the same order, so
 * the two methods must always be changed together. Writing and reading each element is handed to
 * CustomFormattedText and ProtectionProductDetailsSegment.
 */
package com.galvedex.postlet.modules.rg.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.modules.rg.data.CustomFormattedText

data class ProtectionProductDetailsSection(
    @SerializedName("title") val title: CustomFormattedText? = null,
    @SerializedName("header") val header: CustomFormattedText? = null,
    @SerializedName("description") val description: List<CustomFormattedText>? = null,
    @SerializedName("segments") val segments: List<ProtectionProductDetailsSegment>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag alone marks null, so no element data follows for this field.
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }

        if (header == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            header.writeToParcel(parcel, flags)
        }

        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to read. Two items
            // write 1, 2 and then both elements. An empty list writes 1, 0, which the reader keeps
            // apart from null, written as a single 0.
            parcel.writeInt(description.size)
            description.forEach { it.writeToParcel(parcel, flags) }
        }

        if (segments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(segments.size)
            segments.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProtectionProductDetailsSection> {
        override fun createFromParcel(parcel: Parcel): ProtectionProductDetailsSection {
            // Each readInt consumes the flag written for the same field, so reading in any other
            // order than the writer shifts every later field.
            val title = if(parcel.readInt() == 0) null else CustomFormattedText.CREATOR.createFromParcel(parcel)
            val header = if(parcel.readInt() == 0) null else CustomFormattedText.CREATOR.createFromParcel(parcel)
            val description = if(parcel.readInt() == 0)
                null
            else {
                // The size is read only when the flag was nonzero, matching the writer, which
                // skips it for null.
                val size = parcel.readInt()
                val temp = arrayListOf<CustomFormattedText>()
                temp.apply {
                    repeat(size) {
                        this.add(CustomFormattedText.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val segments = if(parcel.readInt() == 0)
                null
            else {
                val size = parcel.readInt()
                val temp = arrayListOf<ProtectionProductDetailsSegment>()
                temp.apply {
                    repeat(size) {
                        // CREATOR is the companion's name, so the segment's reader can be called
                        // on the class directly.
                        this.add(ProtectionProductDetailsSegment.createFromParcel(parcel))
                    }
                }
            }

            return ProtectionProductDetailsSection(title, header, description, segments)
        }

        /**
         * An array of nulls sized for the caller, as Parcelable.Creator requires for typed arrays.
         */
        override fun newArray(size: Int): Array<ProtectionProductDetailsSection?> {
            return arrayOfNulls(size)
        }
    }
}

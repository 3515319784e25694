/*
 * Holds one detail segment: an id, optional paragraphs and an optional list of bullets, where each
 * bullet is itself a list of formatted texts. In the Parcel the id string comes first, with no
 * null flag. Paragraphs follow as a flag, a size and the elements. The bullet list follows as a
 * flag, an outer size and, for each bullet, its own size and elements. createFromParcel reads back
 * in exactly this order.
 */
package com.galvedex.postlet.modules.rg.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.modules.rg.data.CustomFormattedText

data class ProtectionProductDetailsSegment(
    @SerializedName("id") val id: String,
    @SerializedName("paragraph") val paragraphs: List<CustomFormattedText>? = null,
    @SerializedName("bulletlist") val bulletList: List<List<CustomFormattedText>>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id is non-null and carries no flag. The reader applies !!, so a null string at this
        // position throws NullPointerException.
        parcel.writeString(id)

        if (paragraphs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paragraphs.size)
            paragraphs.forEach { it.writeToParcel(parcel, flags) }
        }

        if (bulletList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Sizes are nested. The bullets [[a, b], [c]] write 1, 2, then 2, a, b, then 1, c.
            parcel.writeInt(bulletList.size)
            bulletList.forEach { bullet ->
                parcel.writeInt(bullet.size)
                bullet.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProtectionProductDetailsSegment> {
        override fun createFromParcel(parcel: Parcel): ProtectionProductDetailsSegment {
            // Must come first because writeToParcel writes the id before any flag.
            val id = parcel.readString()!!

            val paragraphs = if(parcel.readInt() == 0)
                null
            else {
                val size = parcel.readInt()
                val temp = arrayListOf<CustomFormattedText>()
                temp.apply {
                    repeat(size) {
                        this.add(CustomFormattedText.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            val bulletList = if(parcel.readInt() == 0)
                null
            else {
                val size1 = parcel.readInt()
                val list1 = arrayListOf<ArrayList<CustomFormattedText>>()
                list1.apply {
                    repeat(size1) {
                        // Each bullet's own size is read just before its elements, mirroring the
                        // inner writeInt in writeToParcel.
                        val size2 = parcel.readInt()
                        val list2 = arrayListOf<CustomFormattedText>()
                        list2.apply {
                            repeat(size2) {
                                this.add(CustomFormattedText.CREATOR.createFromParcel(parcel))
                            }
                        }
                        // The inner list is added only once it is filled, which keeps bullet order
                        // as written.
                        this.add(list2)
                    }
                }
            }

            return ProtectionProductDetailsSegment(id, paragraphs, bulletList)
        }

        override fun newArray(size: Int): Array<ProtectionProductDetailsSegment?> {
            return arrayOfNulls(size)
        }
    }
}

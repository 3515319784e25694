/*
 * Holds one segment of rich text that Gson fills from the text, stylings, url and id keys, and
 * implements Parcelable by hand by writing and reading its four fields in a fixed order.
 */
package com.galvedex.postlet.modules.rg.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Rich text segment with optional stylings, link and id.
 */
data class CustomFormattedText(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("stylings")
    val styles: List<String>? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("id")
    val id: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order of text, styles, url and id must match the read order in createFromParcel;
     * changing one without the other shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeStringList(styles)
        out.writeString(url)
        out.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomFormattedText> = object : Parcelable.Creator<CustomFormattedText> {
            override fun createFromParcel(parcel: Parcel) = CustomFormattedText(
                text = parcel.readString(),
                styles = parcel.createStringArrayList(),
                url = parcel.readString(),
                id = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<CustomFormattedText>(size)
        }
    }
}
